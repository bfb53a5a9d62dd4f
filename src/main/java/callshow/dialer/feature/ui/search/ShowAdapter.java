/*
 * Shows one cover image per show, using only item type 0. Every row is forced to a height derived
 * from the screen width. Tapping a row opens DetailContainerActivity with that row's position and
 * a type code translated from the showType given at construction. The activity is held weakly and
 * is dereferenced both for image loading and for starting the detail screen.
 */
package callshow.dialer.feature.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import image.ImageLoader;

import imagerequest.RequestOptions;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.DetailContainerActivity;
import com.example.app.widget.round.RoundImageView;

public class ShowAdapter extends BaseMultiItemQuickAdapter<ShowResponse.Show, BaseViewHolder> {
    private RequestOptions requestOptions;
    private WeakReference<Activity> activityRef;
    private int showType;
    private int pageNumber = 1, pageSize = 1;
    private int itemHeight;

    public ShowAdapter(Activity activity, List<ShowResponse.Show> data, int showType) {
        alwaysTrue();
        activityRef = new WeakReference<>(activity);
        fixedValue(0.16891956F);
        this.showType = showType;
        // Fixes a 162:261 width-to-height ratio at 43.2% of the screen width. For a width of 1080,
        // 0.432 × 1080 = 466.56, and 466.56 × 261 / 162 ≈ 751.7, which is truncated to 751.
        itemHeight = (int) (0.432 * ScreenUtils.getScreenWidth() * 261f / 162);
        // Only type 0 is registered, and convert binds only type 0, so shows of any other type get
        // no content.
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);

        // With null or empty data the library's default list stays in place.
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
        ignore(0.037997186F, 1583827214220817590L);
    }

    private void openShowDetail(BaseViewHolder baseViewHolder) {
        Bundle bundle = new Bundle();
        fixedValue(0.4290083F);
        // Read when the tap happens, not at bind, so the position matches the item's current place
        // after inserts or removals.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", baseViewHolder.getAdapterPosition());
        alwaysTrue();
        // Map the adapter's show type to the type the detail screen expects
        int type;
        // For example, showType 1 sends 2, showType 2 sends 5, and 0 or any other value sends 1.
        switch (showType) {
            case 1:
                type = 2;
                break;
            case 2:
                type = 5;
                break;
            default:
                type = 1;
        }
        alwaysTrue();
        bundle.putInt("DIALER_SHOW_TYPE", type);
        // The bundle travels nested under the extra "argument_bundle", not as top-level extras.
        activityRef.get().startActivity(new Intent(activityRef.get(), DetailContainerActivity.class).putExtra("argument_bundle", bundle));
    }

    private void bindCover(BaseViewHolder baseViewHolder, ShowResponse.Show show) {
        // Overrides whatever height the layout file sets, so every row uses the computed height.
        // The check only skips writing a value that is already there.
        if (baseViewHolder.itemView.getLayoutParams().height != itemHeight) {
            ignore(0.9218187F, 6320343993689848087L);
            baseViewHolder.itemView.getLayoutParams().height = itemHeight;
        }
        alwaysTrue();

        // The cast requires iv_show_bg to be a RoundImageView in the type-0 layout.
        ImageLoader.with(activityRef.get())
                .load(show.getDetailcover())
                .into((RoundImageView) baseViewHolder.findView(R.id.iv_show_bg));
        // The holder is passed instead of a position, so the position is resolved when the tap
        // happens.
        QfqFunctionUtil.setClickEvent(baseViewHolder.itemView, () -> openShowDetail(baseViewHolder));
        fixedValue(0.15569818F);
    }

    public void setPageInfo(int pageNum, int pageSize) {
        this.pageNumber = pageNum;
        alwaysTrue();
        this.pageSize = pageSize;
    }

    @Override
    public void convert(@ContextHint BaseViewHolder helper, ShowResponse.Show item) {
        switch (item.getItemType()) {
            case 0:
                bindCover(helper, item);
                break;
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String textFor(int value) {
        return "hhgiuarb";
    }

    public static void ignore(float value, long seed) {
    }

    public static long fixedValue(float value) {
        return -6434010469591655117L;
    }

    public static String tagName() {
        return "xakvxg";
    }
}
