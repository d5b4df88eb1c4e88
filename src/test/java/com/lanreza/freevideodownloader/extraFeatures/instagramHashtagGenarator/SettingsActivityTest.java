/*
 * Drives SettingsActivity through Robolectric: each row is clicked and the next started intent is
 * checked. Then the consent row is tried once with consent required and once without.
 * ConsentService.consentRequired is static, so the test that changes it relies on the After reset
 * to return other tests to the default.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.lanreza.freevideodownloader.R;

import ads.consent.ConsentService;
import app.hashtag.generator.feature.tags.ShowConsentForm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The settings screen's rows and its consent row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void resetConsent() {
        ConsentService.consentRequired = true;
    }

    /**
     * Returns null when the click started nothing, so each caller that dereferences the result
     * expects a start.
     */
    private Intent click(SettingsActivity settings, int rowId) {
        settings.findViewById(rowId).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsShowTheAppAndStartTheirScreens() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Hashtag Generator", ((TextView) settings.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
        assertEquals("market://details?id=com.lanreza.freevideodownloader", click(settings, R.id.about_rate).getDataString());
        // The started intent carries the send intent in EXTRA_INTENT, and the text is read from
        // that inner intent; it must begin with the share message and include the store page
        // address.
        String text = click(settings, R.id.about_share).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(settings.getString(R.string.mssg_share)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.lanreza.freevideodownloader"));

        // With no app registered for text/plain sends, the contact intent has no component. Once
        // such an activity is registered, clicking again gives an intent aimed at that activity's
        // class.
        Intent contact = click(settings, R.id.about_contact);
        assertEquals("feedback@mail.example", contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNull(contact.getComponent());
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.gm";
        mail.activityInfo.name = "com.example.Compose";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        assertEquals("com.example.Compose", click(settings, R.id.about_contact).getComponent().getClassName());

        assertEquals("https://www.google.com/policies/privacy/", click(settings, R.id.about_privacy).getDataString());
        assertEquals(HelpActivity.class.getName(), click(settings, R.id.about_help).getComponent().getClassName());
    }

    @Test
    public void consentRowOpensTheFormOnlyWhenConsentIsRequired() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // Full opacity marks the row as usable while ConsentService reports consent required.
        assertEquals(1.0f, settings.consentLayout.getAlpha(), 0f);
        settings.consentLayout.performClick();
        // A click's work runs only once the main looper is idled, so the dialog is looked up
        // afterwards.
        shadowOf(settings.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(settings.getMainLooper()).idle();
        // The default of true makes this check fail unless the negative button actually stored
        // false.
        assertFalse(settings.getSharedPreferences(ShowConsentForm.PREFS, 0).getBoolean(ShowConsentForm.PERSONALIZED, true));

        // Clearing the recorded dialogs lets the later null check prove that no new form opened.
        ShadowAlertDialog.reset();
        ConsentService.consentRequired = false;
        settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(0.35f, settings.consentLayout.getAlpha(), 0.001f);
        // performClick returns false when no click listener is attached, so the dimmed row ignores
        // taps.
        assertFalse(settings.consentLayout.performClick());
        shadowOf(settings.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
