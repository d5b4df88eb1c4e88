/*
 * Follows the launch path end to end: the package's launch intent must name Splash, and Splash
 * must run fullscreen without an action bar and hand off to the main screen. That screen's
 * category list and settings view must then start the right screens with the right extras.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.lanreza.freevideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does: splash, main screen, then a category's tags.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensMainScreenWhichOpensTheTappedCategory() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertNull(splash.getSupportActionBar());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Button start = splash.findViewById(R.id.start);
        assertEquals("Start", start.getText().toString());

        start.performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityInstagramHashtag.class.getName(), main.getComponent().getClassName());
        // isFinishing shows Splash also finished itself, so Back from the main screen does not
        // return to it.
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent Splash started, so any extras it carried
        // arrive too.
        MainActivityInstagramHashtag mainScreen = Robolectric.buildActivity(MainActivityInstagramHashtag.class, main).setup().get();
        ListView categories = mainScreen.findViewById(R.id.categories);
        assertEquals(5, categories.getAdapter().getCount());
        // Item 1 is the second category: its title is "Travel" and its id_cat is 2, the position
        // plus one.
        shadowOf(categories).performItemClick(1);
        Intent tags = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals(TagsActivity.class.getName(), tags.getComponent().getClassName());
        assertEquals("Travel", tags.getStringExtra("title"));
        assertEquals(2, tags.getIntExtra("id_cat", 0));

        mainScreen.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(mainScreen).getNextStartedActivity().getComponent().getClassName());
    }
}
