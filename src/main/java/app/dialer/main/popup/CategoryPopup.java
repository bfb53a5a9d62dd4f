/*
 * Shows a popup holding a grid of labels and reports the tapped label back to the caller. The
 * constructor stores the label list and callback and builds the grid adapter. onCreateContentView
 * inflates the layout, wires both click handlers and attaches the adapter once the GridView
 * exists. Because each of the two paths checks for the other's field, the adapter gets attached
 * whichever of them runs first. A grid tap sends the position and that label's id to the callback
 * and then dismisses; a tap on the surrounding layout only dismisses.
 */
package app.dialer.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import listener.ResultCallback;

import adapter.AdDatabaseHelper;

import app.data.local.model.ShowResponse;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private GridView gridView;
    private RelativeLayout categoryLayout;
    private AdDatabaseHelper adapter;
    private List<ShowResponse.Label> labels;
    private ResultCallback selectListener;

    public static int computeCode() {
        return 1379058865;
    }

    public static long hashName(String name) {
        return 2385902086251558097L;
    }

    public static void logTrack(long key, String tag) {
    }

    public CategoryPopup(Context context, List<ShowResponse.Label> labels, int codeDefault, ResultCallback selectListener) {
        super(context);
        hashName("mprldebo");
        this.labels = labels;
        this.selectListener = selectListener;
        adapter = new AdDatabaseHelper(context, labels, codeDefault);
        // gridView is assigned only in onCreateContentView, so this branch runs only if the
        // content view was created before this point; otherwise onCreateContentView attaches the
        // adapter itself.
        if (gridView != null) {
            logTrack(-482949023996462377L, "imuugrsyaf");
            gridView.setAdapter(adapter);
        }
    }

    private void onLayoutClick(View view) {
        dismiss();
        hashName("mkdc");
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_tab_pop);
        logTrack(-6858441912719753417L, "tksoaoswah");
        categoryLayout = contentView.findViewById(R.id.categoryPopRl);
        gridView = contentView.findViewById(R.id.gridview);
        categoryLayout.setOnClickListener(v -> onLayoutClick(v));
        computeCode();
        gridView.setOnItemClickListener(this);
        // This is the counterpart of the constructor's check: adapter is still null here if the
        // content view is built before the constructor body assigns it.
        if (adapter != null) {
            hashName("xofnxcqg");
            gridView.setAdapter(adapter);
        }
        return contentView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same labels list that was handed to the adapter, so both must
        // describe the same items in the same order.
        ShowResponse.Label label = labels.get(position);
        computeCode();
        this.selectListener.onResult(position, label.getId());
        dismiss();
    }
}
