package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.view.QfqVideoCardView;
import loader.AdLoader;
import splash.SplashCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentScreensJobTest {

    /** Each content screen, once the SDKs report ready, shows its widget in its container. */
    @Test
    public void contentScreensShowTheirWidgetsAfterSdkInit() {
        Activity early = Robolectric.buildActivity(NewsFullScreenActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) early.findViewById(R.id.news_frame)).getChildCount());

        DPSdk.init(RuntimeEnvironment.getApplication(), "csj_content.json",
                new DPSdkConfig.Builder().initListener(SplashCallback.getInstance()).build());
        NovelSDK.INSTANCE.attach(new PangolinDocker(new NovelConfig.Builder()
                .initListener(AdLoader.getInstance()).build()), RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(label(early.findViewById(R.id.news_frame)).startsWith("news tabs"));

        assertEquals("news one tab __all__", label(show(NewsOneTabFullScreenActivity.class, R.id.news_one_tab_frame)));
        assertTrue(label(show(DrawLiveActivity.class, R.id.draw_frame)).startsWith("draw contentType=3 channelType=1 hideClose=false"));
        assertTrue(label(show(LivePreviewActivity.class, R.id.draw_frame)).startsWith("draw contentType=2 channelType=2"));
        assertTrue(label(show(DrawVideoFullScreenActivity.class, R.id.draw_frame)).startsWith("draw contentType=1"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NovelListFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("novel", label(host.findViewById(R.id.novel_frame)));

        QfqVideoCardView card = new QfqVideoCardView(host);
        assertEquals("video card", label(card));
        card.getChildAt(0).performLongClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    private static View show(Class<? extends Activity> type, int containerId) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(containerId);
    }

    /** The first text the widget shows inside the container. */
    private static String label(View view) {
        assertNotNull(view);
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        assertTrue(group.getChildCount() > 0);
        return label(group.getChildAt(0));
    }
}
