/*
 * Singleton that keeps tab configurations and builds the bottom-navigation modules. initTabs
 * restores tab configs on a background executor, syncing each one with its saved JSON in
 * preferences, into a synchronized map that findTabConfig reads by URL path or key. loadModules
 * registers module classes into the shared static moduleMap, picks a navigation list (set
 * explicitly or matched by channel), creates and initializes one module per entry, keeps only
 * valid ones, works out the default selection and attaches fragments for preloading modules.
 * setModuleFactory and setSelectedNavList only have an effect if called before loadModules;
 * getModules, getSelectedIndex and hasProtrudingModule reflect the last loadModules run.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import sdk.ads.core.data.bean.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.cache.AppExecutors;

import app.analytics.sensors.AppConfigManager;
import app.analytics.sensors.AppUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video_answer;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_dialer_library;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 配置解析管理
 */
public class TabManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final TabManager INSTANCE = new TabManager();
    private static final String TAG = "ɿ";

    public static TabManager getInstance() {
        return INSTANCE;
    }

    private TabManager() {
    }

    /**
     * Optional hook that createModule tries first; a class registered in moduleMap under the same
     * name replaces its result.
     */
    private ModuleFactory moduleFactory;
    /**
     * Replaced by a new list on every loadModules; getModules hands out this live list, not a
     * copy.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Filled lazily from AppConfigManager by getNavConfig and then reused.
     */
    private AppConfig navConfig;

    /**
     * Index into modules, not into the config list, of the tab selected first; it stays 0 when the
     * default entry is dropped or missing.
     */
    private int selectedIndex = 0;
    /**
     * Set to true once any kept module is protruding; loadModules never sets it back to false.
     */
    private boolean hasProtruding = false;

    /**
     * Prefix shared by preference keys and tabConfigs map keys, so findTabConfig must build
     * lookups the same way.
     */
    private final String TAB_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";


    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
    }

    /**
     * Guarded by synchronizing on the map itself, because restoreTabConfigs writes from the
     * executor thread while findTabConfig reads from callers.
     */
    private HashMap<String, TabConfig> tabConfigs = new HashMap<>();

    /**
     * Returns at once; until the background restore finishes, findTabConfig may return null for
     * these tabs.
     */
    public void initTabs(Context context, List<TabConfig> tabConfigs) {
        AppExecutors.execute(()->{
            restoreTabConfigs(tabConfigs,context);
        });

    }

    /**
     * 还原配置
     */
    private void restoreTabConfigs(List<TabConfig> tabConfigs, Context context) {
        // A null or empty list stores nothing, in memory or in preferences.
        if (tabConfigs == null || tabConfigs.isEmpty()) {
            return;
        }

        for (TabConfig tab : tabConfigs) {
            // The key takes precedence over the url, e.g. key "home" gives
            // "TAB_DOT_KEY_PREFIX_home". With both empty the key stays "", so all such tabs share
            // one preference entry and map slot, and the last one wins.
            String key = "";
            if (!TextUtils.isEmpty(tab.key)) {
                key = TAB_KEY_PREFIX + tab.key;
            } else if (!TextUtils.isEmpty(tab.url)) {
                key = TAB_KEY_PREFIX + tab.url;
            }
            String config = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(config)) {
                TabConfig existConfig = QfqStringUtil.fromJson(config, TabConfig.class);
                if (existConfig != null) {
                    // A non-empty incoming tag that differs from the saved tag overwrites the
                    // saved JSON with the new tab. Otherwise, including when the incoming tag is
                    // empty, the saved icon is copied onto the incoming tab, so a stored icon
                    // survives restarts.
                    if (!TextUtils.isEmpty(tab.getTag()) && !tab.getTag().equals(existConfig.getTag())) {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
                    } else {
                        tab.icon = existConfig.icon;
                    }
                }
            }
            // The map holds the incoming tab object, with the saved icon if one was restored, not
            // the parsed saved copy.
            synchronized (this.tabConfigs) {
                this.tabConfigs.put(key, tab);
            }
            // Only tabs with no saved entry are written here; saved JSON that fails to parse is
            // left as it is.
            if (TextUtils.isEmpty(config)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
            }
        }
    }

    /**
     * 当前配置所有 module
     *
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 根据URL 或 Key 取配置
     */
    public TabConfig findTabConfig(String url, String key) {
        // Reads under the same lock the restore thread writes with.
        synchronized (tabConfigs) {
            if (tabConfigs.isEmpty()) {
                return null;
            }

            TabConfig tabConfig = null;
            if (!TextUtils.isEmpty(url)) {
                String match = url.substring(url.indexOf("/", 8) + 1);
                tabConfig = tabConfigs.get(TAB_KEY_PREFIX + match);
            } else if (!TextUtils.isEmpty(key)) {
                tabConfig = tabConfigs.get(TAB_KEY_PREFIX + key);
            }
            return tabConfig;
        }
    }

    /**
     * 获取首次选中项
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 注册并加载模块
     */
    public void loadModules(Context context) {

        // Both generated loaders must fill the shared moduleMap before createModule looks names up
        // in it.
        IQfqModuleLoader$$z_dialer_library  zDialerLib = new IQfqModuleLoader$$z_dialer_library();
        HashMap moduleMap = IQfqModule.moduleMap;
        zDialerLib.loadInto(moduleMap);

        IQfqModuleLoader$$app_video_answer appElmeTix = new IQfqModuleLoader$$app_video_answer();
        appElmeTix.loadInto(moduleMap);
        modules = new ArrayList<>();
        // A list given through setSelectedNavList wins; otherwise it is resolved once here and
        // cached for later calls.
        if (selectedNavList == null) {
            selectedNavList = resolveNavList(getNavConfig());
        }
        if (selectedNavList != null) {
            String config = "当前使用的配置:" + QfqStringUtil.toJson(selectedNavList);
            List<Map<String, Object>> moduleConfigs = selectedNavList.getList();
            // An empty entry list returns with modules empty and selectedIndex unchanged.
            if (moduleConfigs == null || moduleConfigs.isEmpty()) {
                return;
            }

            int defaultIndex = getDefaultTabIndex(selectedNavList);
            // The identity hash of the parsed config at the default position marks that exact
            // object, so it can be found again after invalid entries are skipped. For 4 entries
            // with default 2 and entry 1 invalid, the default ends up at modules index 1. A null
            // config there gives hash 0, and then no selection is made.
            int defaultId = 0;
            for (int i = 0; i < moduleConfigs.size(); i++) {
                String childConfig = QfqStringUtil.toJson(moduleConfigs.get(i));
                QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(childConfig, QfqModuleConfig.class);
                if (defaultIndex == i) {
                    defaultId = System.identityHashCode(moduleConfig);
                }
                if (moduleConfig == null) {
                    continue;
                }
                IQfqModule module = createModule(moduleConfig);
                if (module == null) {
                    continue;
                }
                module.init(context, moduleConfig);
                // Invalid modules are dropped, which shifts later modules to lower indices than
                // their config positions.
                if (module.isValid()) {
                    if (moduleConfig.isProtruding()) {
                        hasProtruding = true;
                    }
                    modules.add(module);
                    if (defaultId != 0 && System.identityHashCode(moduleConfig) == defaultId) {
                        selectedIndex = modules.size() - 1;
                    }
                }
            }

            for (int i = 0; i < modules.size(); i++) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig moduleConfig = module.getConfig();
                // This matches only if getConfig returns the same config object that init
                // received.
                if (defaultId != 0 && System.identityHashCode(moduleConfig) == defaultId) {
                    selectedIndex = i;
                }
                if (moduleConfig.isSupportPreloading()) {
                    // Every preloading module except the selected one is attached with true.
                    // selectedIndex is already resolved by the loop above.
                    module.attachFragment(context, selectedIndex != i);
                }
            }
        } else {
            // Reached when there is no AppConfig or no channel or verify list could be found.
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    /**
     * If AppConfigManager returns null, nothing is cached and the next call asks again.
     */
    public AppConfig getNavConfig() {
        if (navConfig == null) {
            navConfig = AppConfigManager.getInstance().getAppConfig();
        }
        return navConfig;
    }

    public boolean hasProtrudingModule() {
        return hasProtruding;
    }

    /**
     * Resolves a module in three steps: the factory, then a class registered in moduleMap (which
     * replaces the factory result when present), then the built-in QFQ_WEB and QFQ_MINE names,
     * used only if nothing was found yet. A failed newInstance keeps the factory's module.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        IQfqModule module = null;
        if (moduleFactory != null) {
            module = moduleFactory.createModule(moduleName);
        }

        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<? extends IQfqModule> moduleClass = (Class<? extends IQfqModule>) IQfqModule.moduleMap.get(moduleName);
            if (moduleClass != null) {
                try {
                    module = moduleClass.newInstance();
                } catch (Exception exception) {
                    // 实例化失败时忽略
                }
            }
        }
        if (module == null) {
            switch (moduleName) {
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
                case "QFQ_MINE":
                    module = new MineModule();
                    break;
            }
        }
        return module;
    }

    /**
     * V2 is used when it is positive or when the old index is not positive: (3, 0) gives 3, (2, 1)
     * gives 1, (0, -1) gives -1, which is then clamped to 0. An index past the end of the list
     * also becomes 0; with a null list only negatives are clamped.
     */
    private int getDefaultTabIndex(AppConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> moduleConfigs = navigationList.getList();

        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexv2 = navigationList.getDefaultIndexV2();
        if (defaultIndex <= 0 || defaultIndexv2 > 0) {
            defaultIndex = defaultIndexv2;
        }

        if (defaultIndex < 0 || (moduleConfigs != null && defaultIndex >= moduleConfigs.size())) {
            defaultIndex = 0;
        }
        return defaultIndex;
    }

    private AppConfig.BottomNavigationList selectedNavList;

    /**
     * 配置
     */
    public void setSelectedNavList(AppConfig.BottomNavigationList selectedNavList) {
        this.selectedNavList = selectedNavList;
    }

    /**
     * 按渠道匹配底部导航配置，未匹配时使用审核配置
     */
    private AppConfig.BottomNavigationList resolveNavList(AppConfig config) {
        if (config == null) {
            return null;
        }

        String configStr = QfqStringUtil.toJson(config);

        // A single-channel app uses the base list and skips channel matching.
        if (AppConfigManager.getInstance().isSingleChannel()) {
            return config.getBottomNavigationList();
        }
        // The first navigation list whose channels contain this token wins.
        String channelId = AppUtils2.getToken();
        AppConfig.BottomNavigationList matchNavList = null;
        List<AppConfig.BottomNavigationList> navigationLists = config.getChannelNavigationList();
        if (navigationLists != null) {
            for (AppConfig.BottomNavigationList navigationList : navigationLists) {
                List<String> channels = navigationList.getChannel();
                if (channels != null && channels.contains(channelId)) {
                    matchNavList = navigationList;
                    break;
                }
            }
        }

        // The verify list is the fallback and may itself be null, which makes loadModules log an
        // error.
        if (matchNavList == null) {
            matchNavList = config.getVerifyBottomNavigationList();
        }

        return matchNavList;
    }

    /**
     * Hook for building modules by name; returning null falls through to the registered classes
     * and built-in names.
     */
    public interface ModuleFactory {

        IQfqModule createModule(String moduleName);

    }

}
