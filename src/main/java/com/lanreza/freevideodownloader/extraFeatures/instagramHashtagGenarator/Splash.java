/*
 * Shows a fullscreen splash with a start button while it requests consent information and loads an
 * interstitial ad. Tapping start opens MainActivityInstagramHashtag, calls d on the stored ad if
 * there is one, and finishes the splash. The consent result is not used on this screen.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanreza.freevideodownloader.R;

import d.g.b.d.a.a0.b_2;
import d.g.b.d.a.f_2;
import d.g.b.d.a.l_2;
import app.hashtag.generator.feature.tags.ConsentManager;
import app.hashtag.generator.feature.tags.RequestConsentInfo;
import app.hashtag.generator.feature.tags.SplashAdCallback;
import app.hashtag.generator.locale.LocaleHelper;

public class Splash extends AppCompatActivity {
    public Button startButton;
    public ConsentManager consentManager;
    public static d.g.b.d.a.a0.a interstitialAd;

    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, which the no-title feature requires to
        // take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_ff);

        // This is set before loadInterstitial, which passes this static field as its context.
        activity = Splash.this;

        consentManager = new ConsentManager(this, "pub-1234567890123456", "https://www.google.com/policies/privacy/");
        consentManager.execute(new RequestConsentInfo(consentManager, new ConsentManager.ConsentStatusListener() {
            @Override
            public void onConsentChecked(boolean consentRequired) {
            }
        }));

        loadInterstitial();

        startButton = findViewById(R.id.start);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(Splash.this, MainActivityInstagramHashtag.class));
                // interstitialAd is static and set only by the load callback, so a tap before that
                // callback runs finds null or a value left by an earlier Splash; with null no ad
                // call is made. Unlike the other screens, this one has no click counter.
                showInterstitial();
                // Finishing removes the splash from the back stack, so pressing back on the main
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.d(Splash.this);
        }
    }

    public void loadInterstitial(){
        f_2 adRequest = new f_2(new f_2.a());
        d.g.b.d.a.a0.a.a(activity,getResources().getString(R.string.AdmobInterstitial), adRequest,new b_2() {
            @Override
            public void b(Object iad) {
                interstitialAd = (d.g.b.d.a.a0.a) iad;
                interstitialAd.b(new SplashAdCallback(Splash.this));

            }

            @Override
            public void a(l_2 loadAdError) {
                interstitialAd = null;

            }
        });
    }
}
