// Stand-in for the ad networks' own side of every ad SDK here (GroMore, Pangle, GDT, Baidu, AnyThink,
// vivo): the slot settings that each SDK downloads from its network (slot id -> eCPM; for GroMore also
// the custom adapter classes), read from ad_standin.json beside this class on the class path, and
// the full-screen ad page that each SDK shows in its own activity (a dialog here: a clickable ad and
// a close button).
package adstandin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AdStandIn {
    public static final String FILE = "ad_standin.json";
    private static Context appContext;
    private static JSONObject config;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static void remember(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context context() {
        return appContext;
    }

    /** The settings of one SDK ("gromore", "pangle", "gdt", "baidu", "topon", "vivo"), or an empty object. */
    public static synchronized JSONObject section(Context context, String sdk) {
        remember(context);
        if (config == null) {
            try (InputStream in = AdStandIn.class.getResourceAsStream(FILE)) {
                config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                config = new JSONObject();
            }
        }
        JSONObject s = config == null ? null : config.optJSONObject(sdk);
        return s == null ? new JSONObject() : s;
    }

    /** The slot settings of a slot id, or null when the id is empty or the network does not know it. */
    public static JSONObject slot(Context context, String sdk, String slotId) {
        if (TextUtils.isEmpty(slotId)) {
            return null;
        }
        JSONObject slots = section(context, sdk).optJSONObject("slots");
        return slots == null ? null : slots.optJSONObject(slotId);
    }

    public static double ecpm(JSONObject slot) {
        return slot == null ? 0 : slot.optDouble("ecpm", 0);
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    /** A plain ad view (splash, banner, native): a coloured box with a label; a tap is the ad click. */
    public static TextView adView(Context context, String label, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        view.setMinimumHeight(120);
        view.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        return view;
    }

    /**
     * The full-screen ad page: the ad (a tap is a click) and a close button. onShow runs once it is shown,
     * onClose once it is closed (close button or back).
     */
    public static Dialog showPage(Activity activity, String label, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(adView(activity, label, onClick), new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setTag("ad_close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (onClose != null) {
                onClose.run();
            }
        });
        dialog.show();
        if (onShow != null) {
            onShow.run();
        }
        return dialog;
    }
}
