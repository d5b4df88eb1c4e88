/*
 * Opens TagsActivity with the same extras the main screen sends and checks the rows read from the
 * database copied out of the assets. It then taps a row and the home button.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanreza.freevideodownloader.R;

import app.hashtag.generator.feature.tags.model.TagItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags screen lists its category's rows from the bundled database and copies a row's hashtags.
 */
@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {

    /**
     * Builds and runs the screen through setup, which takes it to the resumed state so its list is
     * filled before returning.
     */
    private TagsActivity open(String title, int categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagsActivity.class)
                .putExtra("title", title).putExtra("id_cat", categoryId);
        return Robolectric.buildActivity(TagsActivity.class, intent).setup().get();
    }

    private List<String> names(TagsActivity activity) {
        List<String> names = new ArrayList<>();
        for (TagItem tag : activity.tags) {
            names.add(tag.name);
        }
        return names;
    }

    @Test
    public void freshInstallCopiesTheDatabaseAndListsEachCategorysRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with empty app storage, so the database file is absent
        // until the first open copies it.
        assertFalse(context.getDatabasePath("odb.sqlite").exists());

        TagsActivity love = open("Love", 1);
        assertTrue(context.getDatabasePath("odb.sqlite").exists());
        assertEquals("Hashtags ready", ShadowToast.getTextOfLatestToast());
        // The screen's title is expected to be the title extra followed by "Hashtags".
        assertEquals("Love Hashtags", love.getTitle().toString());
        // These are category 1's rows in order; category 2 below yields three different rows,
        // which checks the filtering by id_cat.
        assertEquals(List.of("Love", "Heart"), names(love));

        TagsActivity travel = open("Travel", 2);
        assertEquals(List.of("Travel", "Beach", "Mountains"), names(travel));

        // Position 1 of category 2 is the "Beach" row; the text of its hashtags view is what a
        // click should copy.
        View row = travel.tagsRecyclerView.findViewHolderForAdapterPosition(1).itemView;
        String hashtags = ((TextView) row.findViewById(R.id.hashtags)).getText().toString();
        assertEquals("#beach #sea #summer #sunset #vacation", hashtags);
        // The click reaches onTagClickListener, and the clipboard's first item must then equal the
        // displayed hashtags.
        row.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(hashtags, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Hashtags copied", ShadowToast.getTextOfLatestToast());

        // Home in the action bar is expected to finish the screen.
        shadowOf(travel).clickMenuItem(android.R.id.home);
        assertTrue(travel.isFinishing());
    }
}
