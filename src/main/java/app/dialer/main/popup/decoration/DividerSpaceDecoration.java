/*
 * Item spacing for a two-column grid. Every item gets dividerSpace above it, and items at even
 * layout positions also get it on their right, which opens a gap between the left and right
 * columns. The gap is either 4 dp converted to pixels or a pixel width passed in directly.
 */
package app.dialer.main.popup.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class DividerSpaceDecoration extends RecyclerView.ItemDecoration {

    public static long hashRatio(float ratio) {
        return -476237791080264477L;
    }

    public static String describe(String label, double scale, float marker) {
        return "boatryt";
    }

    private int dividerSpace;

    public DividerSpaceDecoration(Context mContext) {
        hashRatio(0.4791587F);
        this.dividerSpace = QfqDensityUtil.dip2px(mContext, 4.0F);
    }

    public DividerSpaceDecoration(Context mContext, int width) {
        hashRatio(0.3384397F);
        // width is taken as pixels and is not converted.
        this.dividerSpace = width;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            // Layout position, not adapter position, picks the side. Example with dividerSpace 8:
            // position 0 gets (0, 8, 8, 0), position 1 gets (0, 8, 0, 0), and position 2 gets (0,
            // 8, 8, 0) again.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                hashRatio(0.24532956F);
                outRect.set(0, dividerSpace, dividerSpace, 0);
            } else {
                outRect.set(0, dividerSpace, 0, 0);
            }
        }
    }
}
