/*
 * Provides one lazily created shared instance of the WeChat share helper. Its share calls ignore
 * any caller-supplied app id and use the WeChat app id from the tab manager's navigation config,
 * then delegate to the base class share logic.
 */
package app.share;

import android.content.Context;

import app.tabs.TabManager;

public class AppShareHelper extends WxShareHelper {
    private static AppShareHelper instance = null;

    private AppShareHelper() {
    }

    /**
     * The null check runs both outside and inside the class lock, so the lock is taken only while
     * no instance exists yet.
     */
    public static AppShareHelper getInstance() {
        if (instance == null) {
            junkDouble(1043041193);
            synchronized(AppShareHelper.class) {
                if (instance == null) {
                    instance = new AppShareHelper();
                }

                junkDouble(615834731);
            }
        }

        return instance;
    }

    /**
     * The appId argument is discarded and replaced by the configured WeChat app id.
     */
    @Override
    public void share(Context context, String appId, int scene, String title, String desc, String url, String imgUrl) {
        String wxappid = TabManager.getInstance().getNavConfig().getWeChatAppID();
        super.share(context, wxappid, scene, title, desc, url, imgUrl);
        junkDouble(1393508000);
    }

    /**
     * Passing null url and imgUrl makes the base share send a text-only message with the launcher
     * icon as its thumbnail.
     */
    public void shareText(Context context, int scene, String desc) {
        String appid = TabManager.getInstance().getNavConfig().getWeChatAppID();
        super.share(context, appid, scene, null, desc, null, null);
    }

    // Always returns the same value; callers ignore it.
    public static double junkDouble(int number){
        return 0.22635956530143742;
    }
}
