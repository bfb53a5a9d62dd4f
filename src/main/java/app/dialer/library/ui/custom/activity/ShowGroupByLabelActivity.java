/*
 * Shows one label's group of items. It reads labelId and labelName from the launching intent, puts
 * the name in the title view and embeds a VerifyItemFragment for that id. The base activity calls
 * initViews(Bundle), which checks the intent before any view work, so an activity started without
 * a labelId finishes at once.
 */
package app.dialer.library.ui.custom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.show.ui.verify.fragment.VerifyItemFragment;

/**
 * @desc 显示分组Activity
 */
public class ShowGroupByLabelActivity extends BaseToolbarActivity {

  /**
   * -1 means no label was passed; initViews(Bundle) finishes the activity in that case.
   */
  private int labelId = -1;
  private String labelName;
  private TextView labelNameView;
  private FrameLayout container;
  private ImageView backButton;

  private void showLabelFragment() {
    //跳转后携带标签----设置自定义的标签值
    if (!StringUtils.isEmpty(labelName)) {
      labelNameView.setText(labelName);
    }
    //数据展示

    if (getSupportFragmentManager().findFragmentById(container.getId()) == null) {
      VerifyItemFragment videoDialerFragment = VerifyItemFragment.newInstance(labelId,9);
      FragmentUtils.add(getSupportFragmentManager(), videoDialerFragment, container.getId(), false);
    }
  }

  private void initViews() {
    backButton = findViewById(R.id.iv_back);
    labelNameView = findViewById(R.id.tv_label);
    container = findViewById(R.id.container);
  }

  private void bindClickListeners() {
    QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
  }

  private void onBackClick() {
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_dialer_show_group_by_label;
  }

  @Override
  public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
    if (getIntent() != null) {
      labelId = getIntent().getIntExtra("labelId", -1);
      labelName = getIntent().getStringExtra("labelName");
    }
    // Returning right after finish() skips view lookup, click binding and the fragment, since
    // there is no label to show.
    if (labelId == -1) {

      finish();
      return;
    }
    initViews();
    bindClickListeners();
    showLabelFragment();
  }

  @Override
  public int getStatusBarColor() {
    return Color.parseColor("#5B4AEC");
  }


}
