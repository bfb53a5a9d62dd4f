/*
 * Non-cancelable dialog that asks for video or storage read access when its go-setting view is
 * tapped, and reports success through PermissionResultListener. A tap runs a runtime request for
 * READ_MEDIA_VIDEO on API 33 and above, or for the STORAGE group below that. A grant notifies the
 * listener and dismisses the dialog. A denial that comes back denied-forever while no rationale
 * was due opens system settings under request code 2000, and onActivityResult re-checks the same
 * permission on return.
 */
package app.dialer.library.ui.custom.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import permission.PermissionHelper;

import annotation.AttributeHint;
import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.ui.base.dialog.BaseDialogFragment;

/**
 * @desc 权限弹窗
 */
public class StoragePermissionDialog extends BaseDialogFragment {


    /**
     * Read just before each request; onDenied opens settings only when this was false and the
     * permission came back denied forever, and dismisses on every other denial.
     */
    private boolean shouldShowRationale;
    private TextView goSettingView;
    private PermissionResultListener listener;

    /**
     * Both branches follow the same pattern and differ only in which permission they ask for.
     */
    private void initRationaleDeniedPermission() {
        shouldShowRationale = false;
        // From API 33 broad storage read was split into per-media permissions, so video access is
        // requested as READ_MEDIA_VIDEO there.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                             @NonNull @ContextHint List<String> permissionsDenied) {
                            if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                // Settings are opened for this fragment with request code 2000, so
                                // the result comes back to onActivityResult below while the dialog
                                // stays shown.
                                PermissionHelper.getInstance().openPermissionSettingsForFragment(StoragePermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    }).request();
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            // "STORAGE" is the PermissionUtils group name, which that library expands into its
            // storage permissions.
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.FullCallback() {

                        @Override
                        public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                             @NonNull @ContextHint List<String> permissionsDenied) {
                            if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                PermissionHelper.getInstance().openPermissionSettingsForFragment(StoragePermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }
                    })
                    .request();
        }
    }


    /**
     * 去设置  click事件
     */
    private void onGoSettingClick() {

        initRationaleDeniedPermission();

    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSettingClick());

    }

    private void initViews() {
        // contentView comes from the base dialog, so this must run after its view exists, which is
        // why onViewCreated calls it.
        goSettingView = contentView.findViewById(R.id.tv_go_setting);

    }


    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeHint Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the current grant state is checked and resultCode is ignored; if access is still
        // missing the dialog stays open so the user can tap again.
        if (requestCode == 2000) {
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            }

        }

    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @AttributeHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_custom_dialer_permission;
    }


    /**
     * Called from onGranted and onActivityResult; if it stays null, a grant only dismisses the
     * dialog.
     */
    public void setListener(PermissionResultListener listener) {
        this.listener = listener;
    }

    public interface PermissionResultListener {

        void onPermissionGranted();

    }
}
