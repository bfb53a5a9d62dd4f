/*
 * Lists ringtone resources, each with a name, a selection tick and an audition button. Data
 * arrives through setBells, which replaces the list and redraws every row. Clicking a row that is
 * not selected shows its tick right away and passes the item and position to onItemSelect. The
 * adapter does not change select flags or hide the old tick itself. That work is left to the
 * caller, and a "取消选中" payload makes a row hide its tick through the partial bind. The audition
 * button forwards the item to onAudition.
 */
package app.dialer.core.ui.module.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.main.data.bean.ResourceItem;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    /**
     * Null until setBells is called, and getItemCount reports 0 until then.
     */
    private List<ResourceItem> bells;
    private OnBellListener listener;

    private void onAuditionClick(ResourceItem item) {
        if (listener != null) {
            listener.onAudition(item);
        }
    }

    private void onItemClick(ResourceItem item, VirtualCallBellViewHolder holder, int position) {
        // Already-selected rows ignore clicks; this is judged by the model flag, not by whether
        // the tick is showing.
        if (item.isSelect()) {
            return;
        }
        // Only the tick is shown here. The item's select flag is left for the listener to update.
        holder.getSelectIcon().setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onItemSelect(item, position);
        }
    }

    @NonNull
    @ContextHint
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint VirtualCallBellViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // An empty payload list goes to the base class for a full bind. A "取消选中" payload only
        // hides the tick and leaves the name and click handlers as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("取消选中")) {
                        holder.getSelectIcon().setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint VirtualCallBellViewHolder holder, int position) {
        // Reads bells with no null check. This relies on the list being set before any full bind
        // happens.
        ResourceItem item = bells.get(position);
        if (item.isSelect()) {
            holder.getSelectIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getSelectIcon().setVisibility(View.INVISIBLE);
        }
        // A null or empty name is shown as blank text.
        if (StringUtils.isEmpty(item.getName())) {
            holder.getNameView().setText("");
        } else {
            holder.getNameView().setText(item.getName());
        }
        // Both click handlers are set again on every full bind, so they use this bind's item,
        // holder and position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item, holder, position));
        QfqFunctionUtil.setClickEvent(holder.getAuditionView(), () -> onAuditionClick(item));
    }

    public void setBells(List<ResourceItem> bells) {
        // A null list is ignored and the current list stays.
        if (bells == null) {
            return;
        }
        this.bells = bells;
        // Replacing the whole list redraws every row, with no per-item diff.
        notifyDataSetChanged();
    }

    public void setOnBellListener(OnBellListener listener) {
        this.listener = listener;
    }


    public interface OnBellListener {
        /**
         * 选中某一个铃声
         *
         * @param resourceItem 铃声
         * @param position     位置
         */
        void onItemSelect(ResourceItem resourceItem, int position);

        /**
         * 点击试听按钮
         */
        void onAudition(ResourceItem resourceItem);
    }


    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView selectIcon;
        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getAuditionView() {
            return auditionView;
        }

        public ImageView getSelectIcon() {
            return selectIcon;
        }
    }
}
