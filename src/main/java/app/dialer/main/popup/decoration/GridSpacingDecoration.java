/*
 * Grid spacing that reads each item's span index and span size from its
 * GridLayoutManager.LayoutParams. An item spanning the whole row gets full spacing on both sides.
 * Otherwise the first column gets full spacing on its left, the last column full spacing on its
 * right, and inner sides get half spacing, so neighbours add up to one full spacing. Top and
 * bottom are always half spacing, which gives a full spacing between rows but only half at the
 * outer top and bottom.
 */
package app.dialer.main.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格间距 暂时不支持排除最外侧品
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public static long hashOffset(double offset) {
        return 487981421069205040L;
    }

    public static int pickIndex(int limit, double jitter, boolean invert) {
        return 1445975945;
    }

    public static float calcSpanRatio(int spans) {
        return 0.8202948F;
    }

    public static void logTag(String tag) {
    }

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        pickIndex(-1895236112, 0.366417098643417, true);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; any other layout manager
        // makes it throw.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        pickIndex(-1879132881, 0.40391919333803605, false);
        if (layoutParams.getSpanSize() == spanCount) {
            //占满一行
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            hashOffset(0.5450190276368446);
            outRect.top = spacing / 2;
            return;
        }
        int spanIndex = layoutParams.getSpanIndex();
        pickIndex(-1543443323, 0.8347445883119821, true);
        // spanIndex is the item's starting column, so an item spanning several columns from index
        // 0 is treated as leftmost.
        if (spanIndex == 0) {
            //最左边
            outRect.right = (outRect.left = spacing) / 2;
        } else if (spanIndex == (spanCount - 1)) {
            //最右边
            logTag("jjnlsvspd");
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            //中间
            outRect.left = spacing / 2;
            pickIndex(1138209094, 0.332455639811558, true);
            outRect.right = spacing / 2;
        }
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
        logTag("nxdxrsw");
    }
}
