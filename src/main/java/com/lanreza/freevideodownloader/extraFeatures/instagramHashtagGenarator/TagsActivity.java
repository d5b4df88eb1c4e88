/*
 * Lists the tags of one category in a vertical RecyclerView, with a banner and an interstitial ad.
 * The category comes from the id_cat extra and the title from the title extra. On first start the
 * bundled odb.sqlite asset is copied into place. The rows are then read with one query, turned
 * into TagItem objects and handed to TagAdapter, and the database is closed again. Back presses
 * share the AdsUtil.clickCount rule with SettingsActivity, and d is called on the count of 5.
 */
package com.lanreza.freevideodownloader.extraFeatures.instagramHashtagGenarator;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanreza.freevideodownloader.R;

import d.g.b.d.a.a0.b_2;
import d.g.b.d.a.f_2;
import d.g.b.d.a.l_2;
import app.hashtag.generator.feature.tags.AdsUtil;
import app.hashtag.generator.feature.tags.TagsAdCallback;
import app.hashtag.generator.feature.tags.adapter.TagAdapter;
import app.hashtag.generator.feature.tags.database.DatabaseHelper;
import app.hashtag.generator.feature.tags.model.TagItem;
import app.hashtag.generator.locale.LocaleHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TagsActivity extends AppCompatActivity implements TagAdapter.OnTagClickListener {
    public RecyclerView tagsRecyclerView;
    public TagAdapter tagsAdapter;
    public DatabaseHelper databaseHelper;
    public List<TagItem> tags;
    public int categoryId;
    public static d.g.b.d.a.a0.a interstitialAd;
    public static LinearLayout adsLayout;

    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tags);

        activity = TagsActivity.this;
        // action bar with the back arrow as home indicator
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // If the title extra is missing, the text null is concatenated in its place.
        setTitle(getIntent().getStringExtra("title") + " " + getResources().getString(R.string.tags_activity));

        loadInterstitial();

        adsLayout = findViewById(R.id.unitads);
        AdsUtil.loadBanner(TagsActivity.this,adsLayout);

        databaseHelper = new DatabaseHelper(this);

        tagsRecyclerView = findViewById(R.id.tags);
        tagsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        tagsRecyclerView.setLayoutManager(linearLayoutManager);
        // copy the bundled database from the assets on first start
        if (!getApplicationContext().getDatabasePath("odb.sqlite").exists()) {
            // The helper opens the database once before the asset bytes are written to DB_PATH
            // plus the file name, while the existence check above uses the context's database
            // path.
            databaseHelper.getReadableDatabase();
            boolean result = false;
            String outFile = DatabaseHelper.DB_PATH + "odb.sqlite";
            try (InputStream stream = getAssets().open("odb.sqlite");
                 OutputStream newDb = new FileOutputStream(outFile)) {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at the end, so the > 0 test stops the loop; each pass writes
                // only the len bytes actually read, not the whole 1024-byte buffer.
                while ((len = stream.read(buffer)) > 0) {
                    newDb.write(buffer, 0, len);
                }
                newDb.flush();
                newDb.close();
                Log.w("TagsActivity", "DB copied");
                // This line is reached only when the whole copy ran without an exception; any
                // failure leaves result false.
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!result) {
                Toast.makeText(this, getString(R.string.dopydb) + DatabaseHelper.DB_PATH, Toast.LENGTH_LONG).show();
                // On failure onCreate stops here, so no query runs and no adapter is set; the
                // toast names DB_PATH.
                return;
            } else {
                Toast.makeText(this, R.string.copydb, Toast.LENGTH_SHORT).show();
            }
        }
        // Defaults to category 1 when no id_cat extra is passed.
        categoryId = getIntent().getIntExtra("id_cat", 1);
        ArrayList<TagItem> list = new ArrayList<>();
        databaseHelper.openDatabase();
        // The int id is concatenated into the SQL, so 3 gives SELECT * FROM tags where id_cat=3;
        // columns 0, 1 and 2 of each row feed TagItem in table column order.
        Cursor cursor = databaseHelper.database.rawQuery("SELECT * FROM tags where id_cat=" + categoryId, null);
        cursor.moveToFirst();
        // With no rows, moveToFirst leaves the cursor after the last row, so the loop is skipped
        // and the list stays empty.
        while (!cursor.isAfterLast()) {
            list.add(new TagItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        // The close comes after every row has been copied into list, and is skipped if the
        // helper's database field is null.
        SQLiteDatabase database = databaseHelper.database;
        if (database != null) {
            database.close();
        }
        tags = list;
        tagsAdapter = new TagAdapter(this, list);
        tagsAdapter.onTagClickListener = this;
        tagsRecyclerView.setAdapter(tagsAdapter);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        // Back presses are counted after super; if no ad is stored at the fifth, the count drops
        // back, so 4 becomes 5 and then 4 again.
        super.onBackPressed();

        // counted clicks: the ad is shown on the fifth one
        AdsUtil.clickCount ++;
        if (AdsUtil.clickCount == 5) {
            if (interstitialAd != null) {
                interstitialAd.d(TagsActivity.this);
            } else {
                AdsUtil.clickCount --;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    public void loadInterstitial(){
        f_2 adRequest = new f_2(new f_2.a());
        d.g.b.d.a.a0.a.a(activity,getResources().getString(R.string.AdmobInterstitial), adRequest,new b_2() {
            @Override
            public void b(Object iad) {
                interstitialAd = (d.g.b.d.a.a0.a) iad;
                interstitialAd.b(new TagsAdCallback(TagsActivity.this));

            }

            @Override
            public void a(l_2 loadAdError) {
                interstitialAd = null;

            }
        });
    }
}
