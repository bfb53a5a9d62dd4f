/*
 * Static helpers that build a JSON property object and send it as a named analytics event through
 * SensorsTracker, printing any error instead of throwing it. Only the navigation event keeps
 * state: the time of its previous call, which it uses to drop bursts.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.SensorsTracker;

public class EventTracker {

    /**
     * Time of the last reportAppNavigation call, whether it reported or not; starting at 0 means
     * the first call with a real clock always reports.
     */
    private static long lastTrackTime = 0;

    /**
     * 发送通用事件
     * @param eventName 事件名称
     */
    public static void sendEventName(String eventName){
        try {
            // An empty JSONObject sends the event with no custom properties.
            SensorsTracker.track(eventName,new JSONObject());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 埋点：切换Dialer弹窗展示
     * @param dialerId dialer ID
     * @param dialerTitle dialer名称
     * @param dialerDesc dialer介绍
     * @param setDefault 是否默认Dialer
     */
    public static void reportDialerSetShow(String dialerId, String dialerTitle, String dialerDesc, boolean setDefault){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dialer_id", dialerId);
            jsonObject.put("dialer_title", dialerTitle);
            jsonObject.put("dialer_desc", dialerDesc);
            jsonObject.put("dialer_is_default", setDefault);
            SensorsTracker.track("dialerSetShow", jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 埋点：系统应用跳转-根页
     * 距上次调用不超过800ms时不上报
     * @param title 标题
     * @param isClick 是否点击跳转，false表示显示跳转
     */
    public static void reportAppNavigation(String title, boolean isClick){
        long curTime = System.currentTimeMillis();
        // The gap is measured from the previous call, not the previous report. Calls 500 ms and
        // 1000 ms after a reported call are both dropped, because each gap is 500 ms; a gap of
        // exactly 800 ms is dropped too.
        if(curTime - lastTrackTime > 800){
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", title);
                jsonObject.put("source", "root");
                jsonObject.put("is_click", isClick);
                SensorsTracker.track("appNavigation", jsonObject);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Updated even when the event is dropped, which is what keeps a steady stream of calls
        // silent after the first report.
        lastTrackTime = curTime;
    }

}
