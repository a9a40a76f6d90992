// Stand-in for com.hjq.shape's stroke styleable interface (ShapeView library, not served by any
// registry; kept under its renamed name b4.a_2): the styleable index of each stroke attribute of a view.
package b4;

public interface a_2 {
    int r(); int I(); int a(); int U();
    int v(); int E(); int B(); int F(); int c();
    int P(); int y(); int h();
}
