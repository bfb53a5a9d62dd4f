/*
 * Lets the user choose how many seconds pass before the simulated call starts. The options come
 * from mTimes, with the entry at the passed position marked, and are shown in a vertical list. The
 * adapter's selection callback returns the chosen position and seconds with result code 2001 and
 * closes the page.
 */
package app.dialer.library.ui.feature.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import app.dialer.main.data.bean.CountdownItem;
import app.dialer.core.ui.module.virtualcall.adapter.StartTimeAdapter;
import app.dialer.main.popup.decoration.LinearSpacingDecoration;

public class VirtualStartTimeActivity extends BaseToolbarActivity {
// 可选的开始时间
private int[] mTimes = new int[]{5, 10, 20, 30, 40};

private List<CountdownItem> list;
private StartTimeAdapter adapter;
private int mTimeIndex = 0;

@Override
public int getLayoutId() {
return R.layout.activity_virtual_start_time;
}

@Override
public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
if (getIntent() != null) {
mTimeIndex = getIntent().getIntExtra("startTimePosition", 0);
}
if (list == null) {
list = new ArrayList<>();
}
if (mTimes != null) {
for (int i = 0; i < mTimes.length; i++) {
// For example, startTimePosition 2 marks the 20-second entry, while a position outside 0 to 4
// marks none.
if (mTimeIndex == i) {
list.add(new CountdownItem(mTimes[i], true));
} else {
list.add(new CountdownItem(mTimes[i], false));
}
}
}
RecyclerView rvContent = findViewById(R.id.rv_content);
rvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false));
adapter = new StartTimeAdapter(list, deprecatedActivityRef.get(), mTimeIndex, (selectIndex, time) -> redirectOut(selectIndex, time));

rvContent.setAdapter(adapter);
}

/**
* 返回选中结果到上一个Activity
*/
private void redirectOut(int selectIndex, int time) {
Intent intent = new Intent();
// The caller receives the index, matching the startTimePosition extra this page reads, as well as
// the seconds value itself.
intent.putExtra("callbackPosition", selectIndex);
intent.putExtra("contentSeconds", time);
setResult(2001, intent);
finish();
}

@Override
public boolean needsCustomTransition() {
return true;
}

@Override
public int getStatusBarColor() {
return 0;
}
}
