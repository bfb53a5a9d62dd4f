/*
 * Shows countdown start-time options as check boxes and lets only one be chosen at a time, like a
 * radio group. Clicking a different box stores its checked state in the model. It then unchecks
 * the previously selected item and redraws that row with an "更新按钮" payload. Finally it reports the
 * new position and its seconds to the listener. Clicking the box that is already selected is
 * refused, and its check is restored.
 */
package app.dialer.core.ui.module.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextHint;

import app.dialer.main.data.bean.CountdownItem;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<CountdownItem> items;
    /**
     * Index of the chosen item. When another row is clicked, onItemClick reads
     * items.get(selectedPosition), so this must be a valid index at that point.
     */
    private int selectedPosition = 0;
    /**
     * Held weakly. Once the Context is gone, full binds skip setting the label text but still set
     * the check box.
     */
    private WeakReference<Context> contextRef;
    private OnStartTimeSelectListener listener;

    /**
     * 构造方法
     *
     * @param items            选项
     * @param context          依附的 Context 对象
     * @param selectedPosition 设置最开始选择的索引
     */
    public StartTimeAdapter(List<CountdownItem> items, Context context, int selectedPosition, OnStartTimeSelectListener listener) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    private void onItemClick(int position, StartTimeItemHolder holder, CountdownItem item, View v) {
        // A CheckBox toggles itself before its click listener runs, so clicking the selected box
        // would uncheck it. Flipping it back keeps it checked, and the toast says one option must
        // stay chosen.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            holder.getSelectBox().setChecked(!holder.getSelectBox().isChecked());
            return;
        }
        // Copies the box's new state into the model, so later full binds and payload binds draw it
        // the same way.
        item.setCheck(holder.getSelectBox().isChecked());
        if (selectedPosition != position) {
            CountdownItem lastItem = items.get(selectedPosition);
            // This flips the flag rather than clearing it, so it unchecks the old item only while
            // that item's flag is true.
            lastItem.setCheck(!lastItem.isCheck());
            // 更新按钮
            notifyItemChanged(selectedPosition, "更新按钮");
        }
        selectedPosition = position;
        if (listener != null) {
            listener.onStartTimeSelected(position, item.getSeconds());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint StartTimeItemHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // An empty payload list goes to the base class for a full bind. An "更新按钮" payload only
        // resyncs the check box from the model and leaves the label and click listener alone.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CountdownItem item = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    holder.getSelectBox().setChecked(item.isCheck());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint StartTimeItemHolder holder, int position) {
        if (items != null) {
            CountdownItem item = items.get(position);
            if (contextRef != null && contextRef.get() != null) {
                // Fills the format_seconds resource with the item's seconds. For example, an item
                // of 10 seconds puts 10 into the resource's placeholder.
                holder.getContentView().setText(String.format(contextRef.get().getResources().getString(R.string.format_seconds), item.getSeconds()));
            }
            holder.getSelectBox().setChecked(item.isCheck());
            // The lambda captures the position and item as they are at bind time.
            holder.getSelectBox().setOnClickListener(v -> onItemClick(position, holder, item, v));
        }
    }

    @NonNull
    @ContextHint
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(rootView);
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private CheckBox selectBox;

        public StartTimeItemHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.tv_content);
            this.selectBox = itemView.findViewById(R.id.cb_select);
        }

        public CheckBox getSelectBox() {
            return selectBox;
        }

        public TextView getContentView() {
            return contentView;
        }
    }


    public interface OnStartTimeSelectListener {
        /**
         * 选中主动呼叫设置的某一个时间点
         */
        void onStartTimeSelected(int position, int seconds);
    }
}
