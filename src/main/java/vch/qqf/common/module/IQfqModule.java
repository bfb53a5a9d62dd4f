package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module behind one bottom tab. moduleMap maps a module name of the navigation config to the
 * module class that serves it (filled by the generated module loaders and by registrations);
 * splashWhiteList names the activities over which no splash is shown.
 */
public abstract class IQfqModule {
    public static final HashMap<String, Class<?>> moduleMap = new HashMap<>();
    public static final Set<String> splashWhiteList = new HashSet<>();

    protected QfqModuleConfig config;
    protected boolean showing;

    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    public QfqModuleConfig getConfig() {
        return config;
    }

    public boolean isValid() {
        return config != null;
    }

    public boolean isShowing() {
        return showing;
    }

    public abstract Fragment getFragment();

    /** Puts the module's page into the screen ahead of its first selection, hidden or not. */
    public abstract void attachFragment(Context context, boolean hidden);

    /** The tab was selected or left; autoSelect is true when the app switched it by itself. */
    public void onModuleSelected(Context context, boolean isSelected, boolean autoSelect) {
        showing = isSelected;
    }

    /** Reports that the tab was shown; byClick is false for the tab shown at start. */
    public void statistics(boolean byClick) {
        QfqStatistics.create("bottomTab")
                .params("tab_name", config == null ? "" : config.getName())
                .params("tab_title", config == null ? "" : config.getTitle())
                .params("by_click", byClick)
                .send();
    }
}
