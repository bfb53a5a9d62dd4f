/*
 * Shows one label's covers in a two-column grid nested inside SearchResultAdapter's label rows.
 * Each cover uses the same height formula as the outer adapter and gets a 5dp gap on its inner
 * side. A tap opens DetailContainerActivity with this adapter's whole list and the tapped
 * position, with next-page loading turned off.
 */
package callshow.dialer.feature.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import image.ImageLoader;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.DetailContainerActivity;
import com.example.app.widget.round.RoundImageView;

public class ShowAdapter2 extends BaseMultiItemQuickAdapter<ShowResponse.Show, BaseViewHolder> {
    private int coverHeight;

    public ShowAdapter2(List<ShowResponse.Show> data) {
        // Same formula as SearchResultAdapter, so nested covers match the top-level ones; a
        // 1080px-wide screen gives 751.
        coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        if(data != null && !data.isEmpty()) setList(data);
    }

    @Override
    public void convert(@ContextHint BaseViewHolder helper, final ShowResponse.Show item) {
        // 默认需要复写此方法
        switch (item.getItemType()) {
            case 0:
                bindShowItem(helper, item);
                break;

            default:
                break;
        }
    }

    private void bindShowItem(BaseViewHolder holder, ShowResponse.Show show) {
        Context context = holder.itemView.getContext();
        if (holder.itemView.getLayoutParams().height != coverHeight) {
            holder.itemView.getLayoutParams().height = coverHeight;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Two columns: gap on the inner side only
        if (holder.getPosition() % 2 == 0) {
            lp.leftMargin = 0;
            lp.rightMargin = QfqDensityUtil.dip2px(context, 5f);
        } else {
            lp.rightMargin = 0;
            lp.leftMargin = QfqDensityUtil.dip2px(context, 5f);
        }

        // The cover image is loaded into the round image view from the show's detail cover.
        ImageLoader.with(context).load(show.getDetailcover()).into((RoundImageView) holder.findView(R.id.iv_show_bg));

        QfqFunctionUtil.setClickEvent(holder.itemView,() -> openShowDetail(holder, context));
    }

    private void openShowDetail(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        // The cast requires the adapter's list to be Serializable at runtime; otherwise this
        // throws before the detail screen opens.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) getData());

        // The position indexes into that same list, so the detail screen opens on the tapped show.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Paging is off, and unlike SearchResultAdapter no search key or page number is sent.
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        context.startActivity(new Intent(context, DetailContainerActivity.class).putExtra("argument_bundle", bundle));
    }
}
