/*
 * Ties the settings screen to an ad's k_2 callback: when the ad reports onAdDismissed, the
 * screen's loadInterstitial is called on it.
 */
package app.hashtag.generator.feature.tags;

import com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator.SettingsActivity;

import d.g.b.d.a.k_2;

public class SettingsAdCallback extends k_2 {
    public SettingsActivity activity;

    public SettingsAdCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.loadInterstitial();
    }
}
