// Stand-in for the ad library's interstitial ad: a load answers on the main thread, and showing reports shown, then dismissed.
package d.g.b.d.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.g.b.d.a.f_2;
import d.g.b.d.a.k_2;
import d.g.b.d.a.l_2;

public class a {
    public k_2 callback;

    /** Loads an interstitial for the unit id; the answer arrives after this call has returned. */
    public static void a(Context context, final String unitId, f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId.isEmpty()) {
                    loadCallback.a(new l_2());
                } else {
                    loadCallback.b(new a());
                }
            }
        });
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad; the person closes it at once. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.onAdShowed();
            // Dismissed at once; a real interstitial waits for closing.
            callback.onAdDismissed();
        }
    }
}
