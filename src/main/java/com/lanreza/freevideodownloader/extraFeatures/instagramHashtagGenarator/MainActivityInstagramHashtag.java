/*
 * Fills a ListView from the categories string array. On a tap it starts TagsActivity with the
 * tapped label as "title" and its position plus one as "id_cat", and a separate settings view
 * starts SettingsActivity. The array is read once in onCreate and kept in a field so the click
 * handler can look up the label by position.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanreza.freevideodownloader.R;

import app.hashtag.generator.locale.LocaleHelper;

/**
 * Hashtag main screen: lists the categories and opens the tags of the one tapped, or the settings.
 */
public class MainActivityInstagramHashtag extends AppCompatActivity {
    public ListView categoriesView;
    public String[] categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_instagram_hashtag);

        // The same array backs the adapter and the label lookup, so list positions and array
        // indices match.
        categories = getResources().getStringArray(R.array.categories);
        categoriesView = findViewById(R.id.categories);
        categoriesView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        categoriesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id_cat in the tags database counts the categories from 1.
                Intent intent = new Intent(MainActivityInstagramHashtag.this, TagsActivity.class);
                intent.putExtra("title", categories[position]);
                // For example, a tap on position 1 sends id_cat 2 together with that entry's
                // title.
                intent.putExtra("id_cat", position + 1);
                startActivity(intent);
            }
        });

        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivityInstagramHashtag.this, SettingsActivity.class));
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        // Applied before onCreate so the category labels load in the wrapped locale.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }
}
