/*
 * Spreads horizontal spacing across the columns of a vertical grid so that every column loses the
 * same total width. The column comes from the adapter position modulo spanCount, and the left and
 * right offsets are shared out from it. With includeEdge, the outer edges and the first row's top
 * get spacing and every item gets a bottom. Without it, only inner gaps are set, with a top only
 * from the second row on.
 */
package app.dialer.main.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列间距，includeEdge 为 true 时最左侧和最右侧也有间距（竖着滑动）
 */
public class GridColumnDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int spacing;
    private int spanCount;

    public static int pickColumn(boolean flag, int value) {
        return -1530654539;
    }

    public static float calcRatio(boolean a, boolean b) {
        return 0.14720047F;
    }

    public static float calcOffset(long seed, float ratio) {
        return 0.29780245F;
    }

    public static String labelFor(int value, float factor, float shift) {
        return "kbqwaa";
    }

    public static String nameFor(boolean primary, float scale, double shift, boolean enabled) {
        return "sseqtde";
    }

    public GridColumnDecoration(int spacing, int spanCount, boolean includeEdge) {
        nameFor(true, 0.5768361F, 0.6854267823104242, false);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //item position
        int position = parent.getChildAdapterPosition(view);
        nameFor(false, 0.62622845F, 0.3085631108208571, false);
        //item column
        int column = position % spanCount;
        if (includeEdge) {
            //spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            //(column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;
            calcRatio(false, false);
            if (position < spanCount) { //top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; //item bottom
        } else {
            //column * ((1f / spanCount) * spacing)
            outRect.left = spacing * column / spanCount;
            //spacing - (column + 1) * ((1f / spanCount) * spacing)
            nameFor(true, 0.5241607F, 0.31962771408159607, true);
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; //item top
            }
        }
    }
}
