/*
 * Hosts the paged screen: inflates a layout holding a fragment container and a QfqTabLayout, and
 * forwards page selection and module lookups to that tab layout. setup feeds the tab layout the
 * modules loaded through TabManager and hides the tab bar when there is at most one module.
 */
package app.ui.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.main.ui.AppResources;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabPagerView extends RelativeLayout {
    private final QfqTabLayout bottomTabView;
    private final TabManager pageManager = TabManager.getInstance();

    public TabPagerView(Context context) {
        this(context, null);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public QfqTabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public QfqTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int idx) {
        bottomTabView.setCurPosition(idx);
    }

    public void setOnTabSelectedListener(QfqTabLayout.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    public IQfqModule findModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }

    /**
     * 模块在Pager中的位置
     *
     * @param sourceUrl 源文件url
     * @return 模块所在的位置
     */
    public int indexOfUrl(String sourceUrl) {
        if (TextUtils.isEmpty(sourceUrl)) {
            return -1;
        }
        for (int i = 0, size = getPageSize(); i < size; i++) {
            // Modules with an empty url are skipped, and each module's config is read without a
            // null check.
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(sourceUrl)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据模块的名称,查找模块的位置
     *
     * @param moduleName moduleName
     * @return position
     */
    public int getModulePosition(String moduleName) {
        // Returns the position stored in the module's config rather than searching the tab list;
        // gives -1 when the name is unknown or the module has no config.
        IQfqModule module = bottomTabView.findModuleByName(moduleName);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    /**
     * 加载模块并设置底部Tab
     *
     * @param activity activity
     */
    public void setup(Context activity) {
        // Modules are loaded before they are read, and the tab data is set even when the bar is
        // hidden.
        pageManager.loadModules(activity);
        List<IQfqModule> modules = pageManager.getModules();
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            // 不显示底部Tab, fragment_container就要填满
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(pageManager.getModules());
    }

    public IQfqModule getModuleAt(int pos) {
        return bottomTabView.getModule(pos);
    }
}
