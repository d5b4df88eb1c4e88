package app.hashtag.generator.feature.tags;

import android.app.Activity;
import android.widget.LinearLayout;

import com.lanreza.freevideodownloader.R;

import d.g.b.d.a.f_2;
import d.g.b.d.a.j_2;

/**
 * What the screens share for their ads: the counted clicks and the banner.
 */
public class AdsUtil {
    /** Clicks counted across the screens; the interstitial is shown on the fifth. */
    public static int clickCount;

    /**
     * Each call adds one more view to adsLayout; the view is attached before its load call is
     * made.
     */
    public static void loadBanner(Activity activity, LinearLayout adsLayout) {
        j_2 adView = new j_2(activity, activity.getResources().getString(R.string.AdmobBanner));
        adsLayout.addView(adView);
        adView.a(new f_2(new f_2.a()));
    }
}
