package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import player.pager.VideoPagerView;

/** Job 9: the pager plays the selected page's video in its one player and moves it on a page change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialerVideoPagerJobTest {
    @Test
    public void selectedPagePlaysAndPlayerMovesToNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPagerView pager = new VideoPagerView(activity);
        activity.setContentView(pager);
        List<String> urls = Arrays.asList("http://127.0.0.1:1/a.mp4", "http://127.0.0.1:1/b.mp4");
        List<Integer> events = new ArrayList<>();
        List<Integer> pages = new ArrayList<>();
        pager.setPagerListener((holder, position, previous) -> pages.add(position));
        pager.setAdapterAndListener(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout item = new FrameLayout(parent.getContext());
                item.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                item.addView(new ImageView(parent.getContext()));
                item.addView(new FrameLayout(parent.getContext()));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        }, new PlayerEventListener() {
            @Override
            public void onEvent(RecyclerView.ViewHolder holder, VodPlayer player, int event, Bundle bundle) {
                events.add(event);
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer player, Bundle bundle) {
            }
        });
        pager.addUrls(urls);
        shadowOf(Looper.getMainLooper()).idle();
        pager.selectPage(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(urls.get(0), pager.getCurrentUrl());
        assertTrue(events.contains(2004));
        assertTrue(pager.getPlayer().isPlaying());

        events.clear();
        pager.selectPage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(urls.get(1), pager.getCurrentUrl());
        assertEquals(Arrays.asList(2013, 2004), events);
        assertEquals(Integer.valueOf(1), pages.get(pages.size() - 1));
        RecyclerView list = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        ViewGroup page1 = (ViewGroup) list.findViewHolderForLayoutPosition(1).itemView;
        assertSame(page1.getChildAt(1), pager.getPlayer().getVideoView(activity).getParent().getParent());
    }
}
