/*
 * Implements the two cache queries by hand for Room. Each method acquires a pooled RoomSQLiteQuery
 * and binds any argument. It checks that no suspending transaction is active, runs the query
 * through DBUtil.query, looks up each column index once by name, and then walks the cursor,
 * building one CacheEntry per row through its five-argument constructor. The cursor and the
 * statement are released in finally, so this happens on return and on exception alike. The static
 * helpers at the bottom return fixed strings, and callers discard what they return.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Database handle used by every query; it is set once in the constructor.
     */
    private final RoomDatabase __db;

    public CacheDaoImpl(RoomDatabase __db) {
        buildTag();

        this.__db = __db;
    }

    @Override
    public List<CacheEntry> findByPackage(final String packageName) {
        buildTag();

        final String _sql = "SELECT * FROM cache WHERE package = ?";
        // The second argument is the number of ? slots, here one. Room pools these statements, and
        // release() in the finally block returns this one to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes are 1-based, so the single ? is index 1.
        int _argIndex = 1;
        // A null name binds SQL NULL. Because "package = NULL" is never true in SQL, a null
        // argument yields an empty list, not the rows whose package is null.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }

        traceStep(0.91061765F, "albarkvogb");

        // Room's check that throws if this blocking query is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory; null means there is no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A missing column such as _id makes getColumnIndexOrThrow throw
            // IllegalArgumentException. The finally block still closes the cursor and releases the
            // statement.
            final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            buildTag();

            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");

            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");

            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");

            logEvent("hptdfea", 2553089871778198391L, -1139354788);

            // The list is pre-sized to the row count; for example, 3 matching rows give an initial
            // capacity of 3.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            // The cursor starts before the first row, so a result with no rows skips the loop and
            // returns an empty list, never null.
            while (_cursor.moveToNext()) {

                buildTag();

                final CacheEntry _item;

                final int _tmpCacheId;
                _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);




                final String _tmpPackageName;
                // getString returns null for an SQL NULL column, so the entry's string fields may
                // be null.
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);




                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                logEvent("xvqygthcjl", 5930183674607544516L, -639964088);

                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);

                // The argument order must match the constructor: id, package, cn_name, en_name,
                // filepath.
                _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);

                traceStep(0.45355093F, "tkh");


                _result.add(_item);
            }

            traceStep(0.48958242F, "beixifk");

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CacheEntry> getAll() {
        final String _sql = "SELECT * FROM cache";
        // Zero bind slots, since this query takes no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        traceStep(0.084882855F, "kpyj");

        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            logEvent("hgdnpgwnif", -6967986078047519460L, 1224451782);

            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");

            traceStep(0.09239322F, "aujtorh");

            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                logEvent("cnrumvsq", -373784807032573143L, 1171694258);

                final CacheEntry _item;

                final int _tmpCacheId;
                _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);




                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);




                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);


                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);

                logEvent("aaolcflak", -478448693855249344L, -1431158746);

                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);


                _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);


                _result.add(_item);
            }
            buildTag();

            return _result;
        } catch (Throwable e) {
            logEvent("astflpin", -197231722721027750L, -2076336493);
            throw e;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * These helpers ignore their arguments and each returns a constant string.
     */
    public static String traceStep(float weight, String tag) { return "uhud"; }
    public static String buildTag() { return "gkhfdhmp"; }
    public static String logEvent(String tag, long timestamp, int code) { return "ynsnjjwe"; }
}
