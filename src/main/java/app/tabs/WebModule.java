/*
 * Web tab module: createFragment builds a CommonWebFragment whose arguments carry the config URL
 * and the ext config as JSON. init turns preloading on when it was left at -1. Selecting a module
 * whose action is 1 also opens the URL as its own page, through getActivityClass's activity if one
 * is given, else through PageNavigator.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.main.core.web.CommonWebFragment;

import app.cache3.ActivityHelper;
import app.cache3.PageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule  extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        String url = config.getUrl();
        // A config without a URL yields no fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArgs(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // -1 means preloading was not configured; it then defaults to on.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean autoSelect) {
        super.onModuleSelected(context, isSelected, autoSelect);
        // Needs an Activity context; since getActivityClass returns null here, the PageNavigator
        // branch runs unless a subclass supplies a class.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = QfqStringUtil.toJson(config.getExt());
            Class webActivityCls = getActivityClass();
            if (webActivityCls != null) {
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", ext);
                Intent intent = new Intent(context, webActivityCls);
                intent.putExtras(bundle);
                ActivityHelper.startActivity(context, intent);
            } else {
                PageNavigator.openWebPage((Activity) context, 0, config.getUrl(), ext);
            }
        }
    }

    public Bundle buildArgs(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ignoredMap = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it, writing into the map getExt
        // returned before getExt is serialized again below.
        if (ignoredMap != null && ignoredMap.size() > 0) {
            if (!ignoredMap.containsKey("isDark")) {
                ignoredMap.put("isDark", config.isDarkTheme());
            }
        }
        String ext = QfqStringUtil.toJson(config.getExt());
        // The page config argument is left out when the ext JSON is empty.
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        return bundle;
    }

    public Class getActivityClass() {
        return null;
    }

}
