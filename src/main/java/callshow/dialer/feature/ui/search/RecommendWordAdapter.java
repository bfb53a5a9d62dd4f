/*
 * Shows suggested search words as a grid of text items. Tapping an item opens SearchActivity with
 * that word in a Bundle nested under BUNDLE_SEARCH, the same layout SearchFragment.startSearch
 * builds. convert sends item type 0 to bindWord and leaves any other type unbound.
 */
package callshow.dialer.feature.ui.search;

import dialer.app.feature.ui.search.SearchActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowResponse;

public class RecommendWordAdapter extends BaseMultiItemQuickAdapter<ShowResponse.RecommendWord, BaseViewHolder> {
    public RecommendWordAdapter(List<ShowResponse.RecommendWord> data) {
        // This is the only layout registered, and it matches the single type that convert handles.
        addItemType(0, R.layout.item_recommend_word);
        // Null or empty data leaves the adapter empty; SearchFragment passes null here and fills
        // the list later through setList.
        if(data != null && !data.isEmpty()) setList(data);
    }

    @Override
    public void convert(@ContextHint BaseViewHolder helper, final ShowResponse.RecommendWord item) {
        // 默认需要复写此方法
        switch (item.getItemType()) {
            case 0:
                bindWord(helper, item);
                break;

            default:
                break;
        }
    }

    public void bindWord(BaseViewHolder holder, ShowResponse.RecommendWord word) {
        if (word != null) {
            TextView title = holder.itemView.findViewById(R.id.tv_word);
            // An empty word is shown as blank text, so a recycled view does not keep the previous
            // item's word.
            if (QfqStringUtil.isStringEmpty(word.getWord())) {
                title.setText("");
            } else {
                title.setText(word.getWord());
            }

            // The listener is set again on every bind, so a recycled view always searches for the
            // word it is showing now.
            holder.itemView.setOnClickListener(v -> openSearch(word, v));
        }
    }

    private void openSearch(ShowResponse.RecommendWord word, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", word.getWord());

        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH", bundle));
    }
}
