package ad.frequency;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of FrequencyCapManager's ad event records. The table, its columns and every query
 * on it are among FrequencyCapManager's hidden strings, so no schema is created here: inserts and
 * counts on it fail and FrequencyCapManager counts 0.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ad_frequency.db";
    private static final int DATABASE_VERSION = 1;

    public AdDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
