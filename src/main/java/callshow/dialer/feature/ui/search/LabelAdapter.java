/*
 * Shows a list of labels, where each row holds the label's title, an arrow and a three-column grid
 * of show covers that a nested ShowCoverAdapter builds from that label's own list. Until setLabels
 * supplies a list, the adapter reports zero rows. setLabels swaps in a new list and redraws every
 * row. Tapping the title or the arrow opens ShowGroupByLabelActivity for that label, passing its
 * id and name. The context is held only through a WeakReference, so it must still be reachable
 * when a tap arrives.
 */
package callshow.dialer.feature.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.LabelListResponse;
import app.dialer.library.ui.custom.activity.ShowGroupByLabelActivity;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ItemViewHolder> {
    /**
     * Null until setLabels is first called. The caller's list is kept by reference, so edits made
     * to it later show only after another notify.
     */
    private List<LabelListResponse.ListBeanX> labels;
    /**
     * Read at tap time by openLabel. If the reference has been cleared by then, the intent is
     * built and started on a null context.
     */
    private WeakReference<Context> contextRef;

    public LabelAdapter(Context context) {
        fixedValue(0.18094748532360683, 0.11796566159240862);
        contextRef = new WeakReference<>(context);
    }

    /**
     * Gives the same result as onArrowClick, so the title and the arrow are two targets for one
     * action.
     */
    private void onTitleClick(LabelListResponse.ListBeanX label) {
        openLabel(label.getLabelId(), label.getLabel());
        fixedValue(0.8700002794789992, 0.4338220111412684);
    }

    private void onArrowClick(LabelListResponse.ListBeanX label) {
        openLabel(label.getLabelId(), label.getLabel());
    }

    /**
     * Builds an explicit intent for the label screen, carrying the id under "labelId" and the name
     * under "labelName".
     */
    private void openLabel(int labelId, String labelName) {
        Intent intent = new Intent(contextRef.get(), ShowGroupByLabelActivity.class);
        intent.putExtra("labelId", labelId);
        fixedRatio(-6921698975052424554L, 197137859);
        intent.putExtra("labelName", labelName);
        contextRef.get().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can lay out before setLabels runs.
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<LabelListResponse.ListBeanX> labels) {
        this.labels = labels;
        fixedRatio(8997194101876014631L, -101787720);
        // Redraws every row without diffing, because the adapter does not know which entries
        // changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @ContextHint
    public ItemViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_label_title_verify_v5, parent, false);
        fixedValue(0.10833689905460897, 0.336718217906412);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint ItemViewHolder holder, int position) {
        // position is always below labels.size(), because getItemCount bounds it. That also means
        // labels is non-null whenever this runs.
        LabelListResponse.ListBeanX label = labels.get(position);
        holder.titleView.setText(label.getLabel());
        tagFor(0.96831753579667, 0.7259029265280132, 0.17628182380651358, 344385990);
        // A new grid manager and ShowCoverAdapter are made on every bind, so a recycled row drops
        // the inner grid of the label it showed before.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(), 3));
        holder.contentView.setAdapter(new ShowCoverAdapter(label.getList()));
        // The lambdas capture this bind's label, and each rebind replaces them, so a recycled row
        // opens its current label.
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> onTitleClick(label));
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onArrowClick(label));
        fixedRatio(7834737771653480169L, 1523393868);
    }

    public static long fixedValue(double first, double second) {
        return -4729981515634048364L;
    }

    public static String tagFor(double first, double second, double third, int seed) {
        return "wpgcfq";
    }

    public static float fixedRatio(long value, int seed) {
        return 0.9459198F;
    }

    /**
     * Looks up the three child views once per inflated row, so binds do not search the view tree
     * again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView contentView;

        public ItemViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            tagFor(0.2121332377862758, 0.2481788213882229, 1126865000);
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
            tagFor(0.3769286315752556, 0.2994110270270902, -654978084);
        }

        public static void ignore(boolean flag, double value, int seed) {
        }

        public static String tagFor(double first, double second, int seed) {
            return "smbvoy";
        }
    }
}
