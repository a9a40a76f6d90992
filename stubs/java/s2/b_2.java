// Stand-in for com.hjq.shape's shape-drawable styleable interface (ShapeView library, not served by any
// registry; kept under its renamed name s2.b_2): the styleable index of each shape, radius, ring and
// solid-colour attribute of a view.
package s2;

public interface b_2 {
    int l(); int n(); int M(); int p();
    int O(); int Y(); int X(); int Q(); int z(); int s(); int A(); int i(); int t();
    int R(); int W(); int o(); int u();
    int V(); int N(); int m(); int q(); int K();
    int d(); int f(); int L(); int e(); int D(); int b(); int G(); int J();
}
