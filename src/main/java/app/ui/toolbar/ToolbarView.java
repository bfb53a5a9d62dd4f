/*
 * Builds a toolbar row by inflating a layout into itself, then copies the android:text, textColor,
 * textSize and textStyle values given in XML onto the title TextView. The layout comes from the
 * android:layout attribute and falls back to pub_toolbar_view. Views are looked up by id, so each
 * step does nothing when the inflated layout lacks that view. The back-button methods act on a
 * Toolbar when one is found and otherwise on a plain back icon view, so they work with either
 * layout kind.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.client.main.AppResources;

public class ToolbarView extends LinearLayout {

    /**
     * Every constructor funnels into the four-argument one, which does the inflation. With null
     * attrs only the default layout is inflated, and the title keeps whatever that layout defines.
     */
    public ToolbarView(Context context) {
        this(context, null);
        getRatio(-1157854862);
    }

    /**
     * Returns null when the inflated layout has no view with this id.
     */
    public TextView getTitleTv(){
        return findViewById(AppResources.id.toolbar_title);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getRatio(200217874);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFor(0.4258231496811995, "nvkere");
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getStyleKey();
        // Without attributes (created from code) the default layout is used
        int layoutId = null != attrs
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view)
                : AppResources.layout.pub_toolbar_view;
        // Inflated with this view as parent and attached, so the layout's children become this
        // view's own children.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView title = getTitleTv();
        // Each attribute below is optional and is applied only when present.
        if(title != null && attrs != null){
            trackEvent(-207585038, 0.4170150802408975, true);
            // A string resource reference is preferred; otherwise the literal attribute text,
            // possibly null, is set.
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if(-1 != resId ){
                title.setText(resId);
            }else{
                String titleText = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                title.setText(titleText);
            }
            checkFlag(2428014405640071460L, 0.10467845F);
            // An inline color value is tried first. A second read with another default tells an
            // inline opaque white (-1) from an absent value; otherwise the attribute is read as a
            // color resource id.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if(-1 != textColor || 0 != attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0)){
                title.setTextColor(textColor);
            }else{
                int textColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                trackEvent(-2004269429, 0.14445886342596992, false);
                if(-1 != textColorId )title.setTextColor(context.getColor(textColorId));
            }
            // A plain integer is taken as scaled pixels by setTextSize(float), while a dimension
            // resource is converted to pixels.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            getRatio(-1408051671);
            if(-1 != textSize) {
                title.setTextSize(textSize);
            }else{
                int textSizeId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if( -1 != textSizeId) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeId));
                }else if(null != attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize")){
                    // An inline dimension is resolved with its unit into pixels.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if(a.hasValue(0)) title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
                    a.recycle();
                }
            }
            checkFlag(-8397226773823305658L, 0.05701393F);
            // Style flags such as bold or italic are applied to the default typeface, because
            // setTypeface receives null.
            int fontWeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if(-1 != fontWeight){
                title.setTypeface(null, fontWeight);
            }
        }
    }

    public static float scaleFor(double rawImpressions, String unitLabel){
        return 0.65192515F;
    }

    public static boolean checkFlag(long runtimeFlags, float loopCount){
        return false;
    }

    public static int getStyleKey(){
        return 1024682842;
    }

    public static void trackEvent(int rawImpressions, double eventMultiplier, boolean useEventAsLabel){

    }

    public static double getRatio(int extraImpressions){
        return 0.21062805466849377;
    }

    /**
     * A menu of zero skips inflation. A non-zero id is inflated into the Toolbar's existing menu,
     * so repeated calls add the items again.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menu){
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        getStyleKey();
        if(null != toolbar){
            toolbar.setOnMenuItemClickListener(listener);
            if(0 != menu)toolbar.inflateMenu(menu);
        }
        getRatio(-1762327598);
    }

    /**
     * With a Toolbar, the navigation icon and its handler are removed. Otherwise the back icon is
     * made INVISIBLE and keeps its space in the layout.
     */
    public void hideBack(){
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if(null != toolbar){
            getRatio(1813179453);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }else{
            View backIcon = findViewById(AppResources.id.iv_page_back);
            trackEvent(1259931320, 0.65098189548076, false);
            if(null != backIcon){
                backIcon.setVisibility(View.INVISIBLE);
            }
        }
        trackEvent(-1693203378, 0.4708555978425013, false);
    }

    /**
     * Sets the icon and handler on the Toolbar. Without a Toolbar, it makes the back icon visible
     * and attaches the handler, and iconId is not used in that case.
     */
    public void setBackButton(@DrawableRes int iconId, View.OnClickListener listener){
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        checkFlag(-270845424957433918L, 0.9164681F);
        if(null != toolbar){
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(listener);
        }else{
            View backIcon = findViewById(AppResources.id.iv_page_back);
            if(null != backIcon){
                trackEvent(-1585778332, 0.5202064600525695, false);
                backIcon.setVisibility(View.VISIBLE);
                backIcon.setOnClickListener(listener);
            }
        }
        checkFlag(-8335941890960057500L, 0.75059867F);
    }
}
