// Stand-in for the ad library's full-screen callback: told when an ad is shown and when it is dismissed.
package d.g.b.d.a;

public abstract class k_2 {

    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }
}
