/*
 * Shows a vertically paging list of videos in which one shared player is moved onto whichever page
 * is selected. Construction builds the player, then an overlay holding its video view, then the
 * ViewPager2 whose page callback drives playback. That callback detaches the overlay from the
 * previous page, attaches it to the new page's container and starts the URL at that index. URLs
 * are held in a list that must stay in step with the adapter supplied through
 * setAdapterAndListener. Player events are relayed to the caller's listener with the current
 * page's view holder, and the vertical direction of a touch decides whether the user can swipe.
 */
package player.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import player.ItemChangeListener;
import player.PlayerEventListener;
import player.VodPlayer;

import playerfactory.PlayerFactory;

import image.ImageLoader;

import imageengine.BitmapTransform;
import imageengine.DiskCacheStrategy;

import imagerequest.RequestOptions;

import bitmapcache.BitmapPool;

/**
 * Acts as the player's own event listener so it can attach the current page's holder before
 * forwarding.
 */
public class VideoPagerView extends FrameLayout implements PlayerEventListener {
    private static final String TAG = VideoPagerView.class.getSimpleName();
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;
    private VodPlayer player;
    private RecyclerView.Adapter adapter;
    private RelativeLayout overlayLayout;
    private ItemChangeListener pagerListener;
    private ViewPager2.OnPageChangeCallback pageCallback;
    private List<String> urls;
    private PlayerEventListener eventListener;
    /**
     * Page just selected; -1 until the first selection.
     */
    private int currentPosition;
    /**
     * Page selected before the current one, used to stop playback and to inform the listener; it
     * is updated only after a selection is fully handled.
     */
    private int selectedPosition;
    private String currentUrl;
    /**
     * Last touch Y during a gesture; 0 means no earlier sample.
     */
    private float touchY;
    /**
     * Container of the page that holds the overlay now, kept so the overlay can be detached on the
     * next selection.
     */
    private FrameLayout itemContainer;

    public VideoPagerView(@NonNull Context context) {
        super(context);
        urls = new ArrayList<>();
        currentPosition = -1;
        selectedPosition = -1;
        init(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        urls = new ArrayList<>();
        currentPosition = -1;
        selectedPosition = -1;
        init(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        urls = new ArrayList<>();
        currentPosition = -1;
        selectedPosition = -1;
        init(context);
    }

    /**
     * Order matters: the overlay wraps the player's video view, so the player must exist first,
     * and the pager callback uses both.
     */
    private void init(Context context) {
        initPlayer(context);
        initOverlay(context);
        initViewPager(context);
    }

    private void initPlayer(Context context) {
        player = PlayerFactory.createPlayer(context);
        player.setHardwareDecode(true);
        player.setLoop(true);
        player.setAutoPlay(true);
        player.configureCache("videoCache", context);
        player.setPlayerView(player.getVideoView(context));
        player.setEventListener(this);
    }

    @SuppressLint("ResourceType")
    private void initOverlay(Context context) {
        overlayLayout = new RelativeLayout(context);
        overlayLayout.setGravity(Gravity.CENTER);
        // The overlay with the video view inside is the single view moved between pages; a view
        // can have only one parent, hence the removal in removeOverlay before each re-attach.
        overlayLayout.addView(player.getVideoView(context), LayoutParams.MATCH_PARENT);
        overlayLayout.setOnClickListener(view -> {
            // Swallow clicks so they don't reach the item below.
        });
    }

    private void initViewPager(Context context) {
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // ViewPager2's first child is its internal RecyclerView; it is kept to look up the view
        // holder bound at a given position.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        viewPager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Skipped on the first selection, when nothing is attached yet.
                if (selectedPosition != -1) {
                    removeOverlay();
                }
                playCurrentItem();

                if (recyclerView != null) {
                    if (viewPager.getCurrentItem() >= 0) {
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                        // The listener gets the new position and the previous one, e.g. swiping
                        // from page 2 to 3 passes 3 and 2; selectedPosition changes only
                        // afterwards, so it still holds the old page here.
                        pagerListener.onItemChanged(holder, currentPosition, selectedPosition);
                    }
                }

                selectedPosition = position;
            }
        });
        addView(viewPager, LayoutParams.MATCH_PARENT);
    }

    private void playCurrentItem() {
        if (player == null) return;
        if (recyclerView == null) return;
        // An index past the URL list, as when the adapter holds more items than URLs, plays
        // nothing.
        if (urls == null || currentPosition >= urls.size()) return;
        // Null when the page is not laid out yet, in which case nothing plays.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(currentPosition);
        if (holder == null || holder.itemView == null) return;
        ViewGroup group = (ViewGroup) holder.itemView;
        // With only one child, getChildAt(1) below yields null and the instanceof test fails, so
        // such items are skipped too.
        if (group.getChildCount() == 0) return;
        // The item's second child hosts the player overlay.
        if (group.getChildAt(1) instanceof FrameLayout) {
            itemContainer = (FrameLayout) group.getChildAt(1);
            itemContainer.addView(overlayLayout);
            currentUrl = urls.get(currentPosition);
            player.startPlay(currentUrl + "");
        }
    }

    private void removeOverlay() {
        // Playback stops when the previous page differs from the current one, or whenever the URL
        // list is empty or the previous index falls outside it; reselecting the same page leaves
        // it playing.
        if (urls != null && urls.size() != 0 && selectedPosition < urls.size()) {
            if (player != null && selectedPosition != currentPosition) {
                player.stop();
            }
        } else {
            player.stop();
        }
        // Detaches the overlay from the previous page's container; playCurrentItem then reassigns
        // the container for the new page.
        if (itemContainer == null) return;
        if (itemContainer instanceof FrameLayout) {
            itemContainer.removeView(overlayLayout);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Paging is blocked while the finger moves down and allowed again when it moves up or lifts.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: touchY 500 followed by a move to 480 means the finger rose, so paging
                // is enabled; a move to 520 instead disables it.
                if (touchY != 0 && touchY > ev.getY()) {
                    setSwipeEnabled(true);
                } else if (touchY != 0 && touchY < ev.getY()) {
                    setSwipeEnabled(false);
                }
                touchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Resetting to 0 makes the first move of the next gesture only record its
                // position.
                touchY = 0;
                setSwipeEnabled(true);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public int getCurrent() {
        return viewPager.getCurrentItem();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Returns 0 when no player exists.
     */
    public float getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    public VodPlayer getPlayer() {
        return player;
    }

    /**
     * Scrolls the inner RecyclerView directly instead of going through ViewPager2.setCurrentItem.
     */
    public void setCurrent(int index) {
        recyclerView.scrollToPosition(index);
    }

    public void setPagerListener(ItemChangeListener listener) {
        pagerListener = listener;
    }

    public void setRate(float rate) {
        player.setRate(rate);
    }

    /**
     * Plays the given URL in the shared player without changing page or moving the overlay.
     */
    public void setSource(String url) {
        currentUrl = url;
        player.startPlay(url);
    }

    @Override
    public void onEvent(RecyclerView.ViewHolder sourceHolder, VodPlayer vodPlayer, int event, Bundle bundle) {
        if (recyclerView == null) {
            return;
        }
        // Events are forwarded only while a holder is bound for the current page, and the holder
        // passed on is the current page's, not sourceHolder.
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem());
        if (holder == null) {
            return;
        }
        if (eventListener != null) {
            eventListener.onEvent(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), vodPlayer, event, bundle);
        }
    }

    @Override
    public void onNetStatus(RecyclerView.ViewHolder sourceHolder, VodPlayer vodPlayer, Bundle bundle) {
        if (recyclerView == null) {
            return;
        }
        // Same filtering and relaying as onEvent, applied to network status updates.
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem());
        if (holder == null) {
            return;
        }
        if (eventListener != null) {
            eventListener.onNetStatus(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), vodPlayer, bundle);
        }
    }

    public void play() {
        player.release();
    }

    public void pause() {
        player.stop();
    }

    public void clearUrls() {
        urls.clear();
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

    public void removeUrl(int position) {
        urls.remove(position);
    }

    /**
     * Runs the selection steps for a page without moving the pager.
     */
    public void selectPage(int current) {
        if (pageCallback == null) {
            return;
        }
        pageCallback.onPageSelected(current);
    }

    public void setAdapterAndListener(RecyclerView.Adapter adapter, PlayerEventListener listener) {
        if (viewPager == null) return;
        this.eventListener = listener;
        // Keeps three pages on each side laid out, so their holders can be found by position.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // The adapter field is read by addUrls, so this must run before URLs are added.
        this.adapter = viewPager.getAdapter();
    }

    public void togglePlayback() {
        // Only pauses; resuming is done by resumeIfPaused.
        if (player.isPlaying()) player.pause();
    }

    public void resumeIfPaused() {
        if (!player.isPlaying()) player.resume();
    }

    public void seekTo(int second) {
        player.seekTo(second);
    }

    public void addUrls(List<String> newUrls) {
        // Example: with 5 URLs held and 3 added, the adapter is told that 3 items were inserted at
        // position 5.
        int count = urls.size();
        if (newUrls != null) {
            urls.addAll(newUrls);
            adapter.notifyItemRangeInserted(count, newUrls.size());
        }
    }

    public void loadThumbnail(Context context, String path, ImageView thumbView, long milliSecond) {
        // Requests the frame at the given time of the video at path, to be shown in thumbView.
        RequestOptions options = RequestOptions.withFrame(milliSecond);
        options.setCacheStrategy(DiskCacheStrategy.ALL, 3);
        options.transform(new BitmapTransform() {
            @Override
            public void updateDigest(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Bitmap transform(@NonNull BitmapPool mPool, @NonNull Bitmap source, int outWidth, int outHeight) {
                return source;
            }
        });
        ImageLoader.with(context).load(path).apply(options).into(thumbView);
    }

    /**
     * Toggles ViewPager2 user input; page changes made from code are unaffected.
     */
    public void setSwipeEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }
}
