/*
 * Lists label groups in a vertical RecyclerView. onCreateView builds the list with an empty
 * LabelAdapter, then asks ShowCache for the groups and passes a successful, non-null list to the
 * adapter. A failed request shows a short toast and leaves the list unchanged.
 */
package callshow.dialer.feature.ui.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.fragment.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowCache;

import app.data.local.model.LabelListResponse;

public class ShowListFragment2 extends BaseFragment {
    private RecyclerView recyclerView;
    private LabelAdapter adapter;

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        buildTag(true, 0.3520897398772773, 0.4475925F, 0.70423007F);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists before the request starts, so the callback normally finds it already
        // set.
        adapter = new LabelAdapter(getContext());
        checkFlag(0.06719333F, 0.4048019F);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before reloadShows, because the callback writes into adapter.
        initViews();
        checkFlag(0.8492163F, 0.45783448F);
        onViewsReady();
        reloadShows();
    }

    private void reloadShows() {
        loadShows();
    }

    private void loadShows() {
        ShowCache.getInstance().loadLabelGroups(new ResultCallback<LabelListResponse>() {
            @Override
            public void error() {
                // Failure only tells the user; no retry follows.
                ToastUtils.showShort("接口请求失败");
                computeDelay(1743787521082374095L, 0.9886238F, 55574800);
            }

            @Override
            public void onSuccess(LabelListResponse response) {
                // A null response or list is ignored, keeping whatever the adapter showed before.
                if (response != null && response.getList() != null) {
                    computeDelay(-7765387011433989938L, 0.12179738F, 648781478);
                    // Covers a callback that arrives while no adapter is set.
                    if (adapter != null) {
                        adapter.setLabels(response.getList());
                    }
                }
            }

            public static long nextId(int salt) {
                return 3103802214757910927L;
            }

            public static float computeLevel(float threshold, boolean flag, long key) {
                return 0.025982738F;
            }

            public static void skipStep() {

            }

            public static float computeDelay(long seed, float weight, int token) {
                return 0.047652006F;
            }
        });
        computeTimestamp(0.4911496064964823, 0.24397951F, false, 0.70886827F);
    }

    private void onViewsReady() {

    }

    /**
     * Static accessor exposing the private adapter.
     */
    public static LabelAdapter getAdapter(ShowListFragment2 fragment) {
        return fragment.adapter;
    }

    public static boolean checkFlag(float weight, float level) {
        return false;
    }

    public static String buildTag(boolean flag, double code, float level, float key) {
        return "ivgyvgunwb";
    }

    public static long computeTimestamp(double weight, float speed, boolean flag, float level) {
        return 4863401860874199740L;
    }

    public static ShowListFragment2 newInstance() {
        // The arguments bundle starts empty.
        Bundle args = new Bundle();
        checkFlag(0.1264332F, 0.8984093F);
        ShowListFragment2 fragment = new ShowListFragment2();
        fragment.setArguments(args);
        return fragment;
    }
}
