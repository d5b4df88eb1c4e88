/*
 * Checks the interstitial and banner flow across the splash, tags and settings screens. It
 * compares each screen's static interstitialAd field before and after every action, and reads and
 * sets AdsUtil.clickCount directly.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.lanreza.freevideodownloader.R;

import app.hashtag.generator.feature.tags.AdsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Interstitials on Start, on the fifth counted click and on help; banners on tags and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void adsShowOnStartOnTheFifthCountedClickAndOnHelp() {
        Splash splash = setupActivity(Splash.class);
        // Showing the interstitial reports shown and then dismissed at once, so after the main
        // looper runs the posted load, the callback's reload leaves a different object in the
        // field.
        Object ad = Splash.interstitialAd;
        splash.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // shown, dismissed, and a fresh ad loaded
        assertNotSame(ad, Splash.interstitialAd);

        TagsActivity tags = setupActivity(TagsActivity.class);
        SettingsActivity settings = setupActivity(SettingsActivity.class);
        assertEquals(View.VISIBLE, ((LinearLayout) tags.findViewById(R.id.unitads)).getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, ((LinearLayout) settings.findViewById(R.id.unitads)).getChildAt(0).getVisibility());
        // Starting from 3, the tags back press and the help click together are expected to reach 4
        // and to replace the settings interstitial.
        AdsUtil.clickCount = 3;
        ad = SettingsActivity.interstitialAd;
        tags.onBackPressed();
        settings.findViewById(R.id.about_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, ad = SettingsActivity.interstitialAd);
        assertEquals(4, AdsUtil.clickCount);
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, SettingsActivity.interstitialAd);

        // With the count at 4 but no tags interstitial loaded, a back press is expected to leave
        // the count unchanged.
        AdsUtil.clickCount = 4;
        TagsActivity.interstitialAd = null;
        tags.onBackPressed();
        assertEquals(4, AdsUtil.clickCount);
    }
}
