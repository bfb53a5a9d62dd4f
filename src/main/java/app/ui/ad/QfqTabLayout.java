/*
 * Builds a bottom tab bar from a list of modules and keeps one of them selected. setData records
 * the selected index and height mode from TabManager, then creates or reuses one item view per
 * module and styles it in bindTab from that module's config and its isShowing state. Clicks and
 * the public select calls all go through applySelection, which deselects the old module, selects
 * the new one, notifies the listener, rebinds both tabs and clears the new tab's dot or tip. Dots
 * and tip popups come from the TabConfig that TabManager finds for each module. The refresh, dot
 * and tip calls do nothing for positions whose holder has not yet been created by addTab.
 */
package app.ui.ad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.main.R;

import app.analytics.sensors.AppConfigManager;

import tips.TabTipPopup;

import app.tabs.TabManager;
import app.tabs.TabConfig;

import app.util4.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Tab bar whose invariant is that modules, viewHolders and tipPopups share the same position keys,
 * and curPageIndex must index modules for applySelection to work.
 */
public class QfqTabLayout extends LinearLayout {
    private boolean largeMode;
    /**
     * Index into modules of the tab treated as current; applySelection deselects
     * modules.get(curPageIndex), so it must stay in range.
     */
    private int curPageIndex = 0;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Holders are cached per position and never cleared here, so a later setData reuses the
     * holders, and their inflated layouts, at the same positions.
     */
    private final SparseArray<TabViewHolder> viewHolders = new SparseArray<>();
    /**
     * Starts true and is turned false at most once, by setData, when a module's ext sets
     * clipChildren to false; nothing here sets it back.
     */
    private boolean clipChildren = true;
    /**
     * Height in pixels that onMeasure forces on the bar, 72dp in large mode and 49dp otherwise.
     */
    private int tabHeight;
    /**
     * Stays null until updateTipPopup first runs; while null, regaining window focus rebinds the
     * dots.
     */
    private SparseArray<TabTipPopup> tipPopups;

    public static class TabViewHolder {
        public TextView dot;
        public View content;
        public TextView title;
        public ImageView icon;
        public View itemView;
        /**
         * Exists only when the item root is a ConstraintLayout; each change is made on this copy
         * and pushed with applyTo, so one tab's constraint state carries across rebinds.
         */
        public ConstraintSet constraintSet;

        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);
            dot = itemView.findViewById(R.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }
    }

    private OnTabSelectedListener listener;

    public QfqTabLayout(Context context) {
        this(context, null);
    }

    public QfqTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // largeMode is still false here, so the bar starts at the 49dp height until setData runs.
        updateTabHeight();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing EXACTLY with tabHeight makes a spec of exactly tabHeight pixels, so the parent's
        // height constraint is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Once any tip has been created or dismissed, tipPopups is non-null, even when empty, so
        // later focus changes stop rebinding dots; the loop is bounded by both holders and
        // modules.
        if (hasWindowFocus && tipPopups == null) {
            for (int i = 0; i < viewHolders.size() && i < modules.size(); i++) {
                bindTabDot(i, viewHolders.get(i));
            }
        }
    }

    public void setCurPosition(int position) {
        applySelection(position, false);
    }

    public void setData(List<IQfqModule> tabModules) {
        // A null or empty list leaves the current tabs as they are.
        if (tabModules == null || tabModules.isEmpty()) {
            return;
        }

        largeMode = TabManager.getInstance().hasProtrudingModule();
        curPageIndex = TabManager.getInstance().getSelectedIndex();
        // Height mode is recomputed before views are added, so the following measure uses the new
        // tabHeight.
        updateTabHeight();

        // The caller's list itself is kept, so later changes to it are seen by every lookup.
        modules = tabModules;
        removeAllViews();
        for (int i = 0; i < tabModules.size(); i++) {
            // Once one module has switched the mode off, the remaining modules' ext maps are not
            // read.
            if (clipChildren) {
                Map<String, Object> ext = tabModules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean flag = (Boolean) ext.get("clipChildren");
                    if (flag != null) {
                        if (!flag) {
                            clipChildren = false;
                            // clip child
                            ((ViewGroup) getParent()).setClipChildren(false);
                            if (ext.get("backgroundColor") != null) {
                                // Unlike parseColorSafe, Color.parseColor throws
                                // IllegalArgumentException on an unparseable value.
                                setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                            }
                        }
                    }
                }
            }

            // Only the index taken from TabManager is selected at load, with false as the third
            // argument to onModuleSelected, unlike a tap.
            if (curPageIndex == i) {
                IQfqModule module = tabModules.get(i);
                module.onModuleSelected(getContext(), true, false); // select
                if (AppConfigManager.getInstance().isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }

            tabModules.get(i).getConfig().setTmpPos(i);
            // The clip mode is settled for this index before addTab, so this tab's layout is
            // chosen from the mode at that point.
            addTab(i);
        }
    }

    private void bindTab(TabViewHolder tabViewHolder, int position) {
        // Positions outside modules are ignored.
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean supportDynamicChange = config.isUseIconTint();

        String icon;
        // Selected styling follows the module's own isShowing state, not curPageIndex.
        if (module.isShowing()) { // selected
            icon = config.getSelectedImg();
            // Tint only when tinting is enabled and there is no selected image; for example, with
            // useIconTint true and an empty selectedImg, the normal image is drawn tinted with the
            // selected color.
            if (supportDynamicChange && TextUtils.isEmpty(icon)) {
                tabViewHolder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                tabViewHolder.icon.setImageTintList(null);
            }
            icon = TextUtils.isEmpty(icon) ? config.getNormalImg() : icon;
            tabViewHolder.title.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else { // unselected
            icon = config.getNormalImg();
            tabViewHolder.icon.setImageTintList(supportDynamicChange ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            tabViewHolder.title.setTextColor(parseColorSafe(config.getNormalColor())); // color
        }

        // In no-clip mode a selected tab grows to 66dp with 16dip text and a 48x44dp icon, while
        // an unselected one wraps content with 12dip text and a 32x32dp icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = tabViewHolder.itemView.getLayoutParams();
            if (module.isShowing()) { // selected
                layoutParams.height = ScreenUtils2.dpToPx(getContext(), 66);
                // text size
                tabViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (null != tabViewHolder.constraintSet) {
                    tabViewHolder.constraintSet.constrainWidth(tabViewHolder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    tabViewHolder.constraintSet.constrainHeight(tabViewHolder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // text size
                tabViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconWidth = ScreenUtils2.dpToPx(getContext(), 32);
                // icon size
                if (null != tabViewHolder.constraintSet) {
                    tabViewHolder.constraintSet.constrainWidth(tabViewHolder.icon.getId(), iconWidth);
                    tabViewHolder.constraintSet.constrainHeight(tabViewHolder.icon.getId(), iconWidth);
                }
            }
            // Reassigning the params is what makes the height change take effect; the icon size
            // changes only apply once the constraint set is applied.
            tabViewHolder.itemView.setLayoutParams(layoutParams);
            if (null != tabViewHolder.constraintSet) {
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }
        }

        // icon
        QfqImageUtil.load(tabViewHolder.icon, icon, 0, 0, 0, R.drawable.icon_default_tab);

        // protrude
        if (config.isProtruding()) {
            tabViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            tabViewHolder.icon.setOnClickListener(v -> onTabIconClick(position, v));
            tabViewHolder.title.setOnClickListener(v -> onTabLabelClick(position, v));
        } else { // non-protruding
            // The background drawable is only set in clip mode, so no-clip tabs show the bar's own
            // background.
            if (clipChildren) {
                tabViewHolder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }

            tabViewHolder.content.setOnClickListener(v -> onTabContainerClick(position, v));
        }

        // text
        tabViewHolder.title.setText(config.getTitle());
    }

    private void updateTabHeight() {
        // large style
        if (largeMode) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }

    private void onTabClicked(int index) {
        applySelection(index, true);
    }

    private void onTabLabelClick(int index, View v) {
        onTabClicked(index);
    }

    private void onTabIconClick(int index, View v) {
        onTabClicked(index);
    }

    /**
     * Empty or unparseable colors give 0, which Android treats as fully transparent.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Runs after a tab is selected, and only for a preloadable TabConfig whose module shows dots;
     * it changes the shared TabConfig, so later bindTabDot calls show no dot.
     */
    private void updateTabDot(int position, QfqModuleConfig moduleConfig) {
        TabConfig tabConfig = TabManager.getInstance().findTabConfig(moduleConfig.getUrl(), moduleConfig.getName());
        if (tabConfig == null || !tabConfig.preloadable || !moduleConfig.isShowTabDot()) {
            return;
        }

        if (tabConfig.icon != null) { // dot
            setDotState(position, View.GONE);
            // Clearing icon is what keeps the dot from returning on the next bind.
            tabConfig.icon = null;
        }
        if (!TextUtils.isEmpty(tabConfig.title)) { // tip
            updateTipPopup(position, tabConfig, false);
        }

        if (tabConfig.hidden) {
            // key
            String key = TextUtils.isEmpty(tabConfig.key) ? tabConfig.url : tabConfig.key;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
        }
    }

    private void bindTabDot(int position, TabViewHolder tabViewHolder) {
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        TabConfig tabConfig = TabManager.getInstance().findTabConfig(moduleConfig.getUrl(), moduleConfig.getName());
        if (tabViewHolder != null && tabViewHolder.itemView != null) {
            // Later tabs get a lower z, for example tab 0 at 0 and tab 2 at -2, so a left tab
            // draws over its right neighbor where they overlap.
            tabViewHolder.itemView.setZ(-position);
        }

        if (tabConfig != null && moduleConfig.isShowTabDot()) {
            if (tabConfig.icon != null) { // dot
                // The dot's text is taken from the config's icon field.
                tabViewHolder.dot.setText(tabConfig.icon);
                if (tabViewHolder.constraintSet != null) {
                    tabViewHolder.constraintSet.setVisibility(tabViewHolder.dot.getId(), View.VISIBLE);
                    tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
                }
                if (!StringUtils.isEmpty(tabConfig.dotBackground)) { // background
                    try {
                        // The background is looked up by resource name; an id of 0 means it was
                        // not found and the default stays.
                        int bgId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.dotBackground);
                        if (bgId != 0) {
                            tabViewHolder.dot.setBackground(getResources().getDrawable(bgId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(tabConfig.schema)) { // animation
                    try {
                        // schema is used as an animation resource name; 0 skips the animation.
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.schema);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                tabViewHolder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (tabViewHolder.constraintSet != null) {
                // square
                if (tabConfig.closable) {
                    tabViewHolder.constraintSet.setDimensionRatio(tabViewHolder.dot.getId(), "h,1:1");
                    tabViewHolder.constraintSet.constrainHeight(tabViewHolder.dot.getId(), 0);
                } else {
                    tabViewHolder.constraintSet.setDimensionRatio(tabViewHolder.dot.getId(), "");
                    tabViewHolder.constraintSet.constrainHeight(tabViewHolder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }

            if (!TextUtils.isEmpty(tabConfig.title)) {
                // The tip is shown 500ms later, posted on the dot view with this position and
                // config captured.
                tabViewHolder.dot.postDelayed(() -> showTipDelayed(position, tabConfig), 500);
            }
        }
    }

    // tip
    private void showTipDelayed(int position, TabConfig tabConfig) {
        updateTipPopup(position, tabConfig, true);
    }

    /**
     * position must index modules, or modules.get throws.
     */
    private void applySelection(int position, boolean bySwitchTab) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean isStatistics = AppConfigManager.getInstance().isStatisticsEnabled();

        // Action 1 handles the module without moving the selection, and it returns before the
        // same-index check, so tapping it again still fires.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, bySwitchTab);

            if (bySwitchTab && isStatistics) {
                module.statistics(true);
            }
            return;
        }

        // Tapping the tab that is already current does nothing.
        if (curPageIndex == position) {
            return;
        }

        // The old tab is deselected and rebound before the new module is selected.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);

        module.onModuleSelected(getContext(), true, bySwitchTab);

        if (listener != null) {
            // The listener runs before curPageIndex changes, so getCurPageIndex inside it still
            // returns the previous index.
            listener.onTabSelected(position);
        }

        if (bySwitchTab && isStatistics) {
            module.statistics(true);
        }
        refreshTab(position);

        // Updated only after both tabs have been rebound.
        curPageIndex = position;

        // Clears the dot and any tip of the newly selected tab.
        updateTabDot(position, config);
    }

    private void onTabContainerClick(int position, View v) {
        onTabClicked(position);
    }

    private void refreshTab(int position) {
        // Positions with no holder yet are skipped without creating one.
        TabViewHolder tabViewHolder = viewHolders.get(position);
        if (tabViewHolder == null) {
            return;
        }
        bindTab(tabViewHolder, position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    public IQfqModule getModule(int index) {
        // Out-of-range or negative indexes return null instead of throwing.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public void selectTab(int position, boolean bySwitchTab) {
        applySelection(position, bySwitchTab);
    }

    public void setDotState(int position, int state) { // dot
        TabViewHolder tabViewHolder = viewHolders.get(position);
        if (tabViewHolder != null) {
            // animation
            if (state != View.VISIBLE && tabViewHolder.dot.getAnimation() != null) {
                tabViewHolder.dot.getAnimation().cancel();
            }

            // constraint
            if (tabViewHolder.constraintSet != null) {
                tabViewHolder.constraintSet.setVisibility(tabViewHolder.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }
        }
    }

    // tip
    public void updateTipPopup(int position, TabConfig tabConfig, boolean needShow) {
        TabViewHolder tabViewHolder = viewHolders.get(position);
        if (tabViewHolder == null) {
            return;
        }

        if (tipPopups == null) {
            tipPopups = new SparseArray<>();
        }
        // Popups are cached per position with the title set only when created, so a new title for
        // the same position takes effect only after a dismiss.
        TabTipPopup tipPopup = tipPopups.get(position);
        if (tipPopup == null) {
            tipPopup = new TabTipPopup(getContext(), tabConfig.channel).setTitle(tabConfig.title);
            tipPopups.put(position, tipPopup);
        }

        if (needShow) {
            tipPopup.show(tabViewHolder.itemView);
        } else {
            tipPopup.dismiss();
            tipPopups.remove(position);
        }
    }

    public void addTab(int position) {
        // An existing holder is reused and rebound; a new one is inflated.
        TabViewHolder tabViewHolder = getTabViewHolder(position);
        if (tabViewHolder != null) {
            bindTab(tabViewHolder, position);
            addView(tabViewHolder.itemView);
        }
    }

    private TabViewHolder getTabViewHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        QfqModuleConfig moduleConfig = modules.get(position).getConfig();

        TabViewHolder tabViewHolder = viewHolders.get(position);
        if (tabViewHolder == null) {
            View tabView;
            // A protruding tab takes priority, then the current clip mode picks one of the two
            // normal layouts.
            if (moduleConfig.isProtruding()) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            tabViewHolder = new TabViewHolder(tabView);
            // append is the fast path for the rising keys that setData adds.
            viewHolders.append(position, tabViewHolder);
        }
        return tabViewHolder;
    }

    // name
    @Nullable
    public IQfqModule findModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        // Returns the first module whose config name matches, skipping modules with no config.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }
}
