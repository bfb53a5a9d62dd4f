/*
 * Shows a two-column grid of shows: each RecyclerView row binds a pair of shows, left and right,
 * each with a cover image, a title and a like count with a heart icon. updateShows turns the flat
 * show list into rows of two, either rebuilding them or extending them with a new batch. Tapping a
 * cover opens DetailContainerActivity with the whole flat list, that show's flat index, and the
 * label and page set through setLabelInfo. Tapping a like count toggles the like in ShowCache,
 * adjusts the local count by one and rebinds the row.
 */
package app.dialer.show.ui.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.show.ShowCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.IntentUtils2;

import image.ImageLoader;

import imageoption.ImageOptions;

import imagetransform.CircleTransform;

import app.data.local.model.ShowResponse;

/**
 * <pre>秀列表数据适配器</pre>
 */

public class ShowListAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in onCreateViewHolder and used by binding and the click handlers, so
     * it is null until the first holder has been created.
     */
    private Context context;
    /**
     * Flat show list in display order; each row in showPairs refers to its elements, and the
     * detail screen receives it whole along with a flat index into it.
     */
    private List<ShowResponse.Show> shows;
    /**
     * Rows of exactly two shows; getItemCount counts these rows, not single shows.
     */
    private List<List<ShowResponse.Show>> showPairs;

    /**
     * Built once in the constructor and shared by every cover load on both sides.
     */
    private ImageOptions requestOptions;
    /**
     * Forwarded to the detail screen unchanged; starts at 1 and changes only through setLabelInfo.
     */
    private int pageNumber;
    /**
     * Also starts at 1 and is sent to the detail screen as the label id; setLabelInfo replaces it.
     */
    private int labelId;
    private int itemHeight;
    private int itemWidth;

    public ShowListAdapter(List<ShowResponse.Show> shows) {
        traceDouble("eriqrchtyp", -349403602, 0.2200343F, -5476714450544770648L);
        labelId=1;
        pageNumber = 1;

        traceDouble("kdhgt", -1470000554, 0.12482685F, 4826022675956340854L);
        // Cover height scales with screen width by 0.432 * 261 / 162; for a 1080 px wide screen
        // that is 1080 * 0.432 = 466.56, times 261 divided by 162 gives 751.68, truncated to 751
        // on the next line.
        float imgHeight = ScreenUtils.getScreenWidth() * 0.432f * 261 / 162;
        itemHeight = (int) imgHeight;
        // Half the screen width after 26 dp of margins; at density 3, dp2px(26) is 78, so (1080 -
        // 78) / 2 = 501 px.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26)) / 2;
        this.shows = shows;
        showPairs = new ArrayList<>();

        traceLong("kyhupfbux", -1074924429, 0.18576199F, -4784215055401262182L);
        // Covers are decoded at half the screen width by itemHeight, with corners rounded by
        // CircleTransform(8), one placeholder for both loading and error, and the memory cache
        // skipped.
        requestOptions = new ImageOptions()
                .override(ScreenUtils.getScreenWidth()/2 , itemHeight)
                .transform(new CircleTransform(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .skipMemoryCache(true)
                .build();
        traceFlag("vfhlgl");
        // With isSuccess true this clears showPairs and pairs the given list from its first item.
        updateShows(shows, true);
    }

    /**
     * Holds the six views of one row; the size of both covers is fixed here once per holder, so a
     * recycled holder keeps the computed size.
     */
    public class ShowViewHolder extends RecyclerView.ViewHolder {

        public ImageView leftBg;
        public ImageView rightBg;
        public TextView leftTitle;
        public TextView rightTitle;
        public TextView leftLike;
        public TextView rightLike;

        public ShowViewHolder(View view) {
            super(view);

            leftBg = view.findViewById(R.id.lShowBgIv);

            rightBg = view.findViewById(R.id.rShowBgIv);
            leftTitle = view.findViewById(R.id.lShowTitleTv);

            rightTitle = view.findViewById(R.id.rShowTitleTv);
            leftLike = view.findViewById(R.id.lShowLikeTv);
            rightLike = view.findViewById(R.id.rShowLikeTv);

            // itemHeight and itemWidth come from the enclosing adapter, which is why this holder
            // is an inner class rather than a static one.
            ViewGroup.LayoutParams lParams = leftBg.getLayoutParams();
            lParams.height = itemHeight;
            lParams.width = itemWidth;
            leftBg.setLayoutParams(lParams);

            ViewGroup.LayoutParams rParams = rightBg.getLayoutParams();

            rParams.height = itemHeight;
            rParams.width = itemWidth;
            rightBg.setLayoutParams(rParams);
        }
    }

    @Override
    public int getItemCount() {

        // Zero for a missing or empty row list; otherwise the row count, which is half the shows,
        // rounded down.
        return (showPairs == null || showPairs.size() <= 0) ? 0 : showPairs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Each stored row has exactly two shows, because updateShows adds a pair only after its
        // second item, so indexes 0 and 1 below exist.
        List<ShowResponse.Show> datas = showPairs.get(pos);

        traceDouble("vnp", 539551874, 0.8991182F, -4765797761557503001L);
        ShowViewHolder showViewHolder = (ShowViewHolder) holder;

        ShowResponse.Show lData = datas.get(0);
        ShowResponse.Show rData = datas.get(1);
        traceLong("tbfh", 7831639, 0.86333674F, -3194858426855396379L);
        ImageLoader.with(context).load(lData.getDetailcover()).apply(requestOptions).into(showViewHolder.leftBg);
        ImageLoader.with(context).load(rData.getDetailcover()).apply(requestOptions).into(showViewHolder.rightBg);

        showViewHolder.leftTitle.setText(lData.getTitle());
        traceLong("kqkc", 588302680, 0.898644F, -2683239686713135992L);
        showViewHolder.rightTitle.setText(rData.getTitle());

        if (lData.getStar() != null) {
            // Count is shown in units of ten thousand with two decimals, e.g. 12345 becomes "
            // 1.23w"; String.format uses the default locale, so the decimal separator can differ
            // by device.
            showViewHolder.leftLike.setText("  " + String.format("%.2f", lData.getStar().getCount() / (10000.0)) + "w");
            traceMarker(true, 0.5166574F, false);
            // Both heart drawables are fetched on every bind and one is chosen by isIslike.
            Drawable drawableNor = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            Drawable drawableSel = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);

            Drawable drawable = lData.getStar().isIslike() ? drawableSel : drawableNor;
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so they are set
            // to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            showViewHolder.leftLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Cleared explicitly so a recycled view does not keep the count or heart from the row
            // it showed before.
            showViewHolder.leftLike.setText("");
            showViewHolder.leftLike.setCompoundDrawables(null, null, null, null);
        }

        if (rData.getStar() != null) {
            showViewHolder.rightLike.setText("  " + String.format("%.2f", rData.getStar().getCount() / (10000.0)) + "w");

            Drawable drawableNor = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            Drawable drawableSel = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);

            Drawable drawable = rData.getStar().isIslike() ? drawableSel : drawableNor;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            showViewHolder.rightLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            showViewHolder.rightLike.setText("");
            showViewHolder.rightLike.setCompoundDrawables(null, null, null, null);
        }

        // Each listener captures pos and the Show objects of this bind; after notifyItemChanged
        // the row is rebound and the listeners are replaced with fresh ones.
        showViewHolder.leftBg.setOnClickListener(v -> onLeftItemClick(pos, v));

        traceDouble("ffqcpgdrvr", -210176970, 0.395262F, 2673936516243558272L);
        showViewHolder.rightBg.setOnClickListener(v -> onRightItemClick(pos, v));
        traceDouble("qdbr", 703840029, 0.36745155F, 2238090014783677324L);
        showViewHolder.leftLike.setOnClickListener(v -> onLeftLikeClick(lData, pos, v));

        traceFlag("qhucssi");
        showViewHolder.rightLike.setOnClickListener(v -> onRightLikeClick(rData, pos, v));
        traceLong("sgfqfje", -233152738, 0.09555662F, -1658377884897417701L);
    }

    /**
     * <pre>跳转到秀详情</pre>
     */
    private void onLeftItemClick(int pos, View v) {
        // The detail screen gets the full flat list, the flat position, the label id and the page
        // number.
        Bundle bundle = new Bundle();
        traceMarker(false, 0.65367746F, false);
        // The cast throws ClassCastException if the list held is not Serializable; ArrayList is.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        // The left cover of row pos is flat item pos * 2, e.g. row 3 maps to item 6.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", pos * 2); // 数据列表的位置
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        traceFlag("cbytn");
        IntentUtils2.startActivityWithBundle(context, DetailContainerActivity.class, bundle);
    }

    private void onRightLikeClick(ShowResponse.Show rData, int pos, View v) {
        // ShowCache is toggled before the null check, so it is toggled even when the show has no
        // star data and nothing on screen changes.
        ShowCache.getInstance().toggleLike(rData.getId(), rData.isLocalData());
        traceLong("xxbfqcqk", 1245665905, 0.75908035F, 8336017652636093910L);
        if (rData.getStar() == null) return;
        // Local state mirrors the toggle: the like flag flips and the count moves by one in the
        // same direction.
        boolean newLikeState = !rData.getStar().isIslike();
        rData.getStar().setIslike(newLikeState);

        long likeCount = rData.getStar().getCount();
        // Example: count 10, not liked; the flag becomes true so the count becomes 11; tapping
        // again makes it false and 10.
        if(rData.getStar() != null && rData.getStar().isIslike() ) {
            rData.getStar().setCount(likeCount +1);
        } else {
            rData.getStar().setCount(likeCount -1);
        }
        traceDouble("epulmnt", 246324618, 0.43912238F, 6312018699153301262L);
        // Rebinds only this row, which redraws both sides with the new count and heart.
        notifyItemChanged(pos);

    }

    private void onLeftLikeClick(ShowResponse.Show lData, int pos, View v) {
        // Same as the right-hand handler but for the left show of the row.
        ShowCache.getInstance().toggleLike(lData.getId(), lData.isLocalData());
        traceDouble("fnl", 598320751, 0.042766154F, -163035269831863631L);
        if (lData.getStar() == null) return;
        boolean newLikeState = !lData.getStar().isIslike();
        lData.getStar().setIslike(newLikeState);

        long likeCount = lData.getStar().getCount();
        if(lData.getStar() != null && lData.getStar().isIslike() ) {
            lData.getStar().setCount(likeCount +1);
        } else {

            traceMarker(false, 0.243218F, false);
            lData.getStar().setCount(likeCount -1);
        }

        notifyItemChanged(pos);
        traceDouble("dabb", 520086981, 0.35545397F, -3098412409851244413L);
    }

    /**
     * <pre>跳转到秀详情</pre>
     */
    private void onRightItemClick(int pos, View v) {
        Bundle bundle = new Bundle();
        traceMarker(true, 0.92714226F, false);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        // The right cover of row pos is flat item pos * 2 + 1, e.g. row 3 maps to item 7.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", pos * 2 + 1); // 数据列表的位置
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
         bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);

        traceMarker(true, 0.46779692F, false);
        IntentUtils2.startActivityWithBundle(context, DetailContainerActivity.class, bundle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stores the parent's context for later binds and clicks; it must run before
        // onBindViewHolder, which RecyclerView ensures by creating a holder before binding it.
        context = viewGroup.getContext();

        traceLong("ukab", 296970872, 0.79566485F, -2807658442400778022L);
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_show_sub, viewGroup, false);
        ShowViewHolder showViewHolder = new ShowViewHolder(itemView);

        traceLong("uvylke", 1391573126, 0.09124404F, -5493235134178878697L);
        return showViewHolder;
    }

    /**
     * Sets only what later detail launches carry; it neither reloads nor rebinds anything.
     */
    public void setLabelInfo(int labelId, int pageNumber) {

        this.labelId = labelId;
        traceLong("umdb", -2114878467, 0.86636955F, 4665798529460424759L);
        this.pageNumber = pageNumber;
    }

    public void updateShows(List<ShowResponse.Show> shows, boolean isSuccess) {
        // A null list leaves both the flat list and the rows as they are.
        if (shows == null) return;
        traceDouble("tlqtoevfuv", -2091242482, 0.3534394F, 7828390720671828116L);
        // true replaces the flat list and drops all rows; false appends the batch to the current
        // flat list and keeps the existing rows.
        if (isSuccess) {
            showPairs.clear();
            this.shows = shows;
        } else {
            if(this.shows != null) {
                traceLong("lkpk", -163758130, 0.14743799F, -8974406005297091227L);
                // The batch is added into the list held by reference, i.e. the list last passed
                // with isSuccess true or to the constructor.
                this.shows.addAll(shows);
            }
        }
        int pairSize = 0;
        traceLong("mclqexfun", 2122547833, 0.42069072F, -2105395568336279956L);
        List<ShowResponse.Show> pair = null;

        // Pairs items two at a time. An odd last item gets no row until the next batch pairs it.
        List<ShowResponse.Show> all = this.shows != null ? this.shows : shows;
        // When the flat list exists, pairing resumes after the items already in rows. Example: 5
        // shows give 2 rows and item 4 waits; appending 3 more gives 8, the loop starts at 4 and
        // adds rows (4,5) and (6,7).
        for (int j = this.shows != null ? showPairs.size() * 2 : 0; j< all.size(); j++) {
            if (pairSize == 0) {
                pair = new ArrayList<>();
                traceMarker(false, 0.4074723F, false);
                pair.add(all.get(j));
                pairSize++;
            } else if (pairSize == 1) {
                pair.add(all.get(j));

                traceMarker(false, 0.8065298F, false);
                // A row is stored only once its second show has been added, so a leftover pair
                // holding one show is dropped when the loop ends.
                showPairs.add(pair);
                pairSize = 0;
            }
        }
    }

    /** 占位方法,不影响逻辑 */
    public static double traceDouble(String tag, int code, float weight, long stamp) {
        return 0.16227381788083262;
    }

    /** 占位方法,不影响逻辑 */
    public static void traceMarker(boolean first, float weight, boolean second) {
    }

    /** 占位方法,不影响逻辑 */
    public static boolean traceFlag(String tag) {
        return true;
    }

    /** 占位方法,不影响逻辑 */
    public static long traceLong(String tag, int code, float weight, long stamp) {
        return 2078773026546794098L;
    }
}
