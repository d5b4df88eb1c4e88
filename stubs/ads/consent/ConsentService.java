// Stand-in for the ad vendor's consent service: its answer comes from a setting, its form is a plain AlertDialog.
package ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConsentService {
    /** Whether this user must be asked for consent; a test may change it. */
    public static boolean consentRequired = true;

    public static boolean isConsentRequired(String publisherId) {
        return consentRequired;
    }

    /** The listener hears BUTTON_POSITIVE for personalised ads, BUTTON_NEGATIVE for others. */
    public static void showForm(Context context, String privacyUrl, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(privacyUrl)
                .setPositiveButton("Personalised", listener)
                .setNegativeButton("Non-personalised", listener)
                .show();
    }
}
