// Stand-in for the ad library's interstitial load callback.
package d.g.b.d.a.a0;

import d.g.b.d.a.l_2;

public interface b_2 {

    /** The interstitial loaded. */
    void b(Object interstitialAd);

    /** The load failed. */
    void a(l_2 loadAdError);
}
