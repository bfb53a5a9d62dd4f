/*
 * Stores ad impression and click events in a SQLite table on one background thread and, after each
 * write, runs cap checks on counts queried from that table, passing any cap that is hit to
 * AdManager2's reporter. initDatabase must run before events are recorded or the public queries
 * are used, because the database field stays null until then. recordEvent first drops events with
 * an empty unit id, reporting them as failures, and drops all events while a stored MMKV risk flag
 * is set. Thresholds come from the current ad config's RiskIndicator on every check. The checks
 * run in a fixed order and stop at the first one reported.
 */
package ad.frequency;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AppConfig;
import sdk.ads.core.data.bean.AdConfigBean;
import sdk.ads.core.common.util.AdUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.gromore.AdManager;

import ads.mediation.AdManager2;

import app.api2.RequestSender;

import app.codec2.CipherUtil;

/**
 * 广告频控管理器
 * 功能：记录广告展示/点击事件，进行日展示上限、ECPM、多点击、CTR等频控检查并上报风控事件。
 * 使用单线程池异步写库。
 */
public class FrequencyCapManager {

    // SQL语句（用于从AdDatabaseHelper获取的数据库中执行查询）
    private static final String countClicksTodaySql;
    /**
     * Each query string is run through rawQuery and read from column 0 only; the parameters each
     * one binds are set where it is called.
     */
    private static final String countByDaySql;
    private static final String countSinceMinutesSql;
    private static final String countByTimeSql;
    private static final String countByRangeSql;
    private static final String countSinceSql;
    private static final String countByTypeSql;
    
    // 风控事件标识常量
    public static final String EVENT_DISPLAY_LIMIT = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    public static final String EVENT_ECPM_LIMIT =  CipherUtil.decrypt(new byte[]{}, new byte[]{});
    public static final String EVENT_MULTI_CLICK_LIMIT = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    public static final String EVENT_CTR_LIMIT =  CipherUtil.decrypt(new byte[]{}, new byte[]{});

    static {
        // SQL语句
        countClicksTodaySql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        countByDaySql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        countSinceMinutesSql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        countByTimeSql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        countByRangeSql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        countSinceSql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        countByTypeSql = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        
    }
    /**
     * Built eagerly when the class loads, and getInstance returns this object; the constructor is
     * public, so any other instance gets its own executor and needs its own initDatabase call.
     */
    private static final FrequencyCapManager INSTANCE = new FrequencyCapManager();
    /**
     * With one worker thread, each insert and its cap checks finish before the next queued event
     * starts, so a check sees the row just written and all earlier ones.
     */
    private final ExecutorService executor;  // 单线程异步任务执行器
    /**
     * Null until initDatabase runs; a queued task then fails inside its try and is sent to
     * reportFailure, and the public query methods return 0.
     */
    private SQLiteDatabase database;         // 数据库实例（从AdDatabaseHelper获取）

    public FrequencyCapManager() {
        executor = Executors.newSingleThreadExecutor();
    }

    /** 初始化数据库 */
    public void initDatabase(Context context) {
        // Calling this again replaces the database that later tasks and queries use.
        AdDatabaseHelper dbHelper = new AdDatabaseHelper(context);
        this.database = dbHelper.getWritableDatabase();
    }

    public static FrequencyCapManager getInstance() {
        return INSTANCE;
    }

    // ==================== 记录展示/点击 ====================
    /**
     * 记录广告展示
     */
    public void recordImpression(String adUnitId, int impressionSource, String failReason, String entityId) {
        // Event type 0 marks an impression; checkDisplayLimits picks the ECPM branch for it.
        recordEvent(0, adUnitId, impressionSource, failReason, entityId);
    }

    /**
     * 记录广告点击
     */
    public void recordClick(String adUnitId, int impressionSource, String entityId) {
        // Event type 1 marks a click; with a null fail reason the optional column is left out of
        // the row.
        recordEvent(1, adUnitId, impressionSource, null, entityId);
    }

    /**
     * 上报记录失败信息
     */
    public void reportFailure(int errorCode, String message, int source, String slotId, String entityId) {
        // Five fields are written; a failed put is swallowed, so whatever was added is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), entityId);
            json.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
            json.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), errorCode);
            json.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), source);
            json.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), slotId);
        } catch (Exception ignored) {
        }

        // Posted with no callbacks, so the result is not observed; this runs on whichever thread
        // called reportFailure.
        RequestSender.getInstance().postToPath(CipherUtil.decrypt(new byte[]{}, new byte[]{}), json, null, null);
    }
    // ==================== 统一记录事件（异步写库 + 触发频控） ====================
    private void recordEvent(int eventType, String adUnitId, int impressionSource, String failReason, String entityId) {
        // For a null or empty unit id nothing is stored, and the event type goes in the error code
        // field, the unit id in the message field and failReason in the slot field.
        if (TextUtils.isEmpty(adUnitId)) {
            reportFailure(eventType, adUnitId,impressionSource,failReason,CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The flag is read on the caller's thread before queuing and defaults to false; while it
        // is true every event only shows the risk panel and is neither stored nor checked.
        boolean riskStatus = MMKV.defaultMMKV().decodeBool(CipherUtil.decrypt(new byte[]{}, new byte[]{}), false);
        if (riskStatus) {
            AdUtils.showRiskPanel(AdManager.getInstance().getContext());
            return;
        }

        // Everything in this lambda runs on the executor thread, after recordEvent has returned.
        executor.execute(() -> {
            try {
                ContentValues values = new ContentValues();
                values.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adUnitId);
                values.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), impressionSource);
                // The column is written only for a non-empty reason, so other rows get the
                // column's default.
                if (failReason != null && !failReason.isEmpty()) {
                    values.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), failReason);
                }
                values.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), eventType);
                // Epoch milliseconds; the day range and minute window passed to the queries use
                // the same unit.
                values.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                values.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), entityId);
                database.insert(CipherUtil.decrypt(new byte[]{}, new byte[]{}), null, values);

                // Rows from source 3 are stored but never trigger a cap check.
                if (impressionSource != 3) {
                    checkDisplayLimits(database, eventType, adUnitId);
                }
            } catch (Exception e) {
                // A failed insert or check is reported with the exception message appended, and
                // the worker thread keeps running for later events.
                reportFailure(eventType, adUnitId,impressionSource,failReason,CipherUtil.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());

            }
        });
    }

    // ==================== 频控检查逻辑 ====================

    /** 检查展示/点击相关的频控限制 */
    private void checkDisplayLimits(SQLiteDatabase db, int eventType, String adUnitId) {
        // The config is read again for every event, so a new config takes effect on the next
        // event; without one, no check runs.
        AppConfig.RiskIndicator cap = loadRiskIndicator();
        if (cap == null) return;
        String[] range = getTodayRange(); // 今日起止时间戳（毫秒）
        boolean isShowExitNow = cap.isShowExitNow();

        // 1. 日展示上限
        long todayCount = countForDay(db, range[0], range[1]);
        int todayLimit = cap.getDisplayCount();
        // A limit of 0 or less turns this check off; with a limit of 50, the 50th counted record
        // triggers the report and ends the checks.
        if (todayLimit > 0 && todayCount >= todayLimit) {
            // The stored value plus one is used only in the message; this method does not write it
            // back.
            int alertCount = MMKV.defaultMMKV().decodeInt(CipherUtil.decrypt(new byte[]{}, new byte[]{})) + 1,
                    reportThreshold = cap.getLimit();
            reportEvent(isShowExitNow,
                    EVENT_DISPLAY_LIMIT,
                    String.format(Locale.getDefault(),
                            CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                            todayCount,
                            todayLimit,
                            alertCount,
                            reportThreshold));
            return; // 达到日展示上限，不再检查其它条件
        }

        // Impressions get only the ECPM check; clicks get the multi-click, CTR and interval
        // checks.
        if (eventType == 0) {
            // 2. ECPM（高价广告）相关频控：检测在指定时间内高价广告的展示次数
            int ecpmMinutes = cap.getEcpmDuration();
            int ecpmThreshold = cap.getEcpm();
            int ecpmLimit = cap.getEcpmCount();
            // All three settings must be positive, so a zero in any of them turns the check off.
            if (ecpmMinutes > 0 && ecpmThreshold > 0 && ecpmLimit > 0) {
                // With ecpmMinutes 30 the window starts 1,800,000 ms before now, and ecpmThreshold
                // is bound as a string.
                long ecpmWindowCount = countSinceMinutes(db, ecpmMinutes, ecpmThreshold);
                if (ecpmWindowCount >= ecpmLimit) {
                    reportEvent(isShowExitNow,
                            EVENT_ECPM_LIMIT,
                            String.format(Locale.getDefault(),
                                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                    ecpmWindowCount,
                                    ecpmLimit));
                    return;
                }
            }
        }

        else if (eventType == 1) {
            // 3. 多点击风险检测：统计点击次数达到阈值的记录数
            int multiClickLimit = cap.getMultiAdCount();
            int multiClickCtrThreshold = cap.getMultiClickCount();
            if (multiClickLimit > 0 && multiClickCtrThreshold > 0) {
                // multiClickLimit is bound to the query, and the result counts rows whose column 0
                // reaches multiClickCtrThreshold; that count is then compared with multiClickLimit
                // again.
                long riskCount = countAboveThreshold(db, multiClickLimit, multiClickCtrThreshold);
                if (riskCount >= multiClickLimit) {
                    reportEvent(isShowExitNow,
                            EVENT_MULTI_CLICK_LIMIT,
                            String.format(Locale.getDefault(),
                                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                    riskCount,
                                    multiClickCtrThreshold,
                                    multiClickLimit));
                    return;
                }
            }

            // 4. CTR（点击率）限制检测：当今日展示量达到阈值时，检测CTR是否合规
            int displayThreshold = cap.getCtrDisplayCount();
            int ctrThreshold = cap.getCtr();
            // todayCount must reach a displayThreshold above 0 first, which also keeps the
            // division below from dividing by zero.
            if (displayThreshold > 0 && ctrThreshold > 0 && todayCount >= displayThreshold) {
                int ctrClickCount = countClicksToday(db, range[0], range[1]);
                // With 12 clicks over 200 records, 12 / 200 × 100 gives 6; the cast truncates, so
                // 5.9 becomes 5.
                int ctr = (int) ((ctrClickCount * 1.0f / todayCount) * 100); // CTR百分比
                if (ctr >= ctrThreshold) {
                    reportEvent(isShowExitNow,
                            EVENT_CTR_LIMIT,
                            String.format(Locale.getDefault(),
                                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                    ctrClickCount,
                                    todayCount,
                                    ctr,
                                    ctrThreshold));
                    return;
                }
            }

            // 5. 点击间隔提示：广告单元记录数为间隔的整数倍时提示
            int clickTrigger = cap.getClickManyTimesInterval();
            // With an interval of 5 the tip shows at counts 5, 10, 15 and also at 0; it is shown
            // without a report and the method then ends.
            if (clickTrigger > 0 && countByType(db, adUnitId) % clickTrigger == 0) {
                AdUtils.showRiskTip(AdManager.getInstance().getContext());
            }
        }
    }

    // ==================== 统计查询方法 ====================

    /** 统计指定时间范围内的记录 */
    public long queryCountForDay(String startTime, String endTime) {
        // The int result is widened to long; an empty cursor or any exception gives 0, as in every
        // count helper below.
        int count = 0;
        // The public queries use the database field, while the private helpers use the db passed
        // from the check.
        try (Cursor cursor = database.rawQuery(countByRangeSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 统计指定广告单元自某时间点以来的记录 */
    public long queryCountForAdUnit(String adUnitId, String sinceTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(countSinceSql, new String[]{adUnitId, sinceTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 统计今日时间范围内的展示记录数 */
    private long countForDay(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(countByDaySql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 统计今日时间范围内的点击次数 */
    private int countClicksToday(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(countClicksTodaySql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 统计指定广告单元的记录数 */
    private int countByType(SQLiteDatabase db, String adUnitId) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(countByTypeSql, new String[]{adUnitId})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 统计指定时间窗口内高价广告（ECPM达到阈值）的展示次数 */
    private long countSinceMinutes(SQLiteDatabase db, long minutesWindow, int thresholdPrice) {
        // minutesWindow is a long, so the product is computed in long; each minute is 60,000 ms.
        long windowStart = System.currentTimeMillis() - minutesWindow * 60 * 1000; // 计算统计窗口起始时间
        int count = 0;
        try (Cursor cursor = db.rawQuery(countSinceMinutesSql, new String[]{String.valueOf(thresholdPrice), String.valueOf(windowStart)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 查询满足条件的多点击风险数量的辅助方法 */
    private long countAboveThreshold(SQLiteDatabase db, long limit, long clickThreshold) {
        long count = 0;
        // Unlike the other helpers, this one reads every returned row and counts those that reach
        // clickThreshold.
        try (Cursor cursor = db.rawQuery(countByTimeSql, new String[]{String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                int clickCount = cursor.getInt(0); // 实际点击次数
                if (clickCount >= clickThreshold) {  // 点击次数达到风险阈值
                    count++;                         // 累加风险计数
                }
            }
        } catch (Exception e) {
        }
        return count;
    }

    /** 构建今日时间范围（返回[开始, 结束]格式） */
    private String[] getTodayRange() {
        // Uses the device's default time zone, so "today" follows local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        // At 14:30 local time the start becomes that day's 00:00:00.000 in milliseconds.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0); // 设置为00:00:00.000
        String startTime = String.valueOf(calendar.getTimeInMillis()); // 今日起始时间
        
        // The same calendar is moved to the last millisecond of that day, so the range is
        // inclusive of both ends.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999); // 设置为23:59:59.999
        String endTime = String.valueOf(calendar.getTimeInMillis()); // 今日结束时间
        
        return new String[]{startTime, endTime};
    }

    /** 从广告配置中获取风控指标 */
    private AppConfig.RiskIndicator loadRiskIndicator() {

        // A missing config, template or indicator gives null, and checkDisplayLimits then skips
        // all checks.
        AdConfigBean.AdConfigModel model = AdManager.getInstance().getAdConfig();
        if (model == null) return null;
        AppConfig template = model.getTemplate();
        if (template == null) return null;
        return template.getRiskIndicator();
    }
    private void reportEvent(boolean isShowExitNow, String eventType, String message) {

        // isShowExitNow comes from the config unchanged; the event name and formatted message are
        // passed straight through.
        AdManager2.getInstance().report(isShowExitNow, eventType, message);
    }


}
