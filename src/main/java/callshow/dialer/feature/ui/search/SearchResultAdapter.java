/*
 * Binds a search result list that mixes three item kinds: show covers (type 0), an empty-result
 * placeholder (type 1), and label headers each holding a nested two-column grid of shows (type 2).
 * setSearchParams stores the key, page number and next-page flag, and a tapped cover passes them
 * to DetailContainerActivity with its adapter position. Exceptions thrown while binding covers or
 * labels are caught and printed instead of propagating.
 */
package callshow.dialer.feature.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import image.ImageLoader;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.DetailContainerActivity;
import com.example.app.widget.round.RoundImageView;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private int currentPn;
    private String searchKey;
    private boolean nextPage;
    private int[] labelColors = {R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};
    private int showHeight;

    public SearchResultAdapter(List data) {
        // True until setSearchParams sets another value.
        nextPage = true;
        // Cover height is 43.2% of the screen width scaled by 261/162. For a 1080px screen: 1080 ×
        // 0.432 = 466.56, × 261 / 162 ≈ 751.68, cast to 751.
        showHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.item_empty_search);
        addItemType(2, R.layout.item_label_dialer);
        if(data != null && !data.isEmpty()) setList(data);
    }

    @Override
    public void convert(@ContextHint BaseViewHolder helper, final MultiItemEntity item) {
        // 默认需要复写此方法
        switch (item.getItemType()) {
            case 0:
                try {
                    // The cast assumes every type-0 item is a Show; a mismatch ends up in the
                    // catch below.
                    bindShow(helper, (ShowResponse.Show) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                //empty
                break;
            case 2:
                try {
                    bindLabel(helper, (ShowResponse.LabellistBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public void bindLabel(BaseViewHolder helper, ShowResponse.LabellistBean item) {
        if (item != null) {
            TextView labelTv = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView rvContent = helper.itemView.findViewById(R.id.rv_content);
            // Margins are written onto the shared layout params on every bind: 2dp on each side
            // and 20dp on top.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            lp.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2f);
            lp.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2f);
            lp.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20f);
            // The position is shifted down by one before picking a color. The double modulo keeps
            // the index in 0 to 2 even for -1: position 0 gives -1 % 3 = -1, +3 = 2, % 3 = 2.
            int pos = helper.getPosition() - 1;
            // Label colors cycle through the three entries
            int index = ((pos % 3) + 3) % 3;
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                labelTv.setText("");
            } else {
                // The # prefix is added only to non-empty labels.
                labelTv.setText("#" + item.getLabel());
            }
            labelTv.setTextColor(helper.itemView.getContext().getColor(labelColors[index]));
            // A new layout manager and ShowAdapter2 are created on every bind to show this label's
            // own shows in two columns.
            rvContent.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            rvContent.setAdapter(new ShowAdapter2(item.getList()));
        }
    }

    public void setSearchParams(String searchKey, int pn, boolean nextPage) {
        this.searchKey = searchKey;
        currentPn = pn;
        this.nextPage = nextPage;
    }

    public void bindShow(BaseViewHolder holder, ShowResponse.Show show) {
        Context context = holder.itemView.getContext();

        // The height is written only when it differs, keeping recycled views at the computed cover
        // size.
        if (holder.itemView.getLayoutParams().height != showHeight) {
            holder.itemView.getLayoutParams().height = showHeight;
        }

        ImageLoader.with(context).load(show.getDetailcover()).into((RoundImageView) holder.findView(R.id.iv_show_bg));

        // The click reads searchKey, currentPn and nextPage when it fires, so values set later
        // through setSearchParams are the ones sent.
        QfqFunctionUtil.setClickEvent(holder.itemView,() -> openSearchResult(holder, context));
    }

    private void openSearchResult(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        // The adapter position counts every row before this one, including label and empty rows.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", nextPage);
        // Show type 4 here; ShowAdapter2 sends 3 together with a data list instead of search
        // paging.
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, DetailContainerActivity.class).putExtra("argument_bundle", bundle));
    }
}
