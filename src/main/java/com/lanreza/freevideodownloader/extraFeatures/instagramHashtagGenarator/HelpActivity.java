/*
 * Shows activity_help in a base context that LocaleHelper has set to the default locale, so its
 * text resolves there.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanreza.freevideodownloader.R;

import app.hashtag.generator.locale.LocaleHelper;

/**
 * Help screen: shows the help text.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so the layout inflates with the wrapped configuration.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }
}
