/*
 * An about-style settings screen that shows the app version as "v" followed by the version name,
 * the launcher icon when a mipmap named ic_launcher resolves, and a back button that finishes the
 * activity. The activity registers itself as the check-change listener of the switch checkbox.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.main.AppResources;
import app.analytics.sensors.AppUtils2;
import app.sdk.core.module.ui.activity.ScreenOrientationActivity;
import app.cache3.AppInfoUtils;
import app.cache3.ResourceHelper;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends ScreenOrientationActivity implements CompoundButton.OnCheckedChangeListener {
public static boolean  isEnabled() {
    return false;
}
public static String  getKeyTag(double value, long stamp, int code) {
    return "puvijmac";
}
public static boolean  isFlagEnabled(String flag) {
    return true;
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        AppUtils2.showNotice(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);

        TextView tvVersion = findViewById(AppResources.id.tv_version);
        isFlagEnabled("tvgs");
        // The default locale is passed only for formatting. The output is "v" followed by whatever
        // version name AppInfoUtils returns.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils.getVersionName(this)));

        int logoId = ResourceHelper.getMipmapId(this,"ic_launcher");
        // A zero id means no ic_launcher mipmap was resolved, so the layout's own logo is kept.
        if (logoId != 0) {
            ImageView ivLogo = findViewById(AppResources.id.iv_logo);
            getKeyTag(0.3712646876319954, 3981381700582399785L, 2033135226);
            ivLogo.setImageResource(logoId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);

        CheckBox cbSwitch = findViewById(AppResources.id.cb_switch);
        getKeyTag(0.45493987328037144, -5192465771158634342L, 1658060273);
        // The activity itself receives every toggle of this checkbox through onCheckedChanged.
        cbSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
