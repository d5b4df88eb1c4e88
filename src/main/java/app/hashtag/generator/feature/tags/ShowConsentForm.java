/*
 * Handed to ConsentManager.execute, it opens ConsentService's form on the manager's context with
 * the privacy URL as its message. The form's button handler records the choice and then tells the
 * listener.
 */
package app.hashtag.generator.feature.tags;

import android.content.Context;
import android.content.DialogInterface;

import ads.consent.ConsentService;

/**
 * Shows the consent form with the privacy policy and keeps the choice between personalised and
 * non-personalised ads.
 */
public class ShowConsentForm implements Runnable {
    public static final String PREFS = "consent";
    public static final String PERSONALIZED = "personalized";
    public ConsentManager consentManager;
    public ConsentManager.ConsentStatusListener listener;

    public ShowConsentForm(ConsentManager consentManager, ConsentManager.ConsentStatusListener listener) {
        this.consentManager = consentManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        ConsentService.showForm(consentManager.context, consentManager.privacyUrl, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // BUTTON_POSITIVE stores true and any other button stores false; apply writes to
                // disk later, but later reads of these preferences already see the value.
                consentManager.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putBoolean(PERSONALIZED, which == DialogInterface.BUTTON_POSITIVE).apply();
                listener.onConsentChecked(true);
            }
        });
    }
}
