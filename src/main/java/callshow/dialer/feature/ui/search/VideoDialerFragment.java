/*
 * Lists the device's local videos from MediaStore in a two-column grid once video or storage read
 * permission is held, and shows a tip with a permission link when it is not. onCreateView checks
 * the permission. Each path that gains it, the request callback or the return from the settings
 * screen, registers one content observer and starts a CursorLoader query. Each loaded cursor is
 * turned into Show items, which are put in the shared WeakCache under LOCAL_VIDEO and handed to
 * ShowAdapter. Pull-to-refresh and MediaStore changes both go through reloadData, which destroys
 * the loader so that the next query runs fresh.
 */
package callshow.dialer.feature.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.model.ShowResponse;
import app.dialer.main.popup.decoration.GridColumnDecoration;

import app.util.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class VideoDialerFragment extends BaseFragment {

    /**
     * Type 1 is the standalone screen: it gets the background, the visible title and the toolbar
     * inset, and every other type hides them.
     */
    private static final int DEFAULT_TYPE = 1;
    /**
     * Request code for the settings screen that is opened after a permanent denial;
     * onActivityResult matches on it.
     */
    public static final int PERMISSION_REQUEST_CODE = 101;
    /**
     * Read from the "dialerType" argument in onCreate, and stays 1 when no arguments are set.
     */
    private int dialerType = DEFAULT_TYPE;
    /**
     * Captured just before each request; onDenied opens the settings screen only when this is
     * false.
     */
    private boolean showRationale;

    // 视频
    private List<ShowResponse.Show> shows;
    private RecyclerView recyclerView;
    private ShowAdapter adapter;
    private TextView tipsView;
    private TextView getPermissionView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last cursor delivered by the loader; onLoadFinished closes a different earlier one, and
     * onDestroy closes this one.
     */
    private Cursor cursor;
    private Button button;
    private LoaderManager loaderManager;
    /**
     * Loader id of the single video query; initLoader, reloadData and onDestroy all use it.
     */
    private int step = 1;
    private int mode = DEFAULT_TYPE;
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;

    // views
    private LinearLayout parentLayout;
    private TextView titleView;

    /**
     * The type goes into the arguments Bundle, so it is kept when the fragment is recreated, and
     * onCreate reads it back.
     */
    public static VideoDialerFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("dialerType", type);
        VideoDialerFragment dialerFragment = new VideoDialerFragment();
        dialerFragment.setArguments(bundle);
        return dialerFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v1;
    }

    @Override
    public boolean isToolbarInsetEnabled() {
        return dialerType == DEFAULT_TYPE;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        boolean hasPermission;
        // API 33 and above checks READ_MEDIA_VIDEO, while older versions check the PermissionUtils
        // storage group name.
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        updateViewState(hasPermission);
    }

    private void initViews() {
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        parentLayout.setBackground(dialerType == DEFAULT_TYPE ? getResources().getDrawable(R.drawable.bg_verify_4_dialer_show_v1) : null);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == DEFAULT_TYPE ? View.VISIBLE : View.GONE);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        getPermissionView = (TextView) findViewById(R.id.tv_get_permission);
        // Tapping the permission link records the rationale state first, then starts the request.
        QfqFunctionUtil.setClickEvent(getPermissionView, this::updatePermissionRationale);
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridColumnDecoration(
                QfqDensityUtil.dip2px(getApplicationContext(), 11f), 2, false));
        // The adapter starts with no data; onLoadFinished fills it through setList.
        adapter = new ShowAdapter(getActivity(), null, dialerType);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadData();
    }

    /**
     * The grid is not made visible here; onLoadFinished sets its visibility once the query
     * returns.
     */
    private void updateViewState(boolean hasPermission) {
        if (hasPermission) {
            registerContentObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            getPermissionView.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.storage_permission));
            getPermissionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The rationale flag is read before the request, so onDenied sees the state the user was in
     * when they tapped, not the state after answering the dialog.
     */
    private void updatePermissionRationale() {
        if (Build.VERSION.SDK_INT >= 33) {
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            // Older versions ask for the whole storage group by its PermissionUtils name.
            permissions = new String[]{"STORAGE"};
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        tipsView.setVisibility(View.INVISIBLE);
                        getPermissionView.setVisibility(View.INVISIBLE);
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true);
                        }
                        registerContentObserver();
                        loadVideos();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A permanent denial when no rationale was due sends the user to the app's
                        // settings page, and the result comes back to onActivityResult with
                        // PERMISSION_REQUEST_CODE.
                        if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                            PermissionHelper.getInstance().openPermissionSettingsForFragment(VideoDialerFragment.this, PERMISSION_REQUEST_CODE);
                        }
                        // Whether or not settings were opened, the screen falls back to the
                        // permission tip state with refresh disabled.
                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsView.setText(getString(R.string.storage_permission));
                        tipsView.setVisibility(View.VISIBLE);
                        getPermissionView.setVisibility(View.VISIBLE);
                    }
                })
                .request();
    }

    // 权限结果回调方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the permission is checked again, because the result code says
        // nothing about it; only a grant reloads the list.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    refreshContent();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    refreshContent();
                }
            }
        }
    }

    // 内容刷新方法
    private void refreshContent() {
        tipsView.setVisibility(View.INVISIBLE);
        getPermissionView.setVisibility(View.INVISIBLE);
        // Repeat calls do nothing once an observer exists, so this path cannot register a second
        // one.
        registerContentObserver();
        refreshLayout.setEnableRefresh(true);
        reloadData();
    }

    // 视频
    public void registerContentObserver() {
        // Guard that keeps a single observer, since onCreateView, the grant callback and
        // refreshContent can all reach this method.
        if (contentObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // The Handler is bound to the looper of the thread that creates it, so onChange and the
        // reload it triggers run on that thread.
        contentObserver = new ContentObserver(new DialerHandler()) {

            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadData();
            }
        };
        // notifyForDescendants is false, so only changes reported on this exact collection URI
        // trigger a reload.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                false, contentObserver);
    }

    @SuppressLint("Range")
    private void loadVideos() {
        //视频路径
        final String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE
        };
        // Rows are kept only when their MIME type is in this list; onCreateLoader joins the list
        // into the SQL IN clause.
        final String[] mimeTypes = {
                "video/mp4",
                "video/x-vnd.on2.vp8",
                "video/x-vnd.on2.vp9",
                "video/avc",
                "video/hevc",
                "video/mpeg2",
                "video/mp4v-es",
                "video/3gpp",
                "audio/3gpp",
                "audio/amr-wb",
                "audio/mpeg",
                "audio/mp4a-latm",
                "audio/vorbis",
                "audio/g711-alaw",
                "audio/g711-mlaw"
        };

        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with this id and redelivers its last cursor, which
        // is why reloadData destroys the loader first.
        loaderManager.initLoader(step, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
                // The selection becomes mime_type in ('video/mp4','video/x-vnd.on2.vp8',...) built
                // from the list above, and rows are sorted by most recent modification first; any
                // id other than step gets null.
                if (id == step) {
                    //扫描类型
                    String selectionDate = MediaStore.Files.FileColumns.MIME_TYPE + " in ('" +
                            TextUtils.join("','", mimeTypes) + "')";
                    //排序规则
                    String orderBy = MediaStore.MediaColumns.DATE_MODIFIED + " desc";

                    return new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selectionDate,
                            null,
                            orderBy);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    try {
                        // The earlier cursor is closed only if it is a different object that is
                        // still open, so a redelivered cursor is not closed while in use.
                        if (VideoDialerFragment.this.cursor != null
                                && VideoDialerFragment.this.cursor != cursor
                                && !VideoDialerFragment.this.cursor.isClosed()) {
                            VideoDialerFragment.this.cursor.close();
                        }
                        VideoDialerFragment.this.cursor = cursor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A redelivered cursor already sits past its last row, so it is moved back
                    // before the first row and the list is rebuilt for the current adapter.
                    cursor.moveToPosition(-1);
                    if (cursor.getPosition() == -1) {
                        if (shows == null) {
                            shows = new ArrayList<>();
                        }
                        shows.clear();

                        while (cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Zero-byte entries are skipped, so they never reach the grid or the
                            // cache.
                            if (size == 0) {
                                continue;
                            }
                            ShowResponse.Show bean = new ShowResponse.Show();
                            // The file path serves as both the cover and the video source;
                            // concatenating with "" turns a null path into the text "null".
                            bean.setDetailcover("" + path);
                            bean.setVideo("" + path);
                            int showId;
                            try {
                                // A MediaStore id such as "12" becomes 12, and an empty or
                                // non-numeric id falls back to 0.
                                showId = QfqStringUtil.isStringEmpty(id) ? 0 : Integer.parseInt(id);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                showId = 0;
                            }
                            bean.setId(showId);
                            if (!QfqStringUtil.isStringEmpty(title)) {
                                // Only the last extension is cut: "clip.final.mp4" becomes
                                // "clip.final", and a name with no dot stays as it is.
                                int index = title.lastIndexOf(".");
                                if (index != -1) {
                                    title = title.substring(0, index);
                                }
                            }
                            bean.setTitle("" + title);
                            bean.setLocalData(true);
                            shows.add(bean);
                        }

                        // An empty result shows the no-videos tip in place of the grid.
                        if (shows == null || shows.size() == 0) {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // The cache is written only when the adapter exists, and it receives the
                        // same shows list that is passed to setList.
                        if (adapter != null) {
                            adapter.setList(shows);
                            WeakCache.getInstance().put("LOCAL_VIDEO", shows);
                        }
                        // Scrolls back to the top after each rebuild, so the newest video is in
                        // view.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // finishRefresh also runs when the cursor is null, so the pull-to-refresh spinner
                // stops even when no data arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Messages get no handling of their own; the handler only gives the content observer a thread
     * to deliver on.
     */
    public static class DialerHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Destroying the loader first makes loadVideos create a new CursorLoader and run the query
     * again, instead of receiving the old cursor.
     */
    public void reloadData() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(step);
        }
        loadVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops MediaStore changes from triggering reloads into a destroyed
        // fragment.
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(step);
        }
        // The last cursor handed over by the loader is closed after the loader itself has been
        // destroyed.
        if (cursor != null) {
            cursor.close();
        }
    }
}
