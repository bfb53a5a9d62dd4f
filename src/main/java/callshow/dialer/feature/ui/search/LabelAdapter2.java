/*
 * Binds each label group to a row that shows a colored "#label" heading above a two-column grid of
 * that group's shows, which a nested ShowAdapter2 renders. Heading colors cycle through three
 * color resources by adapter position.
 */
package callshow.dialer.feature.ui.search;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.model.ShowResponse;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter2 extends BaseMultiItemQuickAdapter<ShowResponse.LabellistBean, BaseViewHolder> {
    private final int[] colorIds;

    public LabelAdapter2(List<ShowResponse.LabellistBean> data) {
        // 初始化多布局
        colorIds = new int[]{R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};
        addItemType(2, R.layout.item_label_dialer);
        // A null or empty list leaves the adapter with its default data.
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ShowResponse.LabellistBean data) {
        TextView tv_label = helper.itemView.findViewById(R.id.tv_label);
        RecyclerView rv_content = helper.itemView.findViewById(R.id.rv_content);
        // Position 4, for example, gives colorPos 1 and so the second color.
        int pos = helper.getPosition();
        int colorPos = pos % 3;
        if (data != null) {
            if (QfqStringUtil.isStringEmpty(data.getLabel())) {
                tv_label.setText("");
            } else {
                tv_label.setText("#" + data.getLabel());
            }
            tv_label.setTextColor(helper.itemView.getContext().getColor(colorIds[colorPos]));
            // A new layout manager and a new adapter are set on every bind, so a recycled row
            // shows the current group's shows and not those of the group it held before.
            rv_content.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            List<ShowResponse.Show> shows = data.getList();
            ShowAdapter2 showAdapter = new ShowAdapter2(shows);
            rv_content.setAdapter(showAdapter);
        }
    }
}
