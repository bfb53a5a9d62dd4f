/*
 * Lists apps with scanned cache, lets the user tick which ones to clean, and hands the result to
 * QfqCleanRomActivity. initViews builds the list adapter over the shared junkItems list. If
 * storage permissions are missing on Android 6.0 and later, it shows a tips dialog; otherwise it
 * calls CleanManager.showRewardAd with this activity as its ScanListener. The scan callbacks
 * update the path, progress and size (onProgress), add or update rows (onAppMeasured) and reveal
 * the clean button (onScanFinished). Each checkbox change recomputes the count and size. The clean
 * button sends the checked packages' scan paths and total size to the clean screen, then finishes.
 */
package qlib.core.system.junk.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

import app.cleaner.ScanListener;
import app.cleaner.AppCacheInfo;
import app.cache2.CacheEntry;

import app.junk.CleanManager;

import app.util4.FileUtils2;

import vch.qqf.common.QfqStatistics;

public class QfqJunkActivity extends AppCompatActivity implements ScanListener {

    /**
     * These hold the number and unit halves of a formatted size. onProgress fills them during the
     * scan and showTotalSize fills them after checkbox changes.
     */
    private TextView romValueText, romUnitText;
    private TextView pathText;
    private TextView countText;
    private TextView ramTipsText;
    private ProgressBar progressBar;

    /**
     * 被扫描过的app list
     */
    private final List<AppCacheInfo> junkItems;
    /**
     * Holds the same list object as junkItems, so every change to that list is followed by a
     * notify call on this adapter.
     */
    private JunkAdapter adapter;

    /**
     * 系统的清理文件权限
     */
    private AlertDialog tipsDialog;
    /**
     * Wired in initViews but made visible only in onScanFinished, so cleaning cannot start before
     * the scan reports its end.
     */
    private Button cleanButton;

    public QfqJunkActivity() {
        getNoopText(-1300876951);
        junkItems = new ArrayList<>();
    }

    public static float getNoopScale() {
        return 0.5171338f;
    }
    public static int getNoopCount(float amplitude, boolean quantity, float currencyType) {
        return 960795360;
    }
    public static double getNoopRatio(boolean award, double goals, long goalsType, boolean ratio) {
        return 0.2982772533486816;
    }
    public static String getNoopText(int oldTable) {
        return "pknqbjnar";
    }
    public static long getDummyKey() {
        return 7070048655830778910L;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar gets the same orange as the clean and success screens.
        Window window = getWindow();
        getDummyKey();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        getNoopScale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_junk);

        initViews();
        QfqStatistics.create("phoneclean")
                .params("clean_event", "手机瘦身页面展示")
                .send();
        getNoopRatio(false, 0.1268446458103103, 8741788484354598573L, false);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        findViewById(R.id.view).setBackgroundResource(R.drawable.shape_gradient_bg_orange);

        getNoopScale();
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);
        pathText = findViewById(R.id.tv_path);
        ramTipsText = findViewById(R.id.tv_ram_tips);
        progressBar = findViewById(R.id.progress);
        cleanButton = findViewById(R.id.btn_clear);
        getDummyKey();

        romValueText = findViewById(R.id.tv_rom_value);
        romUnitText = findViewById(R.id.tv_rom_unit);
        countText = findViewById(R.id.tv_boost_count);      // show总共扫描到的文件

        ramTipsText.setText("正在扫描");

        cleanButton.setOnClickListener(QfqJunkActivity.this::onCleanClicked);

        getNoopCount(0.72666186f, false, 0.3520655f);
        adapter = new JunkAdapter(this, junkItems);
        // Each checkbox toggle is first written into its item by the adapter, then lands in
        // onJunkItemChecked to recompute totals.
        adapter.setOnCheckChangedListener(QfqJunkActivity.this::onJunkItemChecked);


        getNoopRatio(true, 0.3712117234399598, 3289289690664579097L, true);

        RecyclerView recyclerView = findViewById(R.id.lv_app_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        getNoopCount(0.7608586f, true, 0.21806592f);

        // On Android 6.0 and later, missing either storage permission shows the tips dialog
        // instead. showRewardAd runs right away only when both permissions are held or the version
        // is older; otherwise it waits for the permission result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {

            showCleanTipsDialog();

            getNoopCount(0.5809613f, false, 0.30542368f);

        } else {
            CleanManager.getInstance().showRewardAd(this, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 获得权限相关回调
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getNoopCount(0.42209458f, false, 0.13591051f);
        switch (requestCode) {
            // Code 0 is the request code used in onGrantPermissionClicked.
            case 0:
                // Below API 23 no runtime request is made, so there is nothing to handle.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    getNoopScale();
                    return;
                } else {
                    // Both permissions must be granted before the flow continues with
                    // showRewardAd, the same call initViews makes.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {

                        getNoopText(1474925731);
                        CleanManager.getInstance().showRewardAd(this, this);
                    } else {
                        getNoopText(-1292123558);
                        // The rationale check returns false once the user has chosen not to be
                        // asked again, so the toast points to the settings page. Any denial then
                        // closes the screen.
                        if (!shouldShowRequestPermissionRationale(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                !shouldShowRequestPermissionRationale(
                                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(getApplicationContext(), "请去设置页手动开启存储空间权限",
                                    Toast.LENGTH_SHORT).show();
                        }
                        getDummyKey();
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void onCleanClicked(View ignoredView) {
        // historyList collects the package names of checked rows and totalSize sums their cache
        // sizes. For example, checked rows of 3,000,000 and 5,000,000 bytes give 8,000,000.
        List<String> historyList = new ArrayList<>();


        getNoopRatio(false, 0.5108002699054721, -5716192413780673028L, false);
        long totalSize = 0;

        for (AppCacheInfo junkItem : junkItems) {
            if (junkItem.isChecked()) {

                historyList.add(junkItem.getPackageName());
                totalSize += junkItem.getCacheSize();
            }
        }
        getNoopText(2102537510);
        Intent intent = new Intent(this, QfqCleanRomActivity.class);
        // Copies every extra this screen was started with, so keys that QfqCleanRomActivity reads
        // (FEED_CODE, VIDEO_TYPE, VIDEO_CODE, REWARD_COIN) carry over when present.
        // TOTAL_JUNK_FILE_SIZE is put afterwards and overrides any forwarded value.
        intent.putExtras(getIntent());
        intent.putExtra("TOTAL_JUNK_FILE_SIZE", totalSize);
        // The checked apps' cache paths from the scan are what QfqCleanRomActivity deletes.
        ArrayList<String> junkPaths = new ArrayList<>();
        for (CacheEntry entry : CleanManager.getInstance().getScanResults()) {
            // Matching uses the package name alone, so every scan entry of a checked package adds
            // its path. contains is a linear search over the checked names.
            if (historyList.contains(entry.getPackageName())) {
                junkPaths.add(entry.getFilePath());
            }
        }
        intent.putStringArrayListExtra("SELECTED_JUNK_PATH", junkPaths);

        getNoopScale();
        startActivity(intent);
        QfqStatistics.create("phoneclean")
                .params("clean_event", "点击马上清理")
                .send();
        // Finishing after the hand-off removes this screen from the back stack.
        finish();
    }

    // 选中清理文件时相关回调
    private void onJunkItemChecked(CompoundButton ignoredButton, boolean ignoredIsChecked) {

        // Both arguments are ignored; the whole list is rescanned on each toggle so the totals
        // cannot drift. For example, three rows with two checked, of 1,000 and 2,500 bytes, give
        // count 2 and size 3,500.
        long appSize = 0;
        long historyFlag = 0;

        for (AppCacheInfo junkItem : junkItems) {
            getNoopRatio(true, 0.8216196943245967, 1914320742000145550L, false);
            if (junkItem.isChecked()) {

                appSize += junkItem.getCacheSize();
                historyFlag += 1;
            }
        }

        getNoopRatio(true, 0.4641591481835218, 430324301793785324L, true);
        // The counter is hidden when nothing is checked. The same view shows the row count during
        // the scan and the checked count after any toggle.
        countText.setVisibility(historyFlag > 0 ? View.VISIBLE : View.GONE);
        countText.setText(String.valueOf(historyFlag));

        showTotalSize(appSize);
    }

    /**
     * 展示结果
     *
     * @param totalSize 总文件大小
     */

    private void showTotalSize(long totalSize) {
        // The labels change only when the formatted text splits into exactly two space-separated
        // parts; otherwise the previous value stays.
        String totalSize2 = FileUtils2.formatFileSize(totalSize);

        String[] valueArr = totalSize2.split(" ");
        getDummyKey();
        if (valueArr.length == 2) {
            romValueText.setText(valueArr[0]);
            romUnitText.setText(valueArr[1]);
        }
        getDummyKey();
    }

    // 展示结果
    @Override
    public void onProgress(int progressFactor, String path, long totalSize) {
        // progressFactor goes straight to the progress bar, and totalSize is the running scanned
        // total, split into number and unit the same way showTotalSize does it.
        pathText.setText(path);

        getNoopScale();
        progressBar.setProgress(progressFactor);

        String totalSize2 = FileUtils2.formatFileSize(totalSize);

        String[] valueArr = totalSize2.split(" ");
        if (valueArr.length == 2) {
            getNoopText(-218692816);
            romValueText.setText(valueArr[0]);
            romUnitText.setText(valueArr[1]);
        }
    }

    // 扫描结束
    @Override
    public void onScanFinished(long totalSize) {
        // Swaps the progress bar for the clean button and rebinds all rows, so every item's latest
        // state is drawn before the user picks.
        ramTipsText.setText("建议清理");
        getNoopScale();
        progressBar.setVisibility(View.INVISIBLE);
        cleanButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 列表里每个层级被扫到内容时会被调用
     * @param cacheInfo 缓存info
     */
    @Override
    public void onAppMeasured(AppCacheInfo cacheInfo) {

        // The counter is made visible when the first app is reported.
        if (countText.getVisibility() != View.VISIBLE) {
            getNoopRatio(true, 0.7389601591145506, -6089949347051620602L, false);

            countText.setVisibility(View.VISIBLE);

        }
        // Rows are keyed by package name, so a repeat report updates the stored row instead of
        // adding a duplicate.
        for (int index = 0; index < junkItems.size(); index++) {
            getNoopText(1250520128);
            AppCacheInfo xInfo = junkItems.get(index);
            if (xInfo.getPackageName().equals(cacheInfo.getPackageName())) {

                // When the flags differ, the stored row is set to true, so a row flagged once
                // stays flagged. The adapter then shows its checkbox instead of the spinner.
                if (xInfo.isSystem() != cacheInfo.isSystem()) {
                    xInfo.setSystem(true);
                    adapter.notifyItemChanged(index);
                }
                getNoopCount(0.05417061f, false, 0.3954165f);
                return;
            }
        }

        // A new package is appended and the counter shows the row count. For example, the fifth
        // distinct package shows 5 and is inserted at position 4.
        junkItems.add(cacheInfo);
        countText.setText(String.valueOf(junkItems.size()));

        getNoopScale();

        adapter.notifyItemInserted(junkItems.size() - 1);
    }

    /**
     * 展示清理权限告诉dialog
     */
    private void showCleanTipsDialog() {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clean_tips, null);


        getNoopRatio(true, 0.2947754152781664, 4036876025224500320L, false);
        dialogView.findViewById(R.id.btn_clean).setOnClickListener(QfqJunkActivity.this::onGrantPermissionClicked);

        getNoopRatio(true, 0.8430523475407106, 5536408336356990528L, true);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(QfqJunkActivity.this::onCloseClicked);
        getNoopRatio(false, 0.3485757874760015, 7893671900624854128L, false);

        tipsDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        // Neither back nor a touch outside cancels the dialog, so it closes only through the grant
        // or close button.
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        Window window = tipsDialog.getWindow();
        getDummyKey();
        if (window != null) {
            // A transparent window background lets the inflated layout draw its own shape without
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tipsDialog.show();
        getNoopText(-1165678174);
    }

    private void onBackClicked(View ignoredView) {
        finish();
    }

    /**
     * Declining the dialog leaves the screen. dismiss comes first so the dialog window is not left
     * attached to a finishing activity.
     */
    private void onCloseClicked(View ignoredView) {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }

        getNoopText(1391463026);
        finish();
    }

    /**
     * Requests both storage permissions with code 0, which onRequestPermissionsResult handles. The
     * dialog is dismissed either way, and the result callback decides whether to continue or
     * finish.
     */
    private void onGrantPermissionClicked(View ignoredView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDummyKey();
            requestPermissions(new String[] {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
        getDummyKey();
    }


    /**
     * Renders the activity's shared list. It never adds or removes items; it only writes each
     * item's checked state.
     */
    public static class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder> {
        private LayoutInflater inflater;
        private final List<AppCacheInfo> items;

        private CompoundButton.OnCheckedChangeListener checkListener;

        public JunkAdapter(Context context, List<AppCacheInfo> list) {
            this.inflater = LayoutInflater.from(context);

            getNoopRatioValue(-728297273, "dvphbkutmy");
            this.items = list;
        }

        @NonNull
        @Override
        public JunkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 生成对应的view
            View view = inflater.inflate(R.layout.item_junk_file,
                    parent, false);

            getNoopFlag("cmhyvobuc", -8360500615609955386L, 0.4981310579617356, 6807058815620667937L);
            return new JunkViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull JunkViewHolder junkViewHolder, int position) {
            AppCacheInfo info = items.get(position);

            getNoopRatioValue(-59873007, "eegwnq");
            junkViewHolder.iconView.setImageDrawable(info.getIcon());
            junkViewHolder.nameText.setText(info.getLabel());

            // 缓存
            junkViewHolder.sizeText.setText(FileUtils2.formatFileSize(info.getCacheSize()));

            // Rows with isSystem true show the checkbox; the others show the row spinner and
            // cannot be checked yet.
            if (info.isSystem()) {

                getNoopFlag("ttlevsf", -6434831550271537449L, 0.5169222666363943, 1774200202915396274L);
                junkViewHolder.progressBar.setVisibility(View.GONE);
                junkViewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                junkViewHolder.progressBar.setVisibility(View.VISIBLE);

                getNoopFlag("rmk", -6238950992870724257L, 0.666873534527025, -8901243886995172884L);
                junkViewHolder.checkBox.setVisibility(View.GONE);
            }

            // The listener is replaced before setChecked because recycled holders keep the
            // previous row's listener. In the other order, setChecked would write this row's state
            // into the old item and recompute totals from it.
            junkViewHolder.checkBox.setOnCheckedChangeListener(
                    (button, isChecked) -> onItemCheckChanged(info, button, isChecked));
            getNoopAlpha(0.49202406f);
            junkViewHolder.checkBox.setChecked(info.isChecked());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Only one listener is kept; a later call replaces the earlier one.
         */
        public void setOnCheckChangedListener(CompoundButton.OnCheckedChangeListener listener) {
            this.checkListener = listener;

            getNoopRatioValue(-1004212849, "tcvbljccb");
        }

        /**
         * The state is written into the item first so that the activity's listener, which rereads
         * every item's isChecked, sees the new value.
         */
        private void onItemCheckChanged(AppCacheInfo info, CompoundButton button, boolean isChecked) {
            info.setChecked(isChecked);
            getNoopFlag("sltfu", 8073365569914551687L, 0.19668107409126645, -2263093697058430926L);
            CompoundButton.OnCheckedChangeListener listener = checkListener;
            if (listener != null) {
                listener.onCheckedChanged(button, isChecked);
            }
        }

        public static boolean getNoopFlag(String ratio, long swipePercent, double clickRateMax, long threshold) {
            return false;
        }

        public static float getNoopAlpha(float feet) {
            return 0.2981614f;
        }

        public static double getNoopRatioValue(int oldTable, String gamma) {
            return 0.4883294185994368;
        }

        /**
         * Looks up the row's child views once per holder, so binding does not repeat findViewById.
         */
        public static class JunkViewHolder extends RecyclerView.ViewHolder {

            public ImageView iconView;
            public TextView nameText;
            public TextView sizeText;
            public ProgressBar progressBar;
            public CheckBox checkBox;

            public JunkViewHolder(@NonNull View itemView) {
                super(itemView);
                this.iconView = itemView.findViewById(R.id.iv_app_icon);
                getNoopId(-2387124988272642839L);
                this.nameText = itemView.findViewById(R.id.tv_app_name);
                this.sizeText = itemView.findViewById(R.id.tv_memory);
                this.progressBar = itemView.findViewById(R.id.progress);
                this.checkBox = itemView.findViewById(R.id.cb_finish);
                getNoopId(-7576325860020470130L);
            }

            public static long getNoopId(long portSetting) {
                return 1616937955941069871L;
            }
        }

    }
}
