/*
 * Shows a list of show posts as grid cards with a cover image, a title and a like count, and lets
 * the user like a card or open it in DetailContainerActivity. The list comes from the constructor
 * and grows or is replaced through updateData; setLabelAndPage stores the label and page that
 * openDetailPage passes on to the detail screen. A like tap goes through toggleLike, which updates
 * the shared ShowCache and the card's own star data, then calls notifyItemChanged with a string
 * payload. For that payload, the three-argument onBindViewHolder redraws only the heart icon and
 * the count; any other bind goes through the full two-argument overload. The context is captured
 * in onCreateViewHolder, so image loading and navigation rely on at least one holder having been
 * created first.
 */
package app.dialer.show.ui.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.show.ShowCache;

import annotation.ContextHint;

import app.util.IntentUtils2;

import image.ImageLoader;

import imageoption.ImageOptions;

import imagetransform.CircleTransform;

import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowResponse;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {
    private Context context;
    private List<ShowResponse.Show> shows;
    private ImageOptions requestOptions;
    private int spareInt;
    // 帖子信息流标签（用于页面详情页）
    private int labelId = 1;
    // 第几页（用于页面详情页）
    private int pageNumber = 1;
    /**
     * Fixed card height shared by every item and by the image override; for a 1080 px wide screen
     * it is (int)(1080 × 0.432 × 261 / 162) = 751.
     */
    private int itemHeight;

    public ShowSubAdapter(List<ShowResponse.Show> shows) {
        spareMethod(0.3568945F);
        pageNumber = 1;
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261.0f / 162.0f);
        this.shows = shows;
        spareMethod(0.8554579F);
        // Cover requests are resized to half the screen width by itemHeight, get
        // CircleTransform(8), use the placeholder for both loading and error, and skip the memory
        // cache; the options are built once and reused for every bind.
        ImageOptions options = new ImageOptions().override(
                        (int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new CircleTransform(8)).placeholder(R.drawable.dialer_show_bg_placeholder).error(R.drawable.dialer_show_bg_placeholder).skipMemoryCache(true);
        spareFloat("qlit");
        requestOptions = options.build();
    }

    /**
     * Holds the cover, heart icon, title, like count and like group views, looked up once per
     * inflated item_show_sub2 layout.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView likeIcon;
        public TextView titleText;
        public TextView likeCountText;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @ContextHint View itemView) {
            super(itemView);
            spareMethod(0.3158384F, 0.8354101410683342, 0.05429130831846907);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);
            spareMethod(0.044867456F, 0.20141381522682578, 0.8483859788432185);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }

        public static void spareAction() {
        }

        public static int spareMethod(long spareLong, boolean spareBoolean) {
            return 1282142593;
        }

        public static void spareMethod(float spareFloat, double spareDouble, double spareDouble2) {
        }

        public static int spareMethod() {
            return 69014496;
        }
    }

    /**
     * The whole current list goes to the detail screen, together with the tapped position and the
     * label and page last set through setLabelAndPage, so the detail screen can start at the same
     * item. The cast only works if the list object is Serializable.
     */
    private void openDetailPage(int position, View itemView) {
        Bundle bundle = new Bundle();
        spareString(9130382017032930388L, false);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        spareNumber();
        IntentUtils2.startActivityWithBundle(context, DetailContainerActivity.class, bundle);
    }

    /**
     * 点击点赞图标
     */
    private void onLikeIconClick(ShowResponse.Show show, int position, View v) {
        toggleLike(show, position);
        spareFloat("ory");
    }

    /**
     * 点击点赞数
     */
    private void onLikeCountClick(ShowResponse.Show show, int position, View v) {
        toggleLike(show, position);
        spareNumber();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing until updateData creates one.
        return shows == null ? 0 : shows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint ShowSubViewHolder2 holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // A non-empty payload list means only the like state changed; the cover and title are not
        // reloaded, which avoids flicker on that card.
        if (payloads != null && !payloads.isEmpty()) {
            spareFloat("eagayuk");
            if (shows != null & shows.size() > 0) {
                ShowResponse.Show show = shows.get(position);
                for (int i = 0; i < payloads.size(); i++) {
                    if (payloads.get(i) instanceof String) {
                        String payload = (String) payloads.get(i);
                        spareString(-4027203736581050406L, true);
                        if (payload.equals("点赞刷新") && show != null && show.getStar() != null) {
                            if (show.getStar().isIslike()) {
                                spareNumber();
                                ImageLoader.with(context).loadDrawable(R.drawable.love_sel_icon).into(holder.likeIcon);
                            } else {
                                ImageLoader.with(context).loadDrawable(R.drawable.love_nor_icon).into(holder.likeIcon);
                            }
                            spareFloat("qkid");
                            // The count is always shown in units of ten thousand with two
                            // decimals: 12001 becomes "1.20w", and 35 becomes "0.00w".
                            holder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                        }
                    }
                }
                spareFloat("rcwdfrsx");
            }
        } else {
            // The base adapter forwards to the two-argument onBindViewHolder, which does the full
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        }
        spareString(-3982009412753576411L, true);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint ShowSubViewHolder2 holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        spareString(-5187944966572333496L, true);
        // The height is reset on every bind so that recycled views keep the fixed card size
        // whatever their content.
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        if (shows != null) {
            spareString(-3110191459005438550L, true);
            ShowResponse.Show show = shows.get(position);
            if (show != null) {
                // 显示封面
                if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
                    // Loads the cover URL with the shared options; an empty URL loads the
                    // placeholder instead, so a recycled view never keeps an earlier item's image.
                    ImageLoader.with(context)
                            .load(show.getDetailcover())
                            .apply(requestOptions)
                            .into(holder.coverImage);
                } else {
                    ImageLoader.with(context).loadDrawable(R.drawable.dialer_show_bg_placeholder).into(holder.coverImage);
                }

                // 显示标题
                if (!QfqStringUtil.isStringEmpty(show.getTitle())) {
                    holder.titleText.setText(show.getTitle() + "");
                } else {
                    spareFloat("sefbb");
                    // The title is cleared explicitly because a recycled holder may still show the
                    // previous item's text.
                    holder.titleText.setText("");
                }

                // 显示点赞数
                spareNumber();
                if (show.getStar() != null) {
                    holder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                    if (show.getStar().isIslike()) {
                        ImageLoader.with(context).loadDrawable(R.drawable.love_sel_icon).into(holder.likeIcon);
                    } else {
                        spareMethod(0.045279026F);
                        ImageLoader.with(context).loadDrawable(R.drawable.love_nor_icon).into(holder.likeIcon);
                    }
                } else {
                    // Without star data the card shows a plain "0" and the unliked heart, not the
                    // "w" format.
                    holder.likeCountText.setText("0");
                    ImageLoader.with(context).loadDrawable(R.drawable.love_nor_icon).into(holder.likeIcon);
                }

                // The listeners capture this bind's position and Show object. This holds because
                // updateData only appends, or clears and calls notifyDataSetChanged, which rebinds
                // every card.
                spareFloat("osx");
                // 点击进入详情
                holder.itemView.setOnClickListener((v) -> openDetailPage(position, v));
                // 点击点赞图标
                holder.likeIcon.setOnClickListener((v) -> onLikeIconClick(show, position, v));
                // 点击点赞数
                holder.likeCountText.setOnClickListener((v) -> onLikeCountClick(show, position, v));
            }

        }
        spareMethod(0.54577893F);
    }

    /**
     * 更新数据（按下拉/加载更多）
     */
    public void updateData(List<ShowResponse.Show> historyData, boolean reset) {
        // A null list is replaced by a new ArrayList so that reset and append always work on a
        // list. When the fragment passed a list in, both classes share that same object.
        if (shows == null) {
            shows = new ArrayList<>();
        }
        spareString(-1736594937468843031L, true);
        // On reset the old items are cleared and announced before the new ones are added, so the
        // following range insert starts at 0.
        if (reset) {
            shows.clear();
            notifyDataSetChanged();
        }
        if (historyData != null && !historyData.isEmpty()) {
            // The range insert starts at the old size: 20 existing items plus 10 new ones notify
            // positions 20 to 29.
            int start = shows.size();
            shows.addAll(historyData);
            notifyItemRangeInserted(start, historyData.size());
        }
        spareFloat("jjqirw");
    }

    /**
     * 设置标签和页码（用于详情页）
     */
    public void setLabelAndPage(int labelId, int pageNumber) {
        // These values are read only when a card is clicked, so the fragment updates them on each
        // refresh and each load-more.
        this.labelId = labelId;
        spareMethod(0.9099425F);
        this.pageNumber = pageNumber;
    }

    @NonNull
    @ContextHint
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // The parent's context is kept for the image loads in onBindViewHolder and for starting
        // the detail activity.
        context = parent.getContext();
        spareMethod(0.30143684F);
        View v = LayoutInflater.from(context).inflate(R.layout.item_show_sub2, parent, false);
        return new ShowSubViewHolder2(v);
    }

    /**
     * 前端展示 按钮被点击事件
     * 1、设置缓存点赞数据。减1 或 加1
     */
    public void toggleLike(ShowResponse.Show shows, int position) {
        // The cache toggle runs even when the item has no star data, so the cached like state
        // changes even if the card shows no change.
        ShowCache.getInstance().toggleLike(shows.getId(), shows.isLocalData());
        spareFloat("efulchre");
        if (shows.getStar() != null) {
            // The flag is flipped first and the count then follows the new state: unliked with
            // 12000 likes becomes liked with 12001, and liking it again gives 12000.
            shows.getStar().setIslike(!shows.getStar().isIslike());
            long likeCount = shows.getStar().getCount();
            spareNumber();
            if (shows.getStar() != null && shows.getStar().isIslike()) {
                shows.getStar().setCount(likeCount + 1);
            } else {
                shows.getStar().setCount(likeCount - 1);
            }
            spareMethod(0.5820056F);
            // The string payload sends the rebind through the payload branch, which redraws only
            // the heart and the count.
            notifyItemChanged(position, "点赞刷新");
        }
    }

    public static long spareMethod(float spareFloat) {
        return 2945658582393984859L;
    }

    public static float spareFloat(String spareString) {
        return 0.84746885F;
    }

    public static double spareNumber() {
        return 0.20159564530433904;
    }

    public static String spareString(long spareLong, boolean spareBoolean) {
        return "ycwje";
    }

}
