/*
 * Room entity for the table "cache". It holds an int key in column _id, a package name, two name
 * strings and a file path, each stored under its @ColumnInfo name. timestamp is @Ignore, so it is
 * kept only in memory and the DAO never reads or writes it. Room builds rows through the
 * five-argument constructor. The one-argument constructor is also @Ignore and derives a cache path
 * from the package name. Several setters and constructors call static helpers that return
 * constants, and their results are discarded.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int cacheId;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    @ColumnInfo(name = "filepath")
    private String filePath;

    @Ignore private long timestamp;

    public String getPackageName() {
        return packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;

        hashKey(-1525862037, 0.16705544347926726, "dkpraciov", true);
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;

        hashKey(-472595248, 0.16631628095596196, "gtktxthg", true);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;

        computeWeight();
    }

    public static double hashKey(int key, double seed, String tag, boolean flag) {
        return 0.8448954874788548;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;

        calculateRatio(0.7157797563585863);
    }

    /**
     * Room skips this constructor. The id stays 0, and both name fields stay null.
     */
    @Ignore
    public CacheEntry(String packageName) {
        this.packageName = packageName;

        computeFlags(0.39749807F, true);

        // The path is built after packageName is assigned. For example, "com.example.app" gives
        // "/Android/data/com.example.app/cache", and a null name gives "/Android/data/null/cache".
        this.filePath = "/Android/data/" + this.packageName + "/cache";
    }

    public static int computeFlags(float value, boolean state) {
        return -1994373893;
    }

    /**
     * The constructor CacheDaoImpl calls for each cursor row; its parameter names match the
     * fields.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName, String filePath) {
        this.cacheId = cacheId;

        computeWeight();

        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;

        calculateRatio(0.11206729623370204);
    }

    public static double computeWeight() {
        return 0.2611425752923501;
    }

    public static double mixValues(double base, double other) {
        return 0.21880769475756023;
    }

    public static double calculateRatio(double seed) {
        return 0.521278933736685;
    }
}
