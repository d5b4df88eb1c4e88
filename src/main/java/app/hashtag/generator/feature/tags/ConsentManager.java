package app.hashtag.generator.feature.tags;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad-consent tasks for one screen.
 */
public class ConsentManager {
    public Context context;
    public String publisherId;
    public String privacyUrl;

    public ConsentManager(Context context, String publisherId, String privacyUrl) {
        this.context = context;
        this.publisherId = publisherId;
        this.privacyUrl = privacyUrl;
    }

    /**
     * ShowConsentForm always answers true once either button is pressed, whatever the choice.
     */
    public interface ConsentStatusListener {
        void onConsentChecked(boolean consentRequired);
    }

    /**
     * Posts the task to the main thread, so its answer arrives after the caller has returned.
     */
    public void execute(Runnable task) {
        // The task runs later on the main thread, never inside this call.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
