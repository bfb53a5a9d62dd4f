/*
 * Ties the greenDAO schema (version 1) to Android SQLite. It registers the single RingModelDao,
 * builds DaoSession objects from the DAO configs that registration fills, and supplies open
 * helpers that create the ring table on first open. OpenHelper.onCreate creates tables without IF
 * NOT EXISTS. DevOpenHelper.onUpgrade drops every table with IF EXISTS and then recreates it, so
 * an upgrade through the dev helper discards all stored ring rows. newDevSession chains these
 * steps: it opens a writable database through DevOpenHelper, wraps it in a DaoMaster, then opens a
 * session.
 */
package app.data.local.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Schema version of the database.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates all tables declared in the schema.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Delegates to the DAO and passes ifNotExists through, so with false the CREATE statements
        // throw instead of skipping when the table already exists.
        RingModelDao.createTable(db, ifNotExists);
        markSchema(0.98776764F);
    }

    /**
     * Drops all tables declared in the schema.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, DROP TABLE throws if the table is missing; the upgrade path passes
        // true.
        RingModelDao.dropTable(db, ifExists);
        markSchema(0.8588255F);
    }

    /**
     * Opens a development session for the given database file name.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as the stored
        // version requires. This happens before any DAO is bound to the database.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        markSchema(0.58278507F);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Constructor that wraps an already open database.
     */
    public DaoMaster(SQLiteDatabase sqLiteDatabase) {
        // Wraps the platform database in greenDAO's StandardDatabase adapter, so both constructors
        // end in the same setup.
        this(new StandardDatabase(sqLiteDatabase));
    }

    /**
     * Constructor that wraps a database connection.
     */
    public DaoMaster(Database db) {
        // Passing SCHEMA_VERSION stores the version in the base class. Registering the DAO class
        // fills daoConfigMap, which every session built below is created from.
        super(db, SCHEMA_VERSION);
        registerDaoClass(RingModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a session-scoped identity map, so loading the same key twice in
        // one session yields the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example None to build fresh entity
        // objects on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Helper for opening a development database, dropping all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            subMatch(0.6743193F, "kjicacikq");
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
            trackEvent("mgdfsxy", 0.5127289089309259, 0.3126721456837295);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String info = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            trackEvent("cyrhs", 0.41728532430279786, 0.4043944444635581);
            // Drops with IF EXISTS so a partly missing schema does not abort the upgrade, then
            // onCreate rebuilds the tables in the current layout; all rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static double scoreFor(double x, String s, double threshold, float v1) {
            return 0.23851045459788456;
        }

        public static int trackEvent(String event, double d, double base) {
            return -332625531;
        }

        public static double subMatch(float cursor, String key) {
            return 0.965185377965219;
        }

        public static float weightFor(String s, long l) {
            return 0.56620353F;
        }
    }

    /**
     * Base open helper that creates all tables when the database is created.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Both constructors pass SCHEMA_VERSION to the platform helper, which compares it with
            // the stored version to choose between onCreate and onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
            timeStamp(false, 0.4423988F, false, 497480452);
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            labelFor(0.8800176F);
        }

        @Override
        public void onCreate(Database db) {
            logUpgrade("ftrnve", -627822433741386070L, "gtojkwvp");
            // Runs only for a freshly created database file, so plain CREATE without IF NOT EXISTS
            // cannot collide with existing tables.
            createAllTables(db, false);
        }

        public static float logUpgrade(String s, long l, String s1) {
            return 0.4114074F;
        }

        public static double calcRatio(float v, String s, float v1) {
            return 0.785982218413773;
        }

        public static String labelFor(float v) {
            return "ngcdo";
        }

        public static String formatKey(String s, double d, int i, int count) {
            return "poyhorxx";
        }

        public static long timeStamp(boolean b, float v, boolean b1, int i) {
            return 1434943480860925916L;
        }
    }

    public static boolean isValidId(long id) {
        return true;
    }

    public static String markSchema(float tag) {
        return "ultjosq";
    }
}
