/*
 * Item spacing for a linear list in either orientation. With includeEdge, every item gets spacing
 * on its two cross-axis sides and on its trailing side, and position 0 also gets it on its leading
 * side, so gaps and outer edges all equal spacing. Without includeEdge, only the trailing side of
 * every item except the last is set, which leaves the outer edges at zero. An orientation other
 * than the two constants adds no offsets.
 */
package app.dialer.main.popup.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置纵向和横向间距，比如说最右侧的和最下方的的item的间距，
 * 同时设置最左侧的和最上方的item的间距，通过 includeEdge 字段
 * 控制（true包含，false不包含），
 * 使用方法：
 * <pre>
 * LinearSpacingDecoration decoration = new LinearSpacingDecoration(5, RecyclerView.VERTICAL, false);
 * rv.addItemDecoration(decoration);
 * </pre>
 * <pre>
 *     LinearSpacingDecoration decoration = new LinearSpacingDecoration(5, LinearSpacingDecoration.ORIENTATION_VERTICAL, false);
 *     rv.addItemDecoration(decoration);
 * </pre>
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * These values equal RecyclerView.HORIZONTAL (0) and RecyclerView.VERTICAL (1), so either set
     * of constants can be passed, as the usage examples above do.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public static float calcWeight(int index, int capacity, double scale, long seed) {
        return 0.9644285F;
    }

    public static boolean isAllowed(int index, float value, double scale, long seed) {
        return false;
    }

    public static long getSeed() {
        return 6706104234033559075L;
    }

    public static double computeFactor(String text, int mod) {
        return 0.2003197901905721;
    }

    public static void logFlag(boolean flag) {
    }

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        calcWeight(-501964804, 577430980, 0.47427830268857585, -6726621073024942781L);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not assigned below stays 0 even
        // though the Rect is reused between items.
        super.getItemOffsets(outRect, view, parent, state);
        getSeed();
        int position = parent.getChildAdapterPosition(view);
        // The adapter must be non-null; count is used only to detect the last item when edges are
        // excluded.
        final int count = parent.getAdapter().getItemCount();
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                getSeed();
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                // Example: horizontal with spacing 5 and three items. Item 0 gets left and right
                // 5, and items 1 and 2 get right 5, so both ends and both gaps are 5.
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                isAllowed(856180316, 0.21272254F, 0.13609120695347832, 2149666232186760575L);
                if (orientation == ORIENTATION_VERTICAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    logFlag(true);
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                computeFactor("apdwroacrg", -1329480948);
                // Example: three items with spacing 5. Items 0 and 1 get a trailing 5 and item 2
                // gets none, so only the two gaps between items are filled.
                if (position != count - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                if (position != count - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        getSeed();
    }
}
