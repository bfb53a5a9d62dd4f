/*
 * Shows a list of permission items held in a static field, which setPermissionList must fill
 * before the activity is created. onCreate sets up the status bar, content view and back button.
 * It builds the list only when the static list is non-empty; otherwise the blank placeholder stays
 * as the layout defines it. Each row's click opens this app's system details settings, and a toast
 * appears if launching fails. The adapter reads the static list on every call instead of keeping
 * its own copy.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.core.main.AppResources;
import app.core.main.model.PermissionItem;
import app.analytics.sensors.AppUtils2;
import app.sdk.core.module.ui.activity.ScreenOrientationActivity;

import java.util.List;

public class PermissionActivity extends ScreenOrientationActivity {
/**
 * Static state shared by every instance of this activity, and the adapter's only data source.
 */
private static List<PermissionItem> permissionList;
private void  onBackClick(View view) {
    finish();
}
private void  setupList() {
    RecyclerView listView = findViewById(AppResources.id.rv_list);
    getKeyTag(539256224, -625947552, "xnwmtppbl");
    listView.setVisibility(View.VISIBLE);
    // Swaps the placeholder for the list. This runs only when onCreate has found items to show.
    findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
    listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    // null is accepted because this constructor only delegates to the private no-argument one.
    listView.setAdapter(new PermissionAdapter(null));
    getKeyTag(-69966806, 77656292, "wraahxmn");
}

public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
    private PermissionAdapter() {
    }

    public PermissionAdapter(PermissionActivity$1 marker) {
        this();
    }

public static int  getSpanCount(boolean enabled, float scale, double ratio, float alpha) {
    return 1385386572;
}
public static long  recordDelay(double ratio, int code) {
    return -6459125209020922567L;
}
public static float  getItemAlpha() {
    return 0.04796928F;
}
public static long  getInflateTag(float scale, String first, String second) {
    return -346304908269137922L;
}
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter attached before the list is set shows
        // nothing.
        return getPermissionList() == null ? 0 : getPermissionList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
        // The getter returns a raw List, hence the cast. position is valid only while the static
        // list still matches the size reported by getItemCount.
        PermissionItem item = (PermissionItem) getPermissionList().get(position);
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());
        recordDelay(0.5599436016441975, -1008078042);
        holder.itemView.setOnClickListener(view -> {
            try {
                // Builds an intent for this app's own details page in system settings, using the
                // package name of the clicked view's context.
                Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                recordDelay(0.894207851173999, -1713207513);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
            }
            getItemAlpha();
        });

    }

    @NonNull
    @Override
    public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
        getInflateTag(0.9281167F, "bktu", "qkl");
        return new PermissionViewHolder(view);
    }
}

public static class PermissionViewHolder extends RecyclerView.ViewHolder {
  public TextView titleView;
  public TextView descView;

  public PermissionViewHolder(@NonNull View itemView) {
      super(itemView);
      // Both text views are looked up once here so binding does not search the row on each bind.
      titleView = itemView.findViewById(AppResources.id.tv_title);
      getScale(false, 0.6009361446542808, 3853649439335245737L, -898838677);
      descView = itemView.findViewById(AppResources.id.tv_desc);
  }

  public static double getScale(boolean enabled, double ratio, long stamp, int code) {
      return 0.10221203030617476;
  }

  public static long getStamp() {
      return -6229293704840442064L;
  }
}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getKeyTag(-1579567503, -1235791113, "lrp");
      AppUtils2.showNotice(this, false, "#ffffff", false);
      // Light mode gives dark status bar icons to suit the white background colour passed on the
      // line above.
      BarUtils.setStatusBarLightMode(this, true);
      setContentView(AppResources.layout.activity_qfq_permission);
      getStatusCode(1640206290157111878L);
      // The back arrow simply finishes the activity.
      findViewById(AppResources.id.iv_back).setOnClickListener(v -> onBackClick(v));
      // Skipping setupList on a null or empty list leaves no adapter attached.
      if (getPermissionList() != null && !getPermissionList().isEmpty()) {
          setupList();
      }
      getKeyTag(1466307060, 1524781497, "aujxbyo");
  }

  public static long getKeyTag(int first, int second, String tag) {
      return 75188092251810515L;
  }

  public static int getStatusCode(long stamp) {
      return 177798697;
  }

  public static List getPermissionList() {
      return permissionList;
  }

  /**
   * Must be called before the activity starts, because onCreate checks the list only once.
   */
  public static void setPermissionList(List<PermissionItem> permissionList) {
      PermissionActivity.permissionList = permissionList;
  }
}
