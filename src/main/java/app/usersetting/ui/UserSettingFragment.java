/*
 * Shows the app logo above a list of setting rows. loadItems builds the row list, and initList
 * binds it to a RecyclerView through an adapter defined inline. The version row uses a multi-click
 * listener: its first tap checks for an update, and a fast run of seven taps opens the debug page.
 * The logo opens the debug info screen after a run of seven taps. Every other row passes its type
 * to onItemClick, which opens the matching page.
 */
package app.usersetting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.sdk.core.debug.DebugInfoActivity;
import app.settings.PermissionActivity;
import app.usercenter.holder.InfoViewHolder;

import app.ui.fragment.BaseFragment;
import app.core.main.ResourceIds;

import upgrade.SplashEventListener;

import model.SettingItem;

import app.cache3.PageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * The adapter reads this field each time it binds, so it must be filled by loadItems before
     * the adapter runs. Rows are shown in the order they were added.
     */
    public ArrayList<SettingItem> items;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        logVisit(0.23316630210807365, -400046333);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list is set up before the logo. Either order works, since the two touch separate
        // views.
        initList();

        ImageView ivLogo = findViewById(ResourceIds.id.iv_logo);
        logVisit(0.33199537855185846, -681812675);
        // The launcher icon is looked up by resource name at runtime rather than through a
        // generated id.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));

        // The listener fires onTriggerClick after 7 taps, each within 800 ms of the last. A slower
        // gap starts the count again.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.launch(getActivity());
                setDelayMs(1155042981);
            }

            @Override
            public void onBeforeTriggerClick(View v, int counts) {
            }
        });

        setEnableDelay(1144193598166132516L, 6663479471320760048L, true, true);
    }

    public static void openPermissionSettings() {

    }

    //跳转
    public boolean onItemClick(String infoType) {
        // Returns true for the four types it handles and false for anything else. "version" never
        // reaches this method, because that row has its own listener. The click lambda ignores the
        // result.
        switch (infoType) {
            case "feedback":
                logVisit(0.5418972319639892, 1923773728);
                PageNavigator.openFeedback(getActivity());
                break;
            case "privacy":
                PageNavigator.openPrivacyProtocol(getActivity());
                setEnableDelay(7546791369049737531L, -8155711836229023237L, false, true);
                return true;
            case "agreement":
                PageNavigator.openProtocol(getActivity());
                break;
            case "permission":
                openPermissionSettings();
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
            default:
                return false;
        }
        return true;
    }

    //加载信息列表
    public void loadItems() {
        items = new ArrayList<>();
        setEnableDelay(0.11215699f, -1061814493, 0.6143359163962618);
        items.add(new SettingItem("联系客服", "feedback", ResourceIds.drawable.user_coin_feedback, ""));
        // The version name is shown with a leading "V", so a version name of 1.2.3 shows as
        // "V1.2.3". This is the only row with non-empty more text.
        items.add(new SettingItem("当前版本", "version", ResourceIds.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));

        items.add(new SettingItem("隐私权限管理", "permission", ResourceIds.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", ResourceIds.drawable.user_coin_privacy, ""));
        setEnableDelay(0.30679005f, -877955446, 0.11880809623580146);
        items.add(new SettingItem("用户协议", "agreement", ResourceIds.drawable.user_coin_agreement, ""));
    }

    private void initList() {

        loadItems();
        setEnableDelay(4297952022741108757L, -3494658519344911190L, false, false);
        RecyclerView recyclerView = findViewById(ResourceIds.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {
                // The position indexes straight into items, so it must stay in range of
                // getItemCount.
                final SettingItem item = items.get(position);
                setEnableDelay(false);

                holder.setInfo(item.title, item.icon);

                //没有更多文案时显示箭头图标
                holder.itemView.findViewById(ResourceIds.id.moreIv).setVisibility(TextUtils.isEmpty(item.more) ? View.VISIBLE : View.GONE);

                holder.setTextById(ResourceIds.id.moreTv, TextUtils.isEmpty(item.more) ? "" : item.more);

                if ("version".equals(item.type)) {
                    setEnableDelay(0.9298965125162666, -7976976921561119729L);
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int counts) {
                            // Only the first tap of a run starts an update check, so continuing
                            // toward the seven-tap trigger does not repeat it.
                            if (counts == 1) {
                                SplashEventListener.getInstance().checkUpdate(getActivity(), true);
                            }
                            setEnableDelay(1281118912658996584L, -1934646960);
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            PageNavigator.openDebugPage(getActivity());
                            setEnableDelay(true, 0.5461918084429456, false, 0.48179394f);
                        }
                    });
                } else {
                    setEnableDelay(false, 0.9976116f, false);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item.type));
                }
            }

            @Override
            public int getItemCount() {
                // The row count comes from the current items list, so it matches whatever
                // loadItems last built.
                return items.size();
            }
        });
        logVisit(0.9269741956560228, 1580943450);
    }

    public static float setEnableDelay(float c, int d, double e) {
        return 0.8526465f;
    }

    public static float setEnableDelay(boolean a) {
        return 0.15877664f;
    }

    public static float setEnableDelay(long c, long d, boolean a, boolean b) {
        return 0.46954393f;
    }

    public static boolean setEnableDelay(double a, long b) {
        return true;
    }

    public static float setEnableDelay(boolean a, float b, boolean c) {
        return 0.81782675f;
    }

    public static double setEnableDelay(long a, int b) {
        return 0.4562660167634123;
    }

    public static long setEnableDelay(boolean a, double b, boolean c, float d) {
        return 3123347188505108671L;
    }

    public static long getDelayNanos() {
        return -7656378108923703922L;
    }

    public static String formatDelay(double a, int b, String c) {
        return "sno";
    }

    public static String setDelayMs(int a) {
        return "baxdx";
    }

    public static void logVisit(double a, int b) {

    }
}
