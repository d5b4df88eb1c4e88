package app.hashtag.generator.feature.tags;

import ads.consent.ConsentService;

/**
 * Asks the consent service whether this user must be asked for consent.
 */
public class RequestConsentInfo implements Runnable {
    public ConsentManager consentManager;
    public ConsentManager.ConsentStatusListener listener;

    public RequestConsentInfo(ConsentManager consentManager, ConsentManager.ConsentStatusListener listener) {
        this.consentManager = consentManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Answers on the thread running this task; through ConsentManager.execute, that is the
        // main thread after the caller has returned.
        listener.onConsentChecked(ConsentService.isConsentRequired(consentManager.publisherId));
    }
}
