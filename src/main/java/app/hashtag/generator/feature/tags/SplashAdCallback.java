/*
 * Passed to an ad as its k_2 callback, it has the splash screen call loadInterstitial once that ad
 * reports dismissal.
 */
package app.hashtag.generator.feature.tags;

import com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator.Splash;

import d.g.b.d.a.k_2;

public class SplashAdCallback extends k_2 {
    public Splash activity;

    public SplashAdCallback(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.loadInterstitial();
    }
}
