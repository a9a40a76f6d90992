// Stand-in for com.hjq.shape's shadow styleable interface (ShapeView library, not served by any
// registry; kept under its renamed name f4.a_2): the styleable index of each shadow attribute of a view.
package f4;

public interface a_2 {
    int S(); int j();
    int x(); int H(); int k(); int T();
}
