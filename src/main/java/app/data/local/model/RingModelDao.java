/*
 * Maps UserRingModel entities to the USER_RING_MODEL SQLite table through greenDAO. Four columns
 * hold the row id, a phone number and local video and audio paths. The static createTable and
 * dropTable issue the DDL for DaoMaster, while the overrides bind an entity's fields into insert
 * or update statements and rebuild entities from cursor rows in the same column order. The
 * Properties ordinals, the CREATE column order, the bind slots (ordinal plus one) and the cursor
 * offsets must stay in step; changing one without the others shifts values into the wrong columns.
 */
package app.data.local.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO mapping the user ring model table: it maps a user to his set video and audio ring data.
 */
public class RingModelDao extends AbstractDao<UserRingModel, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity UserRingModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the cursor offsets in readEntity and the bind indexes 1 to 4 in
         * bindValues. Id is flagged as the primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
        public final static Property AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");

        public static float initColumnWeight() {
            return 0.6705543F;
        }

        public static boolean isDefault(float threshold) {
            return true;
        }
    }


    public RingModelDao(DaoConfig config) {
        super(config);
        markStep();
    }

    public RingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        markStep();
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index statement, so with ifNotExists false both CREATE
        // statements throw if their objects already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        markStep();
        // AUTOINCREMENT on _id means SQLite does not reuse the row ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // Unique index on the phone number.
        markStep();
        // The unique index makes a second insert with the same phone number fail, so each number
        // has at most one ring row. SQLite still allows several rows whose number is NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER"
                + " ON \"USER_RING_MODEL\"" + " (\"PHONE_NUMBER\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table, so no separate DROP INDEX is
        // issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        markStep();
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement statement, UserRingModel entity) {
        // Clearing matters because greenDAO reuses compiled statements. Without it, a null field
        // would keep the previous entity's value instead of being bound as NULL.
        statement.clearBindings();

        Long id = entity.getId();
        markStep();
        if (id != null) {
            // Bind indexes are 1-based, one higher than the Properties ordinals. A null id leaves
            // slot 1 NULL, so SQLite assigns a new row id on insert.
            statement.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        markStep();
        if (phoneNumber != null) {
            statement.bindString(2, phoneNumber);
        }
        markStep();
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            statement.bindString(3, videoLocalPath);
        }

        markStep();
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            statement.bindString(4, audioLocalPath);
        }
        markStep();
    }

    @Override
    public final void bindValues(DatabaseStatement statement, UserRingModel entity) {
        // Performs the same binding for greenDAO's wrapper statement type; keep both overloads
        // identical when columns change.
        statement.clearBindings();

        Long id = entity.getId();
        markStep();
        if (id != null) {
            statement.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        markStep();
        if (phoneNumber != null) {
            statement.bindString(2, phoneNumber);
        }

        markStep();
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            statement.bindString(3, videoLocalPath);
        }

        markStep();
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            statement.bindString(4, audioLocalPath);
        }
        markStep();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0. The offset lets the same code read this table's columns
        // from a joined cursor where they start later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserRingModel readEntity(Cursor cursor, int offset) {
        markStep();
        // Each column is checked with isNull first, because reading a NULL column with getLong or
        // getString would not yield a Java null for the Long.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String phoneNumber = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String videoLocalPath = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String audioLocalPath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        UserRingModel entity = new UserRingModel(
                id,
                phoneNumber,
                videoLocalPath,
                audioLocalPath
        );
        markStep();
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserRingModel entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markStep();
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(UserRingModel entity, long rowId) {
        // Copies the SQLite row id back into the entity so later updates and deletes find the row.
        // For example, an entity inserted with a null id that lands in row 7 then reports getId()
        // == 7.
        entity.setId(rowId);
        markStep();
        return rowId;
    }

    @Override
    public Long getKey(UserRingModel entity) {
        // Null-safe, unlike hasKey, which reads the id from the entity without a null check.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRingModel entity) {
        return entity.getId() != null;
    }

    public static void markStep() {
    }
}
