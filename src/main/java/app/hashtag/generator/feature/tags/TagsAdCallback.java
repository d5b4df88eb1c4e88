/*
 * The tags screen's k_2 callback: only dismissal is handled, and it asks the tags screen to
 * loadInterstitial again.
 */
package app.hashtag.generator.feature.tags;

import com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator.TagsActivity;

import d.g.b.d.a.k_2;

public class TagsAdCallback extends k_2 {
    public TagsActivity activity;

    public TagsAdCallback(TagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.loadInterstitial();
    }
}
