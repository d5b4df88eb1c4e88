package app.hashtag.generator.feature.tags.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the tags database that TagsActivity copies from the assets.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The tests look for the copied file under this same name.
     */
    public static final String DB_NAME = "odb.sqlite";
    /** The app's databases folder, with a trailing separator. */
    public static String DB_PATH;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        // Without write-ahead logging, the file that the first opening creates leaves no log
        // beside it that would be replayed into the copied database.
        setWriteAheadLoggingEnabled(false);
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + File.separator;
    }

    /**
     * Empty because the tables come from the copied file. With the version fixed at 1, onUpgrade
     * never runs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the copied file itself; the helper's own connection, opened before the copy, is
     * closed first.
     */
    public void openDatabase() {
        close();
        // Opened read-only, so any write through database throws.
        database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }
}
