// Stand-in for the novel SDK's entry point (com.bytedance.novel.pangolin.NovelSDK). attach sets up
// the host bridge (Docker), the business storage service and the bridge methods that the app keeps
// in com.bytedance.novel.channel.impl (loaded by name, as the SDK does), then reports init success.
// getNovelFragment gives a plain page; callBridge runs a bridge method for a page's WebView.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.ies.xbridge.XContextProviderFactory;
import com.bytedance.novel.docker.Docker;
import com.bytedance.novel.proguard.BusinessService;
import com.bytedance.novel.proguard.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();
    private static final String[] BRIDGE_METHODS = {
            "com.bytedance.novel.channel.impl.GetStorage",
            "com.bytedance.novel.channel.impl.JumpSchema"};

    /** Bridge methods by name (XCoreBridgeMethod instances, reached by reflection like the SDK's loader). */
    private final Map<String, Object> methods = new HashMap<>();

    public void attach(Docker docker, Context context) {
        Docker.setInstance(docker);
        docker.init(context.getApplicationContext());
        ServiceManager.instance.registerService("BUSINESS", new BusinessService());
        for (String name : BRIDGE_METHODS) {
            try {
                Object method = Class.forName(name).getDeclaredConstructor().newInstance();
                methods.put((String) method.getClass().getMethod("getName").invoke(method), method);
            } catch (ReflectiveOperationException ignored) {
                // not in this build
            }
        }
        if (docker instanceof PangolinDocker && ((PangolinDocker) docker).config.initListener != null) {
            ((PangolinDocker) docker).config.initListener.onInitComplete(true);
        }
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }

    /** Runs the bridge method {@code name} as a call from {@code webView}'s page; false if unknown. */
    public boolean callBridge(String name, Map<String, ?> params, WebView webView, XBridgeMethod.Callback callback) {
        Object method = methods.get(name);
        if (method == null) {
            return false;
        }
        XContextProviderFactory factory = new XContextProviderFactory();
        factory.registerHolder(WebView.class, webView);
        try {
            method.getClass().getMethod("setContextProviderFactory", XContextProviderFactory.class).invoke(method, factory);
            method.getClass().getMethod("handle", XReadableMap.class, XBridgeMethod.Callback.class, XBridgePlatformType.class)
                    .invoke(method, new XReadableMap(params), callback, XBridgePlatformType.WEB);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView view = new TextView(inflater.getContext());
            view.setText("novel");
            return view;
        }
    }
}
