/*
 * Shows call style thumbnails and highlights the selected one with the 2dp stroke background,
 * while the others get the 1dp stroke. Clicking a different style sets its select flag and paints
 * its highlight directly. It then flips the previously selected item's flag and has that row
 * repaint through an "更新背景" payload. Clicking the style that is already selected only shows a
 * toast, so one style always stays highlighted once chosen. The swap relies on selectedPosition
 * and the items' select flags agreeing from the start.
 */
package app.dialer.core.ui.module.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextHint;

import app.dialer.main.data.bean.CallingStyleItem;
import com.example.app.widget.round.RoundImageView;

/**
 * 样式选择的 Adapter
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
    /**
     * 显示在 RecyclerView 中的数据
     */
    private List<CallingStyleItem> styles;
    /**
     * 弱引用，获取资源对象使用
     */
    private WeakReference<Context> contextRef;
    /**
     * 选中的索引
     */
    private int selectedPosition;

    /**
     * 构造函数，弱引用
     *
     * @param styleList       图片数据
     * @param context         依附的 Context 对象
     * @param selectedPosition 已选中的索引
     */
    public StyleAdapter(List<CallingStyleItem> styleList, Context context, int selectedPosition) {
        // The list is kept as passed in, and clicks change the select flags of its items in place.
        this.styles = styleList;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    private void onStyleClick(int position, CallingStyleItem style, StyleViewHolder holder, View v) {
        // Re-clicking the current style changes nothing, so a selection can never be cleared.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            return;
        }
        // For a row that is not selected, this flips the flag from false to true.
        style.setSelect(!style.isSelect());
        // Paints the clicked row at once instead of going through notifyItemChanged.
        holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
        if (selectedPosition != position) {
            CallingStyleItem animeStyle = styles.get(selectedPosition);
            // Flipping unselects the old style only if its flag was true, which selectedPosition
            // is expected to guarantee.
            animeStyle.setSelect(!animeStyle.isSelect());
            // 更新背景
            notifyItemChanged(selectedPosition, "更新背景");
        }
        selectedPosition = position;
    }


    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint StyleViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // An empty payload list goes to the base class for a full bind. An "更新背景" payload repaints
        // only the background from the model's select flag.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleItem style = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    // Without a live Context the drawables cannot be loaded, so the repaint is
                    // skipped.
                    if (contextRef == null || contextRef.get() == null) {
                        continue;
                    }
                    if (style.isSelect()) {
                        holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                    } else {
                        holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint StyleViewHolder holder, int position) {
        if (styles != null) {
            CallingStyleItem style = styles.get(position);
            // A resource id of 0 falls back to style_01. So does a missing Context, even when a
            // real id is set.
            if (style.getResourceId() == 0) {
                holder.getStyleImage().setImageResource(R.drawable.style_01);
            } else if (contextRef != null && contextRef.get() != null) {
                holder.getStyleImage().setImageResource(style.getResourceId());
            } else {
                holder.getStyleImage().setImageResource(R.drawable.style_01);
            }
            // The background is left unchanged when the Context is gone.
            if (contextRef != null && contextRef.get() != null) {
                if (style.isSelect()) {
                    holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                } else {
                    holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                }
            }
            // The listener captures the position, style and holder as they are at bind time.
            holder.itemView.setOnClickListener(v -> onStyleClick(position, style, holder, v));
        }
    }

    @NonNull
    @ContextHint
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_style, parent, false);
        return new StyleViewHolder(rootView);
    }

    /**
     * StyleViewHolder 内部类
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root layout whose background shows the selection stroke.
         */
        private ConstraintLayout parentLayout;
        private RoundImageView styleImage;

        public StyleViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            this.parentLayout = itemView.findViewById(R.id.cl_parent);
            this.styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        /**
         * 获取 ViewHolder 的父布局
         */
        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        /**
         * 获取 imageView
         */
        public RoundImageView getStyleImage() {
            return styleImage;
        }

    }

}
