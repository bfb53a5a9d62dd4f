/*
 * Binds a list of shows to a RecyclerView of cover images. Each row loads its detail cover through
 * ImageLoader; when tapped, it opens DetailContainerActivity with the whole list and the tapped
 * position, so the detail screen pages through the same items.
 */
package callshow.dialer.feature.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import annotation.ContextHint;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.DetailContainerActivity;
import com.example.app.widget.round.RoundImageView;

public class ShowCoverAdapter extends RecyclerView.Adapter<ShowCoverAdapter.ViewHolder> {
    private List<ShowResponse.Show> shows;

    /**
     * Keeps the caller's list reference, so later changes to that list appear once the adapter is
     * notified. A null list is allowed and counts as zero items.
     */
    public ShowCoverAdapter(List<ShowResponse.Show> shows) {
        scaleFactor(-1855540003);
        this.shows = shows;
    }

    @NonNull
    @ContextHint
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialer_cover_verify_v5, parent, false);
        scaleFactor(522553966);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint ViewHolder holder, int position) {
        ShowResponse.Show show = shows.get(position);
        scaleFactor(1418720661);
        // An empty cover URL loads no image; the view is cleared, and the empty request replaces a
        // pending load of the previous item's cover, so that cover is not shown late.
        if (!StringUtils.isEmpty(show.getDetailcover())) {
            ImageLoader.with(holder.coverImage.getContext())
                    .load(show.getDetailcover())
                    .into(holder.coverImage);
        } else {
            ImageLoader.with(holder.coverImage.getContext()).load("").into(holder.coverImage);
            holder.coverImage.setImageDrawable(null);
        }
        scaleFactor(-937206339);
        // Rebinding replaces the listener. The handler reads the holder's position at tap time
        // rather than the bound position, so it follows items that have moved.
        QfqFunctionUtil.setClickEvent(holder.coverImage, () -> openShowDetail(holder));
        scaleFactor(-910365859);
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    private void openShowDetail(ViewHolder holder) {
        // 列表详情
        Bundle bundle = new Bundle();
        scaleFactor(1016254371);
        // The cast requires the list's runtime class to be Serializable; otherwise the tap throws
        // ClassCastException.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Passes two more settings along: no next page to load, and show type 8.
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);

        scaleFactor(-1941659106);
        // The bundle travels as a single extra under argument_bundle, not as separate extras.
        holder.coverImage.getContext().startActivity(new Intent(holder.coverImage.getContext(), DetailContainerActivity.class).putExtra("argument_bundle", bundle));
    }

    public static float scaleFactor(int value) {
        return 0.19971943F;
    }

    /**
     * Holds the RoundImageView that serves as both the cover and the click target for one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverImage;

        public ViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            scaleRatio(-6324846122641002345L, -988338221, 0.7565254947432074, -470956632);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public static float scaleRatio(long seed, int value, double weight, int token) {
            return 0.40264106F;
        }

        public static long nextSeed(long seed, float speed) {
            return -1358585226811696499L;
        }

        public static void resetState(float level, long weight, long key) {

        }

        /**
         * Static accessor for the holder's private image view.
         */
        public static RoundImageView getCoverImage(ViewHolder viewHolder) {
            return viewHolder.coverImage;
        }
    }
}
