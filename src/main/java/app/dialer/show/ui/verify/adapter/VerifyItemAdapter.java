/*
 * Shows a grid of show covers and, when one is tapped, opens a detail screen with the full list
 * and the paging context. The fragment supplies rows through replaceItems for the first page and
 * appendItems for later pages. It also keeps the label and current page up to date through
 * setLabelAndPn, so the detail screen receives the paging position the grid has reached. The list
 * is shared through a weak cache, while position, label, page and show type travel in the Bundle.
 */
package app.dialer.show.ui.verify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import image.ImageLoader;

import app.util.IntentUtils2;
import app.util.WeakCache;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.DetailContainerActivity;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    private int labelId;
    private  int pn;
    private Context context;
    private   int showType;
    /**
     * The adapter owns this list and only copies callers' items into it. Because it is never
     * reassigned, the reference put into WeakCache stays the same object across pages.
     */
    private  List<ShowResponse.Show> items = new ArrayList<>();


    public VerifyItemAdapter(Context context, int labelId, int pn,int showType) {
        this.labelId = labelId;
        this.pn = pn;
        this.context = context;
        this.showType = showType;
    }

    @NonNull
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify, parent, false);
        return new VerifyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyItemViewHolder holder, int position) {
        ShowResponse.Show item = items.get(position);
        // A null item or an empty cover URL falls back to the placeholder drawable. Both branches
        // load into the view, so a recycled holder does not keep the previous row's image.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            ImageLoader.with(holder.imageView.getContext())
                    .load(item.getCover())
                    .into(holder.imageView);
        } else {
            ImageLoader.with(holder.imageView.getContext()).loadDrawable(R.drawable.dialer_show_bg_placeholder).into(holder.imageView);
        }

        // The handler captures the position at bind time and hands it to the detail screen as the
        // starting index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(position);
        });
    }

    private void openDetail(int currentPosition) {
        Bundle bundle = new Bundle();
        // Only the index and paging values go into the Bundle. The list itself is shared by
        // reference through the cache under this key.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", currentPosition);
        bundle.putInt("BUNDLE_LABEL_ID", labelId );
        bundle.putInt("BUNDLE_CURRENT_PN", pn);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        IntentUtils2.startActivityWithBundle(context, DetailContainerActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setLabelAndPn(int labelId, int pn) {
        this.labelId = labelId;
        this.pn = pn;
    }

    /**
     * Used for page 1: the current rows are cleared and the new list is copied in.
     */
    public void replaceItems(List<ShowResponse.Show> newList) {
        items.clear();
        if (newList != null) {
            items.addAll(newList);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<ShowResponse.Show> more) {
        if (more != null) {
            // The inserted range starts at the old size. For example, 18 rows plus 18 more
            // notifies positions 18 to 35.
            int start = items.size();
            items.addAll(more);
            notifyItemRangeInserted(start, more.size());
        }
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {
        private  ImageView imageView;

        public VerifyItemViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
