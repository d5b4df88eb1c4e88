package app.hashtag.generator.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives the screens a context in the app's locale, which is the default locale.
 */
public class LocaleHelper {

    /**
     * The configuration is copied before setLocale, so the base context's own configuration stays
     * unchanged.
     */
    public static Context wrap(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }
}
