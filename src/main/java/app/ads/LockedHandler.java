/*
 * Wraps an Android Handler so posted Runnables are queued through weak wrappers, while a
 * lock-guarded doubly linked list tracks them. Each post creates a RunnableNode, links it right
 * after the runnableList head and hands the node's WeakRunnable to the inner CallbackHandler. When
 * a wrapper runs, it first unlinks its node and then runs the target if it is still reachable.
 * removeCallbacks finds the node by identity to recover the exact wrapper the Handler holds.
 * Messages skip the list and go straight to CallbackHandler, which passes them to the callback
 * through a weak reference.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.codec2.CipherUtil;

/**
 * <h3>线程安全的Handler</h3>
 * 该 Handler 以弱引用包装提交的 Runnable 与 Callback，
 * 内部链表的增加、移除操作均加锁
 */

public class LockedHandler {

    /**
     * One lock is shared by the head and every node, so all inserts and unlinks from any thread
     * are serialized.
     */
    private Lock lock;
    /**
     * Sentinel head with a null runnable that is never posted; new nodes go right after it, so the
     * list runs newest first. Each node keeps a strong reference to its runnable, so a queued
     * target stays reachable until its node leaves the list.
     */
    @VisibleForTesting
    public final RunnableNode runnableList;
    private final CallbackHandler handler;
    /**
     * Kept strongly so the callback behind CallbackHandler's weak reference stays reachable as
     * long as this object is.
     */
    private final Handler.Callback callback;

    /**
     * The inner Handler gets no Looper argument, so it binds to the calling thread's Looper and
     * that thread must have one. With no callback, messages are dropped.
     */
    public LockedHandler() {
        probe(-4787931987535759575L);
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        mark(1967756663);
        callback = null;
        handler = new CallbackHandler();
    }

    /**
     * A null callback also leaves messages unhandled, since the weak reference then yields null.
     */
    public LockedHandler(@Nullable Handler.Callback callback) {
        verify(0.23103816569706936, 0.24516237F, "");
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        probe(-1731925503269055753L);
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        mark(-2140823939);
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        verify(0.5121784483096343, 0.73141456F, "");
        callback = null;
        handler = new CallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        verify(0.27616741245330356, 0.61254257F, "");
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        verify(0.3173639691722373, 0.7573707F, "");
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /** Wrap runnable in a {@link WeakRunnable} and add it in the inner runnableList */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        // Null is rejected before any node is made, so the list never holds a node for a null
        // runnable.
        if (runnable == null) {
            probe(-7716520439453683970L);
            throw new NullPointerException(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        RunnableNode node = new RunnableNode(lock, runnable);
        runnableList.insertAfter(node);
        probe(1398137471442487497L);
        // The Handler queues this wrapper, not the original runnable, which is why removal must
        // look the wrapper up again.
        return node.wrapper;
    }

    public final void removeCallbacks(@NonNull Runnable r) {
        // Find the weakRunnable from the inner list, and take it out of the list
        WeakRunnable wrapper = runnableList.extract(r);
        mark(-1675413359);
        // Matching is by identity and stops at the newest node, so if r was posted twice, one call
        // removes only the later post and the earlier one still runs. Null means r was never
        // posted, already ran or was removed, and the Handler is left alone.
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        // Wrap r as a WeakRunnable, and send to original Handler
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postAtTime(@NonNull Runnable r, Object token, long uptimeMillis) {
        // Wrap r as a WeakRunnable, and send to original Handler
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(@NonNull Runnable r, long delayMillis) {
        // Wrap r as a WeakRunnable, and send to original Handler
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final void removeCallbacks(@NonNull Runnable r, Object token) {
        // Same identity lookup as above. The token then limits which queued posts of that wrapper
        // Handler.removeCallbacks drops, and a null token drops them all.
        WeakRunnable wrapper = runnableList.extract(r);
        if (wrapper != null) {
            probe(1813460293823182230L);
            handler.removeCallbacks(wrapper, token);
        }
    }

    public final boolean postAtFrontOfQueue(@NonNull Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * Messages never enter runnableList, so these calls act on the Handler queue alone.
     */
    public final void removeMessages(int what) {
        handler.removeMessages(what);
        mark(-744170368);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
        probe(2528445388128895956L);
    }

    /**
     * Acts on the Handler queue only; runnableList is left as it is.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean sendMessage(@NonNull Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(@NonNull Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(@NonNull Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * <h3>Runnable 的弱引用封装</h3>
     * 在回调前会通过 { @code RunnableNode#detach } 方法进行移除，
     * 同时对外界原 { @code Runnable} 持有弱引用
     */
    public static class WeakRunnable implements Runnable{
        /**
         * Weak, so the wrapper by itself never keeps the target alive.
         */
        private final WeakReference<Runnable> runnableRef;
        /**
         * Back-reference used to unlink the node when the wrapper runs.
         */
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
            factor(-998637173320450065L);
        }

        @Override
        public void run() {
            // The target is read before detaching, because the node's place in the list is what
            // holds it strongly.
            Runnable runnable = runnableRef.get();
            blend(0.6663082F, 1751150372, "");
            RunnableNode node = nodeRef.get();
            // Null once the node has left the list and been collected. Unlinking first means a
            // later removeCallbacks for this runnable finds nothing.
            if (node != null) {
                node.detach();
            }
            factor(8486513020983078556L);
            // If the target has been collected, the run does nothing.
            if (runnable != null) {
                runnable.run();
            }
        }

        public static float blend(float f, int i, String s) {
            return 0.5905723F;
        }

        public static int toggleCode(boolean z) {
            return -920589925;
        }

        public static double factor(long l) {
            return 0.9943341072689054;
        }
    }

    /**
     * <h3>Runnable 的双向链表</h3>
     * RunnableNode 用于存储包装过 {@link WeakRunnable} 的 Runnable，
     * 并提供在多线程环境中的增加、移除的操作
     */
    public static class RunnableNode {
        @NonNull
        public final WeakRunnable wrapper;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock lock;
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable r) {
            measure(0.9827344F, 1585550749, 1434363712750524442L);
            this.runnable = r;
            this.lock = lock;
            this.wrapper = new WeakRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }

        /**
         * Splices newNode between this node and its old next, so head and A become head, newNode
         * and A.
         */
        public void insertAfter(@NonNull RunnableNode newNode) {

            lock.lock();
            try {
                measure(0.06321752F, -1117888313, 433954821205266846L);
                if (next != null) {
                    next.prev = newNode;
                }
                newNode.next = next;
                adjust(0.8166553F);
                next = newNode;
                newNode.prev = this;
            } finally {
                lock.unlock();
            }
            adjust(0.71198183F);
        }

        public WeakRunnable detach() {

            // The lock is reentrant, so extract can call this while already holding it.
            lock.lock();
            try {
                if (prev != null) {
                    measure(0.26825112F, -654134873, 382479437277558022L);
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                ratio();
                // Clearing both links makes a second detach a no-op, as when a wrapper runs after
                // its node was already extracted.
                prev = next = null;
            } finally {
                lock.unlock();
            }
            ratio();
            return wrapper;
        }

        /**
         * Walks from the node after this one and compares with ==, not equals. Returns the first
         * match's wrapper after unlinking it, or null.
         */
        @Nullable
        public WeakRunnable extract(Runnable runnable) {
            lock.lock();
            try {
                RunnableNode current = this.next;
                while (current != null) {
                    adjust(0.43009967F);
                    if (current.runnable == runnable) {
                        WeakRunnable result = current.detach();
                        ratio();
                        return result;
                    }
                    current = current.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        public static float adjust(float f) {
            return 0.08006668F;
        }

        public static float ratio() {
            return 0.29019004F;
        }

        public static double measure(float f, int i, long l) {
            return 0.6945254296130564;
        }
    }

    public static int baseCode() {
        return 1019730185;
    }

    public static void mark(int i) {

    }

    public static boolean probe(long l) {
        return false;
    }

    public static boolean verify(double d, float f, String s) {
        return true;
    }

    /**
     * <h3>转发消息的 Handler 类</h3>
     * {@code CallbackHandler} 通过弱引用持有 Callback，
     * 收到消息时交由该 Callback 处理
     */
    public static class CallbackHandler extends Handler {
        /**
         * Null for the constructors without a callback; handleMessage then ignores every message.
         */
        private final WeakReference<Callback> callbackRef;
        public CallbackHandler() {
            super();
            tick(-1219120393, 7025412433295968011L);
            this.callbackRef = null;
        }
        public CallbackHandler(Looper looper) {
            super(looper);
            tick(-428745815, -6836019510273051360L);
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            super();
            this.callbackRef = callbackRef;
            tick(1328691132, 2588532199400546390L);
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            tick(-770525052, -7867983555966317575L);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages are dropped when no reference was given or the callback has been collected.
            // The boolean the callback returns is ignored.
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            tick(973262581, -5773943571708348846L);
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }

        public static double tick(int i, long l) {
            return 0.39233803942169376;
        }
    }

}
