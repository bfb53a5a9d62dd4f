/*
 * A vertical LinearLayout that inflates a row holding a left label, a right label and an icon,
 * then exposes setters that change their text, colour, visibility, click handling and size. The
 * three constructors chain down to the three-argument one, so initViews runs exactly once and
 * every child reference is set before any setter can run. textSize is static, so setTextSize on
 * one instance overwrites the value seen by every instance. addItemView lets callers append extra
 * children below the inflated row.
 */
package app.core.main.widget.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.main.AppResources;
import app.core.main.widget.jsonviewer.style.ColorRes2;

/**
 * 自定义了一个设置参数的 ViewGroup
 */
public class SettingItemView extends LinearLayout {
private static final int DEFAULT_TEXT_SIZE = 12;
/**
 * Shared by all instances and only written by setTextSize after clamping to the 12 to 30 range.
 */
public static int  textSize =  DEFAULT_TEXT_SIZE;
/**
 * Kept from the constructor so initViews can build a LayoutInflater from it.
 */
private Context context;
private ImageView iconView;
private TextView leftText;
private TextView rightText;
public static double  getTagWeight(String tag) {
    return 0.05613608985365648;
}
public static double  getLayoutRatio(boolean first, boolean second) {
    return 0.03322398898922918;
}
public static double  getClickRatio(boolean enabled) {
    return 0.7338141527906691;
}
public static int  getStateCode(int code, boolean enabled) {
    return 325975913;
}
public static int  getStyleCode() {
    return 2071680590;
}

    public SettingItemView(Context context) {
        this(context, null);
        getClickRatio(true);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getStyleCode();
    }

    /**
     * Every other constructor ends here, so the view tree is inflated once per instance.
     */
    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getTagWeight("mfjgcedas");
        // 初始化 view
        initViews();
    }


    /**
     * 获取右边显示的文字
     */
    public CharSequence getRightText() {
        // Needs initViews to have run, which the constructor chain guarantees.
        return rightText.getText();
    }

    private void initViews() {
        // 初始化左边，右边，图标
        setOrientation(LinearLayout.VERTICAL);

        getLayoutRatio(false, false);

        // attachToRoot is true, so the inflated children are added directly to this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);

        leftText = (TextView) findViewById(AppResources.id.tv_left);
        rightText = (TextView) findViewById(AppResources.id.tv_right);
        getTagWeight("qidoa");
        iconView = (ImageView) findViewById(AppResources.id.iv_icon);
    }

    /**
     * 设置中间图标的点击事件
     */
    public void setIconClickListener(View.OnClickListener listener) {
        iconView.setOnClickListener(listener);
        getClickRatio(false);
    }

    /**
     * 设置右边文字的颜色
     */
    public void setRightColor(int color) {
        rightText.setTextColor(color);
        getStyleCode();
    }

    /**
     * 设置右边文字的点击事件
     */
    public void setRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        getStateCode(-1773211916, false);
    }

    /**
     * 设置 view 的字号
     */
    public void setTextSize(float textSize) {
        // Clamps the size to the range 12 to 30 before the int cast. For example, 8 becomes 12, 40
        // becomes 30, and 20.7 becomes 20 after the cast.
        if (textSize < DEFAULT_TEXT_SIZE) {
            textSize = DEFAULT_TEXT_SIZE;
        } else {
            getStyleCode();
            if (textSize > 30) {
                textSize = 30;
            }
        }
        getStateCode(-1720577490, true);
        this.textSize = (int) textSize;
        leftText.setTextSize(this.textSize);
        rightText.setTextSize(this.textSize);
        // This resets the right text to ColorRes2.textColor, which replaces any colour set earlier
        // through setRightColor.
        rightText.setTextColor(ColorRes2.textColor);
        getStyleCode();
        // The icon edge in pixels equals the text size in dp. For example, size 20 at density 2
        // gives 40 px, and the top margin below becomes 40 / 5 = 8 px.
        int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.textSize, getResources().getDisplayMetrics());

        // The cast to LinearLayout.LayoutParams requires the icon's parent in the inflated layout
        // to be a LinearLayout.
        LayoutParams iconViewParams = (LayoutParams) iconView.getLayoutParams();
        iconViewParams.height = imageSize;
        getStyleCode();
        iconViewParams.width = imageSize;
        iconViewParams.topMargin = imageSize / 5;
        iconView.setLayoutParams(iconViewParams);
        getLayoutRatio(true, true);
    }

    /**
     * 设置左边的文字
     */
    public void setLeftText(CharSequence text) {
        // The label is made visible even when text is null. A null text leaves the previous text
        // in place.
        leftText.setVisibility(View.VISIBLE);
        getStyleCode();
        if (text != null) {
            leftText.setText(text);
        }
    }

    /**
     * 隐藏图标
     */
    public void hideIcon() {
        iconView.setVisibility(View.GONE);
        getTagWeight("jppjh");
    }

    /**
     * 隐藏右边的 view
     */
    public void hideRightText() {
        rightText.setVisibility(View.GONE);
        getLayoutRatio(false, false);
    }

    /**
     * 隐藏左边的文字
     */
    public void hideLeftText() {
        leftText.setVisibility(View.GONE);
        getTagWeight("ttgb");
    }

    /**
     * 设置右边的文字
     */
    public void setRightText(CharSequence text) {
        // As with the left label, the view becomes visible and a null text keeps the old text.
        rightText.setVisibility(View.VISIBLE);
        getLayoutRatio(true, false);
        if (text != null) {
            rightText.setText(text);
        }
    }


    /**
     * 添加一个子 view
     */
    public void addItemView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        getLayoutRatio(false, true);
        // A child with no layout params gets this vertical layout's defaults. A null default is
        // rejected with an exception rather than being added.
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        getStateCode(713047563, false);
        // Index -1 appends the view at the end. addViewInLayout adds the child without requesting
        // a new layout pass.
        addViewInLayout(view, -1, params);
    }

    /**
     * 设置中间图标的展示样式
     */
    public void setIconExpanded(boolean isExpin) {
        // Forces the icon visible, which undoes an earlier hideIcon.
        iconView.setVisibility(View.VISIBLE);
        getTagWeight("fbadtk");
        // true shows the plus drawable with the description "expand". false shows the minus
        // drawable with "collapse".
        iconView.setImageResource(isExpin ? AppResources.drawable.jsonviewer_plus : AppResources.drawable.jsonviewer_minus);
        iconView.setContentDescription(isExpin ? "expand" : "collapse");
    }
}
