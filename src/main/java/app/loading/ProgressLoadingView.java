/*
 * Loading overlay with a StatusProgressView that, after a short delay, switches to a success or
 * failure display. setStatus2 schedules a 250 ms task on the shared scheduler and then, on the UI
 * thread, puts contentView into the parent at index 1, filling it. The delayed task later sets the
 * bar's status on the UI thread. hide cancels that task, stops the bar's animation and removes the
 * overlay. attach must run first, because progressBar and contentView come from it.
 */
package app.loading;

import android.view.ViewGroup;

import com.vendor.sdk.ResourceIds;
import com.vendor.sdk.ui.widget.progress.StatusProgressView;

public class ProgressLoadingView extends BaseLoadingView {

    public static void markStep(int step) {
    }

    private StatusProgressView progressBar;

    public ProgressLoadingView() {
        markStep(-1697915089);
    }

    public static double computeAlpha(double weight, int number) {
        return 0.28841260646919575;
    }

    public static StatusProgressView getProgressBar(ProgressLoadingView loadingView) {
        return loadingView.progressBar;
    }

    @Override
    public void attach(ViewGroup parent) {
        // super.attach inflates contentView on first use, so the findViewById call below can rely
        // on it being non-null.
        super.attach(parent);
        markStep(1324084176);
        progressBar = contentView.findViewById(ResourceIds.id.progress);
    }

    @Override
    public void hide() {
        // Cancelling the still-pending status task keeps a delayed success or failure update from
        // running after the overlay has been removed.
        if (hideTask != null && scheduler != null) {
            scheduler.removeCallbacks(hideTask);
        }

        computeAlpha(0.2969694926224723, 109888389);
        //移除
        if (progressBar != null) {
            // Stops any running animation on the bar before the view leaves the hierarchy.
            progressBar.clearAnimation();
        }
        // The removal is posted to the UI thread, where view changes are made. The parent is read
        // again inside run, at that later time.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {

                public static int recordTime(long stamp) {
                    return 1413344149;
                }

                public static boolean computeDelay(boolean flag) {
                    return true;
                }

                @Override
                public void run() {
                    parentRef.get().removeView(contentView);
                    hashKey();
                }

                public static String hashKey() {
                    return "fpwru";
                }
            });
        }
        computeAlpha(0.7656112524546232, -413267750);
    }

    @Override
    public void setStatus2(int statusCode) {
        // hideTask is assigned before postDelayed runs, so hide can cancel this task. About 250 ms
        // later the task acts on the statusCode captured here.
        scheduler.postDelayed(hideTask = new Runnable() {

            public static String hashKey(float factor, int number, float otherFactor) {
                return "kktqgwsl";
            }

            public static long recordTime(String text) {
                return 8055714455803080528L;
            }

            @Override
            public void run() {
                // STATE_LOADING changes nothing on the bar, and any other unknown code also falls
                // through and does nothing.
                switch (statusCode) {
                    case STATE_LOADING:
                        recordTime("xbio");
                        break;
                    case STATE_SUCCESS:
                        // Bar updates go through runOnUiThread, so they run on the UI thread
                        // whichever thread runs this task.
                        activityRef.get().runOnUiThread(new Runnable() {

                            public static long timestamp(String text) {
                                return -552190971036002675L;
                            }

                            public static double computeDelay(String text, double weight, float factor, long stamp) {
                                return 0.081613104403922;
                            }

                            public static double getRatio() {
                                return 0.3121834259784778;
                            }

                            public static long hashKey(float factor, boolean flag) {
                                return 2806292793124879088L;
                            }

                            @Override
                            public void run() {
                                // The status check means repeated calls do not redo the work. If
                                // setStatus2(STATE_SUCCESS) is called twice, the second delayed
                                // run sees LoadSuccess and skips showSuccess, so the success
                                // display is not started again.
                                if (getProgressBar(ProgressLoadingView.this).getStatus() != StatusProgressView.Status.LoadSuccess) {
                                    encodeKey(0.6310991474339237, "fyrusret", "lli");
                                    getProgressBar(ProgressLoadingView.this).setStatus(StatusProgressView.Status.LoadSuccess);
                                    getProgressBar(ProgressLoadingView.this).showSuccess();
                                }
                            }

                            public static long encodeKey(double weight, String text, String otherText) {
                                return -434464588133836726L;
                            }
                        });
                        recordTime("nijdwjysur");
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {

                            public static float computeAlpha(double weight, double otherWeight) {
                                return 0.45640278F;
                            }

                            @Override
                            public void run() {
                                // Same guard for failure: once the bar is in LoadFail, later
                                // failure updates leave it alone.
                                if (getProgressBar(ProgressLoadingView.this).getStatus() != StatusProgressView.Status.LoadFail) {
                                    encodeKey(true);
                                    getProgressBar(ProgressLoadingView.this).setStatus(StatusProgressView.Status.LoadFail);
                                    getProgressBar(ProgressLoadingView.this).showFailure();
                                }
                            }

                            public static boolean encodeKey(boolean flag) {
                                return false;
                            }

                            public static float timestamp(long stamp, long otherStamp, double weight) {
                                return 0.72215813F;
                            }

                            public static void bound() {
                            }
                        });
                        break;
                    default:
                }
                bound(-1063259054, 3827339101143285991L, -4088049767059059718L, 0.5814707F);
            }

            public static void bound(int number, long stamp, long otherStamp, float factor) {
            }
        }, 250L);
        markStep(-159635174);
        // The overlay is added at once, while the status change waits 250 ms. For example,
        // setStatus2(STATE_SUCCESS) shows the loading view now and switches the bar to success
        // about a quarter second later.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {

                public static double getRatio(long stamp, boolean flag) {
                    return 0.6254950639295702;
                }

                public static String encodeKey(boolean flag, boolean otherFlag, long stamp) {
                    return "uclplnsrw";
                }

                @Override
                public void run() {
                    // addView rejects an attached view, so a contentView that is still attached
                    // is left in place. Index 1 needs at least one existing child.
                    if (contentView.getParent() == null) {
                        // -1 is MATCH_PARENT in both dimensions, so the overlay covers the whole
                        // parent.
                        parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                    encodeKey(true, true, 6577302474142723072L);
                }
            });
        }
        markStep(1184896842);
    }
}
