/*
 * Shows a list of call-show category labels as a grid of centered text cells. The cell whose label
 * id equals the id given at construction gets white text on blue; every other cell is dark gray on
 * light gray.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.data.local.model.ShowResponse;

/**
 * Grid of the call-show categories; the one with the selected label id is highlighted.
 */
public class AdDatabaseHelper extends BaseAdapter {
    private final Context context;
    private final List<ShowResponse.Label> labels;
    private final int selectedId;

    public AdDatabaseHelper(Context context, List<ShowResponse.Label> labels, int selectedId) {
        this.context = context;
        this.labels = labels;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, so the grid never asks getItem or getItemId for a
        // position.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a TextView is recycled; any other kind of old view is replaced by a new cell.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowResponse.Label label = labels.get(position);
        boolean selected = label.getId() == selectedId;
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setText(label.getText());
        view.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        view.setBackgroundColor(selected ? Color.parseColor("#FF3E8AF9") : Color.parseColor("#FFF2F2F2"));
        return view;
    }
}
