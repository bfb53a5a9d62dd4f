/*
 * Shows the app's bundled ringtones as a selectable list for the simulated incoming call, lets the
 * user preview one, and keeps the chosen item in a static field. The item list is built once from
 * raw resource names and handed to the adapter. The adapter's select callback then updates the
 * list in place, keeping the single selected flag and selectedPosition in step. Previews share one
 * Ringtone instance, which is stopped before each new preview, on selection, and when the view is
 * destroyed. VirtualCallingFragment reads the static selection when it launches the call screen.
 */
package app.dialer.library.module.tools.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseFragment;

import app.dialer.main.data.bean.ResourceItem;
import app.dialer.core.ui.module.virtualcall.adapter.VirtualCallBellAdapter;
import app.dialer.main.popup.decoration.LinearSpacingDecoration;

/**
 * 模拟来电铃声
 */
public class RingtoneFragment extends BaseFragment {
    /**
     * 选中的铃声
     */
    public static ResourceItem selectedRingtone;
    /**
     * 列表
     */
    private RecyclerView recyclerView;
    /**
     * 铃声列表
     */
    private List<ResourceItem> ringtoneList;
    /**
     * 铃声资源名称
     */
    private String[] ringtoneNames;
    /**
     * 列表适配器
     */
    private VirtualCallBellAdapter adapter;
    /**
     * 正在播放的铃声
     */
    private Ringtone ringtone;
    /**
     * 选中的子项
     */
    private int selectedPosition = 0;

    public static RingtoneFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling_bell;
    }

    /**
     * Order matters: the list view must be found before setupList uses it, and loadRingtones must
     * fill ringtoneList before setupList hands it to the adapter.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadRingtones();
        setupList();
    }

    @Override
    public boolean isToolbarInsetEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a preview that is still sounding so it does not keep playing after the list view
        // is gone.
        if (null != ringtone && ringtone.isPlaying()) ringtone.stop();
    }

    /**
     * 检查铃声音量
     */
    private void checkRingVolume() {
        // Only a ring stream volume of exactly 0 leads to the toast; the maximum and minimum
        // volumes do not change the outcome.
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        // getStreamMinVolume exists only from Android P (API 28), so the minimum is queried only
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int streamMinVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_RING);
            String format = "streamMinVolume--->" + streamMinVolume;
        }
        String format = "streamMaxVolume--->"
                + streamMaxVolume
                + ",streamVolume--->"
                + streamVolume;
        if (streamVolume == 0) {
            //toast消息提示打开铃声音量
            ToastUtils.showShort("请开启铃声");
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * 加载铃声
     */
    private void loadRingtones() {
        // 使用资源名称而不是ID
        ringtoneNames = new String[]{
            "beep_beep_beep_alarm", "bongo",
            "digital_ringtone", "elevator_bossa",
            "good_place", "happiness",
            "huawei_alarm", "huawei_tune", "jazz",
            "ringing_alarm",
            "spring", "summer", "sunday_morning", "sunrise", "twilight"
        };

        // The list is kept if it already exists, so a recreated view shows the same items and
        // selection.
        if (ringtoneList != null) {
            return;
        }
        ringtoneList = new ArrayList<>();
        
        // 获取每个资源的真实ID
        for (int i = 0; i < ringtoneNames.length; i++) {
            // Looks up each name as a raw resource of this app's package; getIdentifier returns 0
            // for a name with no matching resource, and that 0 is stored in the item as is.
            int resId = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            ResourceItem item = new ResourceItem(ringtoneNames[i], resId);
            // The first entry starts selected and is published as selectedRingtone, which matches
            // the initial selectedPosition of 0.
            if (i == 0) {
                item.setSelect(true);
                selectedRingtone = item;
            } else {
                item.setSelect(false);
            }
            ringtoneList.add(item);
        }
    }

    /**
     * 设置列表
     */
    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a spacing decoration sized 12 dp, converted to pixels for the screen's density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        // 创建Adapter对象
        adapter = new VirtualCallBellAdapter();
        adapter.setOnBellListener(new VirtualCallBellAdapter.OnBellListener() {
            @Override
            public void onItemSelect(ResourceItem item, int position) {
                if (null != item && ringtoneList != null) {
                    if (selectedPosition >= 0 && selectedPosition < ringtoneList.size()) {
                        ringtoneList.get(selectedPosition).setSelect(false);
                    }
                    if (position >= 0 && position < ringtoneList.size()) {
                        ringtoneList.get(position).setSelect(true);
                        if (adapter != null) {
                            // The notify uses selectedPosition before it is updated, so it redraws
                            // the row losing its mark; for example, moving from 0 to 3 clears item
                            // 0, sets item 3, notifies row 0 with the payload, then stores 3.
                            adapter.notifyItemChanged(selectedPosition, "取消选中");
                        }
                    }
                    selectedPosition = position;
                    selectedRingtone = item;
                }
                // Choosing an item, even a null one, ends any running preview so the earlier sound
                // does not continue.
                if (null != ringtone) ringtone.stop();
            }

            // Builds an android.resource URI from this package name and the item's numeric
            // resource id, stops a preview still playing so only one sounds at a time, then plays
            // through the shared ringtone field.
            @Override
            public void onAudition(ResourceItem item) {
                // 获取音乐文件的Uri
                Uri resId = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + item.getResId());
                // 获取音乐播放器
                if (null != ringtone && ringtone.isPlaying()) ringtone.stop();
                ringtone = RingtoneManager.getRingtone(getContext(), resId);
                // 开始播放声音
                ringtone.play();
            }
        });
        // 绑定到RecyclerView控件上
        recyclerView.setAdapter(adapter);
        // 设置数据
        adapter.setBells(ringtoneList);
    }
}
