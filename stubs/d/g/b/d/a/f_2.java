// Stand-in for the ad library's ad request, built from its builder f_2.a.
package d.g.b.d.a;

public class f_2 {

    public f_2(a builder) {
    }

    public static class a {
    }
}
