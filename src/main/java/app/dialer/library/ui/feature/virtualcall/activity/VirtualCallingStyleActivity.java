/*
 * Lets the user pick one of four incoming-call styles and hands the choice back to the caller.
 * loadStyles reads the current choice from the Intent and builds four items with ids 1 to 4,
 * marking the one whose id matches. It passes the list and the selected position to a two-column
 * grid adapter. The Save menu item then scans the list for the flagged item and returns it with
 * result code 3001.
 */
package app.dialer.library.ui.feature.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import app.dialer.main.data.bean.CallingStyleItem;
import app.dialer.core.ui.module.virtualcall.adapter.StyleAdapter;
import app.dialer.main.popup.decoration.GridColumnDecoration;

public class VirtualCallingStyleActivity extends BaseToolbarActivity {
private List<CallingStyleItem> styleList;
private StyleAdapter adapter;
private int selectedIndex = 0;
/**
 * Style ids start at 1, while selectedIndex is a 0-based position in styleList.
 */
private int selectedStyleId = 1;

/**
* 获取布局文件ID
*
* @return 布局文件ID
*/
@Override
public int getLayoutId() {
return R.layout.activity_virtual_calling_style;
}

/**
* 当Toolbar菜单项被点击时的回调方法
*
* @param menuItem 被点击的菜单项
* @return 是否处理了该菜单项的点击事件
*/
private boolean onSaveMenuClicked(MenuItem menuItem) {
if (menuItem.getItemId() == R.id.menu_save) {
if (styleList != null) {
for (CallingStyleItem bean : styleList) {
if (bean.isSelect()) {
// 把选中的样式返回给上一个页面
Intent intent = new Intent();
intent.putExtra("callingStyleBean", bean);
// Only the first flagged item is returned. If none is flagged, the click is still reported as
// handled but the page stays open.
setResult(3001, intent);
finish();
break;
}
}
}
return true;
}
return false;
}

@Override
public int getStatusBarColor() {
return 0;
}

@Override
public boolean needsCustomTransition() {
return true;
}

/**
* 初始化活动中的视图和组件
*
* @param savedInstanceState Activity的状态信息，用于恢复之前的状态
*/
@Override
public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
loadStyles();
setToolbarMenuListener(this::onSaveMenuClicked, R.menu.dialer_menu_4_virtual_calling_style);
}

private void loadStyles() {
if (getIntent() != null) {
// A matching style id below overwrites this position, so the id takes precedence. An id outside 1
// to 4 keeps the passed position and leaves no item marked.
selectedIndex = getIntent().getIntExtra("callStylePosition", 0);
selectedStyleId = getIntent().getIntExtra("callingStyleId", 1);
}

styleList = new ArrayList<>();
int[] resIds = {R.drawable.style_01, R.drawable.style_02, R.drawable.style_03, R.drawable.style_04};
for (int i = 0; i < 4; i++) {
int styleId = i + 1;
// For example, callingStyleId 3 matches at i = 2, so selectedIndex becomes 2 and the third item,
// using style_03, is marked selected.
if (selectedStyleId == styleId) {
selectedIndex = i;
styleList.add(new CallingStyleItem(styleId, "来电样式" + styleId, resIds[i], true));
} else {
styleList.add(new CallingStyleItem(styleId, "来电样式" + styleId, resIds[i], false));
}
}

RecyclerView rvContent = findViewById(R.id.rv_content);
rvContent.setLayoutManager(new GridLayoutManager(this, 2));
// Uses 14dp spacing for two columns, matching the span count of the layout manager above.
rvContent.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(14), 2, false));

// 传递 selectedIndex 给 Adapter
adapter = new StyleAdapter(styleList, this, selectedIndex);
rvContent.setAdapter(adapter);
}
}
