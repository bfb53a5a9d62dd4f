/*
 * A single shared tip overlay. getInstance creates it lazily with double-checked locking, and
 * showAsync and hideAsync drive it by posting onto an Activity's UI thread. showTip attaches the
 * overlay to a parent and sets its text. setStatus2 makes the overlay swallow touches, re-adds it
 * at index 1 of the parent and schedules an automatic hide after 6000 ms. hide cancels that timer
 * and detaches the view from whatever parent holds it. Because the instance is shared, the last
 * attach decides which parent and activity it refers to.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vendor.sdk.ResourceIds;

public class TipLoadingView extends BaseLoadingView {

    public static int computeDelay(long stamp, long otherStamp, boolean flag, String text) {
        return 1829109581;
    }

    public static double getRatio() {
        return 0.29025902259479885;
    }

    public static long timestamp(double weight, String text, double otherWeight, float factor) {
        return -6112166097972313039L;
    }

    public static long hashKey(String text, int number, boolean flag, boolean otherFlag) {
        return -8381320298723645243L;
    }

    public static long encodeKey(String text, float factor) {
        return 2855150504083820445L;
    }

    /**
     * volatile, so a thread that reads a non-null instance also sees it fully constructed, which
     * the double-checked locking in getInstance depends on.
     */
    private volatile static TipLoadingView instance;
    private TextView tipView;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TipLoadingView() {
    }

    public static TipLoadingView getInstance() {
        // The first null check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            timestamp(0.24174278258594806, "ygbuo", 0.703263687060504, 0.062279463F);
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
                hashKey("jwevbv", 2008835828, false, false);
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup parent) {
        // Attaching the shared instance again replaces parentRef and activityRef but keeps the
        // contentView inflated the first time, so the one view moves between parents.
        super.attach(parent);
        hashKey("wcg", 1572575593, true, true);
        tipView = contentView.findViewById(ResourceIds.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (hideTask != null && scheduler != null) {
            scheduler.removeCallbacks(hideTask);
        }
        // Returns early if the view was never attached or the parent has been collected; the timer
        // is still cancelled above.
        if (parentRef == null || parentRef.get() == null) {
            return;
        }
        encodeKey("ijrfsdy", 0.8025153F);
        activityRef.get().runOnUiThread(new Runnable() {
            public static boolean hashKey(String text, int number, boolean flag, long stamp) {
                return true;
            }

            public static void bound() {
            }

            public static void scale(float factor) {
            }

            @Override
            public void run() {
                // Uses the view's current parent rather than parentRef, so it removes the view
                // wherever it sits and does nothing if the view is already detached.
                if (contentView.getParent() != null) {
                    ((ViewGroup) (contentView.getParent())).removeView(contentView);
                }
                scale(0.7617472F);
            }
        });
    }

    /**
     * Posts the whole show sequence to the activity's UI thread; the text is captured now and
     * shown when the task runs.
     */
    public void showAsync(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            public static double getRatio() {
                return 0.7907780225340223;
            }

            public static void bound(float factor, float otherFactor, boolean flag, double weight) {
            }

            public static double timestamp() {
                return 0.520563463064404;
            }

            public static String encodeKey(long stamp) {
                return "fcc";
            }

            public static float scale(boolean flag) {
                return 0.15371996F;
            }

            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's layout. If it is not
                // found, the call does nothing.
                ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                bound(0.2732607F, 0.66087556F, true, 0.9660876370534477);
                if (content == null) return;
                TipLoadingView loadingView = TipLoadingView.getInstance();
                // showTip must come before setStatus2, because setStatus2 reads the contentView
                // and parentRef that attach sets.
                loadingView.showTip(content, text);
                loadingView.setStatus2(STATE_LOADING);
                scale(false);
            }
        });
    }

    /**
     * Attaches to the given parent and then writes the tip into the tip TextView looked up during
     * attach.
     */
    public void showTip(ViewGroup parent, String tip) {
        attach(parent);
        getRatio();
        tipView.setText("" + tip);
    }

    @Override
    public void setStatus2(int statusCode) {
        // The listener returns true and so consumes every touch on the overlay, keeping views
        // beneath it from receiving touches while it is shown.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public static float scale(float factor, float otherFactor) {
                return 0.09382725F;
            }

            public static float computeAlpha(float factor, double weight) {
                return 0.049422204F;
            }

            public static String timestamp(int number, long stamp) {
                return "xwbvs";
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static int computeDelay(boolean flag, double weight) {
                return 449918087;
            }
        });
        computeDelay(7853808921584837249L, 7121309066536123725L, true, "kuimfk");
        // The view work and the timer below run only if attach has left a live parent.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first means addView gets a view with no parent, and re-adding
                    // moves the overlay to index 1 of parentRef even when it already sat there.
                    if (contentView.getParent() != null) {
                        hashKey(-734278283);
                        ((ViewGroup) (contentView.getParent())).removeView(contentView);
                    }
                    // Index 1 requires the parent to hold at least one child already. -1 is
                    // MATCH_PARENT, so the overlay fills the parent.
                    parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static String recordTime(int number, boolean flag) {
                    return "ysnhesdc";
                }

                public static String hashKey(int number) {
                    return "sjvgpusybw";
                }

                public static boolean encodeKey(String text, String otherText) {
                    return true;
                }

                public static float timestamp(boolean flag, long stamp) {
                    return 0.4412008F;
                }

                public static int computeDelay(int number, double weight, double otherWeight) {
                    return 1430723642;
                }
            });
            hashKey("ryhq", 880085849, false, true);
            // Auto-hide after 6000 ms. Any earlier pending task is cancelled first, so only the
            // latest one stays pending and hide() can cancel it.
            if (hideTask != null) {
                scheduler.removeCallbacks(hideTask);
            }
            // For example, setStatus2 called at 0 ms and again at 4000 ms cancels the first timer,
            // so the overlay hides at 10000 ms rather than 6000 ms.
            scheduler.postDelayed(hideTask = new Runnable() {

                public static double getRatio() {
                    return 0.40788816624873403;
                }

                public static void bound(int number, long stamp, float factor, long otherStamp) {
                }

                public static int computeDelay() {
                    return -1422155216;
                }

                public static double encodeKey(float factor, double weight, double otherWeight, double thirdWeight) {
                    return 0.2553396527357139;
                }

                @Override
                public void run() {
                    // hide posts its own removal through runOnUiThread, so this timer task needs
                    // no separate step to reach the UI thread.
                    hide();
                    encodeKey(0.07207805F, 0.1597011598173943, 0.21812964144106062, 0.8106387774336146);
                }
            }, 6000);
        }
        hashKey("wevwqtyf", 2063689584, false, false);
    }

    /**
     * Posts hide of the shared instance onto the given activity's UI thread. The activity only
     * supplies the thread; hide uses the references from the last attach.
     */
    public void hideAsync(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public static void bound(boolean flag, boolean otherFlag, float factor, int number) {
            }

            public static boolean encodeKey() {
                return true;
            }

            @Override
            public void run() {
                getInstance().hide();
                encodeKey();
            }
        });
        hashKey("hnkuv", -906009473, false, true);
    }
}
