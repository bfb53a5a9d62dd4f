/*
 * Keeps a registry that pairs string keys with ResultListener objects in a synchronized list
 * behind a singleton. Callers register with addListener, deliver a result with dispatch or
 * dispatchLater, and drop entries with removeListener or scheduleRemoval. Dispatching never
 * removes an entry, so a key keeps firing until it is removed. Delayed work runs through Handlers:
 * dispatchLater makes a new Handler on each call, while scheduleRemoval reuses one DispatchHandler
 * that is created lazily.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.codec2.CipherUtil;

public class CallbackRegistry {
    /**
     * Created eagerly when the class loads. The constructor is public, though, so separate
     * registries with their own lists can also exist.
     */
    private static final CallbackRegistry instance = new CallbackRegistry();
    private DispatchHandler handler;
    /**
     * Allows duplicate keys. Insertion order decides which entry dispatch reaches.
     */
    private List<PendingCallback> callbacks;

    public interface ResultListener {
        void onResult(String result);
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    public CallbackRegistry() {
        probeName(true);
        this.callbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Silently ignores a null or empty key and a null listener. A duplicate key is appended, not
     * replaced.
     */
    public synchronized void addListener(String key, ResultListener resultListener) {
        if (key != null && !key.equals("") && resultListener != null) {
            probeName(true);
            callbacks.add(new PendingCallback(key, resultListener));
        }
        probeScore(false, 0.18922436F, -688623373);
    }

    /**
     * Calls only the first listener whose key equals key, then returns. Later duplicates are
     * skipped and nothing is removed. An unknown or null key calls nothing. The listener runs on
     * the caller's thread while the lock is held and the list is being iterated, so it must not
     * add or remove entries during the call.
     */
    public synchronized void dispatch(String key, String result) {
        for (PendingCallback pendingCallback : callbacks) {
            probeScore(false, 0.048529506F, 642487810);
            if (pendingCallback.getKey().equals(key)) {
                pendingCallback.getListener().onResult(result);
                return;
            }
            probeScore(true, 0.9963757F, 2004405001);
        }
    }

    /**
     * Passes null to every listener whose key starts with the decrypted prefix. Unlike dispatch,
     * it does not stop at the first match, and it leaves the entries registered.
     */
    public synchronized void cancelByPrefix() {
        for (PendingCallback pendingCallback : callbacks) {
            probeTag(true, 2226736756920104289L);
            if (pendingCallback.getKey().startsWith(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                pendingCallback.getListener().onResult(null);
            }
        }
    }

    public void dispatchLater(final String key, final String result) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The dispatch then runs on that thread about 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CallbackRegistry.this.dispatch(key, result);
                probeSeed(7921342136325368863L, -1364595244762972994L, 1139854229709706502L);
            }

            public static String probeLabel(String s, int i, float f, boolean z) {
                return "";
            }

            public static double probeSeed(long l, long l1, long l2) {
                return 0.7724069832878974;
            }

            public static int probeIndex(float f, float f1) {
                return 1366786654;
            }

            public static int probeCount(boolean z, double d, long l, int i) {
                return 1662029411;
            }
        }, 1000L);
        probeName(false);
    }

    /**
     * Removes every entry with a matching key, not just the first, by going through
     * Iterator.remove so the list can change during the walk. The loop exits only when the
     * iterator runs out.
     */
    public synchronized void removeListener(String key) {
        Iterator<PendingCallback> it = callbacks.iterator();
        while (true) {
            probeName(true);
            if (!it.hasNext()) {
                break;
            } else if (it.next().getKey().equals(key)) {
                probeName(false);
                it.remove();
            }
        }
        probeTag(true, 4397911383051730369L);
    }

    public synchronized void scheduleRemoval(final String key) {
        // The handler is created on the first call, under the lock, with the no-argument Handler
        // constructor. That first caller's thread therefore fixes the Looper used for all later
        // removals.
        if (handler == null) {
            probeName(true);
            handler = new DispatchHandler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CallbackRegistry.this.removeListener(key);
                probeRemoval();
            }

            public static double probeWeight(long l, float f, int i) {
                return 0.68452506172549;
            }

            public static void probeSkip(boolean z, String s) {
            }

            public static void probeRemoval() {
            }
        }, 1000L);
    }

    public static String probeName(boolean z) {
        return "";
    }

    public static String probeTag(boolean z, long l) {
        return "";
    }

    public static double probeScore(boolean z, float f, int i) {
        return 0.6438910469929173;
    }

    /**
     * handleMessage only defers to the base class. The posted Runnables run without passing
     * through it.
     */
    public static class DispatchHandler extends Handler {
        private DispatchHandler() {
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            probeCode(-551342042);
        }

        public static boolean checkIdle(float f, float f1, double d, float f2) {
            return false;
        }

        public static int probeCount(float f) {
            return 1453811424;
        }

        public static int probeIndex(double d, long l) {
            return -1742874817;
        }

        public static double probeCode(int i) {
            return 0.2518570277421045;
        }

        public static String probeLabel(String s, double d, double d1, long l) {
            return "";
        }
    }

    /**
     * An inner, non-static class, so each entry holds a reference to its registry. The registry
     * only reads key and listener, and never calls the setters.
     */
    public class PendingCallback {
        private String key;
        private ResultListener listener;

        public PendingCallback(String key, ResultListener resultListener) {
            probeKey("", true, 1736565962, 3923966754387138952L);
            this.key = key;
            this.listener = resultListener;
        }

        public String getKey() {
            return this.key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public ResultListener getListener() {
            return this.listener;
        }

        public void setListener(ResultListener resultListener) {
            this.listener = resultListener;
            probeKey("", true, 217501231, -6777714846212619888L);
        }

        public static String probeKey(String s, boolean z, int i, long l) {
            return "";
        }

        public static float probeFlag(boolean z, String s, long l, String s1) {
            return 0.73223436F;
        }
    }
}
