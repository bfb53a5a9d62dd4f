/*
 * Shows one of two fixed bell images in a zoom-disabled subsampling image view, choosing the image
 * from an integer type passed in the arguments under the key "type". newInstance stores the type,
 * and onCreateView reads it back, binds the views, wires the video icon and then loads the image,
 * so the views must be bound before showContent runs. Tapping the video icon opens
 * WechatVideoActivity with the same type.
 */
package app.dialer.show.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.fragment.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BellContentFragment extends BaseFragment {
    /**
     * Selects the image: 1 and 2 each map to one image, and any other value leaves the image view
     * empty. It is 1 when no arguments are set.
     */
    private int bellType;

    private TextView titleView;
    private ImageView videoIcon;
    private SubsamplingScaleImageView contentImage;

    public BellContentFragment() {
        bellType = 1;
    }

    /**
     * Puts the type in the arguments bundle rather than a field, so onCreateView reads it again,
     * including when the fragment is recreated from saved state.
     */
    public static BellContentFragment newInstance(int bellType) {
        Bundle args = new Bundle();
        args.putInt("type", bellType);

        BellContentFragment fragment = new BellContentFragment();
        logAction(-1187717880221462116L, 0.3963580593592587);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            logAction(-477164717037954341L, 0.3904267154333947);
            // getInt returns 0 when the key is absent, so arguments without "type" give bellType 0
            // and no image.
            bellType = getArguments().getInt("type");
        }

        bindViews();
        initEvents();
        logTag();
        showContent();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        logPrompt("gxopbn", false, 0.9013398202537626, "rexodxhge");

        videoIcon = (ImageView) findViewById(R.id.iv_video);
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        contentImage.setZoomEnabled(false);
        logPrompt("jwdjnygjoj", false, 0.4712772007124677, "nvogeuwb");
    }

    private void initEvents() {
        QfqFunctionUtil.setClickEvent(videoIcon, this::openDetail);
        logTrace("gwroxa", "fndwit");
    }

    private void showContent() {
        if (bellType == 1) {
            logTag();
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_bell));
        } else if (bellType == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_exclusive_bell));
        }

        logPrompt("hgsv", false, 0.7551869818680357, "qfsufg");
    }

    private void openDetail() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // Forwards the type under the same "type" key that the arguments use.
        intent.putExtra("type", bellType);
        validateValue(-1527404337, 721157768);
        startActivity(intent);
    }

    public static boolean logTag() {
        return true;
    }

    public static boolean validateValue(int first, int second) {
        return false;
    }

    public static int logPrompt(String tag, boolean flag, double value, String label) {
        return -1793694731;
    }

    public static double logTrace(String tag, String label) {
        return 0.962330980060307;
    }

    public static String logAction(long stamp, double value) {
        return "eelhwxi";
    }
}
