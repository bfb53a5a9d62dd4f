/*
 * Tracks the gap between server time and the device clock without changing the clock. syncTime
 * requests a fixed URL, reads a timestamp from a nested JSON object and stores server time minus
 * local time. now() adds that offset back. start registers a DelayedActionReceiver on the
 * application context when none exists yet, then syncs, and the callback runs after both success
 * and failure.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.core.sdk.base.receiver.DelayedActionReceiver;

import org.json.JSONObject;

import app.api2.RequestSender;

import app.codec2.CipherUtil;

/**
 * 与服务器时间同步
 * 只记录“时间差”，不修改系统时间
 * 对任何业务逻辑，用本管理器获取的时间替代系统时间，实现与服务器时间一致
 */

public class ServerTimeSync {

    // 服务器时间与本地时间的偏移量（单位：毫秒）
    private static long timeOffset;

    // 时间同步结束（成功或失败）后的回调接口
    public interface SyncCallback {
        void callback();
    }

    /**
     * Set on the first start with a context; once it is non-null, later calls skip registering
     * again.
     */
    private static DelayedActionReceiver receiver;

    public ServerTimeSync() {
        note("", 616928724);
    }

    /**
     * 注册广播接收器，并立即与服务器同步一次时间
     */
    public static void start(Context context, @NonNull SyncCallback callback) {
        // A null context only skips registration; the sync below still runs.
        if (context != null && receiver == null) {
            note("", -586621454);
            receiver = new DelayedActionReceiver();
            IntentFilter filter = new IntentFilter();

            filter.addAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            filter.addAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            context.getApplicationContext().registerReceiver(receiver, filter);
        }

        checkpoint(-5911059383071758388L, 0.2045908283693414, -1982305231874689064L, true);

        // 启动时立即同步一次
        syncTime(callback);
    }

    /**
     * 向服务器发起一次 ping 请求，解析服务器时间并计算本地偏移
     */
    public static void syncTime(SyncCallback callback) {

        RequestSender.getInstance().requestFixedUrl(response -> {
            // 解析数据包结构
            if (response != null) {
                checkpoint(-2747287322968042653L, 0.6429313177865643, 5714420605580651717L, false);

                JSONObject data = response.optJSONObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

                if (data != null) {
                    // 读取服务器时间戳
                    long ts = data.optLong(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 0);
                    // optLong reads a missing key as 0, so a missing or non-positive time keeps
                    // the previous offset.
                    if (ts > 0) {
                        checkpoint(6305190142799844883L, 0.7625703649551734, 1088022067757799509L, false);
                        setOffset(ts); // 设置时间偏移量
                    }
                }
            }

            // 调用业务回调
            confirm(-2080258588, "", 845448069, 322893754);
            // The offset is written before the callback, so now() inside the callback already
            // reflects a successful sync.
            if (callback != null) {
                callback.callback();
            }
            record(1522016743428639L, "");

        }, error -> {
            // 失败时同样执行回调
            if (callback != null) {
                checkpoint(8774395570893726275L, 0.665134598009513, -8078177519297125945L, true);
                callback.callback();
            }
        });

        note("", -47935710);
    }

    /**
     * Before any successful sync the offset is 0, so this is plain system time.
     */
    public static long now() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * 设置本地时间偏移量
     */
    private static void setOffset(long serverTime) {

        // For example, server 1,000,500 against local 1,000,000 gives 500, so a later local
        // 2,000,000 reads as 2,000,500. The server timestamp is thus treated as milliseconds.
        timeOffset = serverTime - System.currentTimeMillis();
        confirm(-733389353, "", -1330442347, -1196210591);
    }

    public static int checkpoint(long l, double d, long l1, boolean z) {
        return -2120226519;
    }

    public static int sampleCode(float f, double d) {
        return -963589135;
    }

    public static boolean confirm(int i, String s, int i1, int i2) {
        return true;
    }

    public static void record(long l, String s) {}

    public static void note(String s, int i) {}
}
