/*
 * Builds a settings screen with rows for rating, sharing, contact, privacy, help and ad consent,
 * plus a banner and an interstitial ad. onCreate stores the instance in the static activity field,
 * starts loadInterstitial, loads the banner, fills in the name and version, and asks
 * ConsentManager whether consent is required before enabling the consent row. Row clicks go to
 * onClick, which sends intents or starts HelpActivity. Back presses, including the action bar
 * arrow, go through showInterstitial(true), which counts them in the shared AdsUtil.clickCount
 * before calling d on the stored ad.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanreza.freevideodownloader.R;

import d.g.b.d.a.a0.b_2;
import d.g.b.d.a.f_2;
import d.g.b.d.a.l_2;
import app.hashtag.generator.feature.tags.AdsUtil;
import app.hashtag.generator.feature.tags.ConsentManager;
import app.hashtag.generator.feature.tags.RequestConsentInfo;
import app.hashtag.generator.feature.tags.SettingsAdCallback;
import app.hashtag.generator.feature.tags.ShowConsentForm;
import app.hashtag.generator.locale.LocaleHelper;

import java.util.List;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView appNameView, versionView;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout contactLayout;
    public LinearLayout privacyLayout;
    public LinearLayout helpLayout;
    public LinearLayout consentLayout;
    public ConsentManager consentManager;
    /**
     * These are static, so every SettingsActivity instance shares them and a newer instance
     * overwrites what an older one stored; interstitialAd is set or cleared only by the callbacks
     * in loadInterstitial.
     */
    public static d.g.b.d.a.a0.a interstitialAd;
    public static LinearLayout adsLayout;

    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // This must be assigned before loadInterstitial runs, because that method passes this
        // static field, not this, as its context.
        activity = SettingsActivity.this;
        // action bar with the back arrow as home indicator
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        setTitle(getResources().getString(R.string.title_activity_settings));

        // The publisher id and privacy address are fixed strings here, and the consent row later
        // reuses this same manager to show the form.
        consentManager = new ConsentManager(this, "pub-1234567890123456", "https://www.google.com/policies/privacy/");


        loadInterstitial();

        adsLayout = findViewById(R.id.unitads);
        AdsUtil.loadBanner(SettingsActivity.this,adsLayout);

        appNameView = findViewById(R.id.app_name);
        versionView = findViewById(R.id.version_name);
        appNameView.setText(getResources().getString(R.string.app_name));
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The version text is the ver string followed directly by versionName, with nothing
            // between them; if the package lookup fails, the trace is printed and the view keeps
            // its layout text.
            versionView.setText(getString(R.string.ver) + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        rateLayout = findViewById(R.id.about_rate);
        shareLayout = findViewById(R.id.about_share);
        contactLayout = findViewById(R.id.about_contact);
        privacyLayout = findViewById(R.id.about_privacy);
        helpLayout = findViewById(R.id.about_help);
        consentLayout = findViewById(R.id.about_consent);
        // Dimmed until the consent check answers; the row gets its click listener only when
        // consent is required.
        consentLayout.setAlpha(0.35f);
        // The listener sets the row's state once, when the check answers; on false the row stays
        // dimmed and gets no listener, so taps on it never reach onClick.
        consentManager.execute(new RequestConsentInfo(consentManager, new ConsentManager.ConsentStatusListener() {
            @Override
            public void onConsentChecked(boolean consentRequired) {
                if (consentRequired) {
                    consentLayout.setAlpha(1.0f);
                    consentLayout.setOnClickListener(SettingsActivity.this);
                } else {
                    consentLayout.setAlpha(0.35f);
                }
            }
        }));


        // These five rows get the listener unconditionally, unlike the consent row.
        helpLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // super receives the context returned by LocaleHelper.wrap, so resources this activity
        // loads are resolved through that wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    /**
     * With click true the call is counted and d is called only on the count that equals 5; with
     * click false d is called whenever an ad is stored, and the counter is left alone.
     */
    public final void showInterstitial(boolean click) {

        if (click) {
            // counted clicks: the ad is shown on the fifth one
            AdsUtil.clickCount ++;

            if (AdsUtil.clickCount == 5) {
                if (interstitialAd != null) {
                    interstitialAd.d(SettingsActivity.this);
                } else {
                    // This undoes the click when no ad is stored, so the next counted click
                    // reaches 5 again: 4 becomes 5, no ad is stored, the count goes back to 4, and
                    // the next back press tries again. TagsActivity counts into the same AdsUtil
                    // field.
                    AdsUtil.clickCount --;
                }
            }
        }else {
            if (interstitialAd != null) {
                interstitialAd.d(SettingsActivity.this);
            }
        }
    }

    public void loadInterstitial(){
        f_2 adRequest = new f_2(new f_2.a());
        // Until one of the callback's methods runs, interstitialAd keeps its earlier value, which
        // may have been stored by an earlier instance.
        d.g.b.d.a.a0.a.a(activity,getResources().getString(R.string.AdmobInterstitial), adRequest,new b_2() {
            @Override
            public void b(Object iad) {
                interstitialAd = (d.g.b.d.a.a0.a) iad;
                interstitialAd.b(new SettingsAdCallback(SettingsActivity.this));

            }

            @Override
            public void a(l_2 loadAdError) {
                // With the field cleared, showInterstitial skips the ad call and, on a counted
                // click, rolls the counter back.
                interstitialAd = null;

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every back press is counted here, including the up arrow that onOptionsItemSelected
        // routes to this method.
        showInterstitial(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        // It returns true for every item, so each item is reported as handled; only home has an
        // action.
        return true;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.about_rate:
                try {
                    // The market URI is tried first; if no app handles it, the same details page
                    // opens as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.about_share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the mssg_share string followed by the store link built from
                // this package name, each on its own line.
                String shareBody = getResources().getString(R.string.mssg_share) + " \n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_via)));
                break;
            case R.id.about_contact:
                intent = new Intent(Intent.ACTION_SEND);
                String to = "feedback@mail.example";
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.improvement));
                intent.setType("text/plain");
                // This looks among the handlers of this send intent for one whose package ends
                // with .gm or whose lowercased activity name contains the checked substring. The
                // loop never breaks, so the last match wins; with no match the intent stays
                // unpinned and the system picks a handler.
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
                ResolveInfo best = null;
                for (ResolveInfo info : matches)
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                        best = info;
                if (best != null)
                    intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                startActivity(intent);
                break;
            case R.id.about_privacy:
                try {
                    // If no browser handles the link, the exception is swallowed and the tap does
                    // nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/policies/privacy/")));
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case R.id.about_help:
                Intent i = new Intent(this, HelpActivity.class);
                startActivity(i);
                // It passes false, so opening help calls the ad whenever one is stored and does
                // not count toward the fifth click.
                showInterstitial(false);
                break;
            case R.id.about_consent:
                // The listener ignores the result, so the consent row keeps its current dimming
                // and listener after the form.
                consentManager.execute(new ShowConsentForm(consentManager, new ConsentManager.ConsentStatusListener() {
                    @Override
                    public void onConsentChecked(boolean consentRequired) {

                    }
                }));
                break;
        }
    }
}
