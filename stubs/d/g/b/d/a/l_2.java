// Stand-in for the ad library's load error.
package d.g.b.d.a;

public class l_2 {
}
