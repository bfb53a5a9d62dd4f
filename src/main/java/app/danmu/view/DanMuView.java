/*
 * A custom View that draws a layer of scrolling comment items and handles taps on them. It keeps
 * two lists: danMus holds the items that can be hit-tested, and danMuList holds every item passed
 * through add so that release can free each one. Drawing, pausing, muting and item ordering go to
 * a DanMuController built in the constructor. Each onDraw pass first drops items that are no
 * longer focusable and reports through existListener whether any remain. It then draws through the
 * controller and wakes any thread blocked in resume. On ACTION_UP a tap fires the callback of the
 * item it hit; if no item with a callback was hit, touchCallback receives load or play instead.
 */
package app.danmu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ads.api.AdPool;
import ads.api.Player;
import ads.api.TouchGate;
import app.danmu.control.DanMuController;
import touch.TouchListener;
import app.ui.ClickableItem;

/**
 * 弹幕UI View
 */
public class DanMuView extends View implements AdPool {

    //弹幕控制器
    private DanMuController controller;
    //绘制完成标志
    private boolean frameReady;
    //添加弹幕标志
    private boolean addEnabled;
    //可点击弹幕容器
    private volatile ArrayList<TouchGate> danMus;
    //自建弹幕容器
    public List<ClickableItem> danMuList;
    //触摸监听
    private Player touchCallback;
    //控制锁
    private Object lock;
    //弹幕存在监听
    public DanMuExistListener existListener;

    /**
     * Both constructors do the same setup in the same order. initController runs last, after
     * danMuList and lock exist, so keep the two constructors in step when adding fields.
     */
    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameReady = false;
        addEnabled = false;
        danMuList = new ArrayList<>();
        lock = new Object();
        initController(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        frameReady = false;
        addEnabled = false;
        danMuList = new ArrayList<>();
        lock = new Object();
        initController(context);
    }

    /**
     * 存在弹幕监听
     */
    public interface DanMuExistListener {
        /**
         * refreshDanMus calls this on every frame, with false when no clickable item remains and
         * true otherwise, so it fires each draw and not only when the state changes.
         */
        void onExistChanged(boolean result);
    }

    /**
     * 设置弹幕监听
     */
    public void setOnDanMuExistListener(DanMuExistListener listener) {
        existListener = listener;
    }

    /**
     * 弹幕添加或移除
     */
    public void setAddDanMu(boolean addDanMuOrRemove) {
        // This is a plain flag. Within this class only add writes it, and always to true.
        addEnabled = addDanMuOrRemove;
    }

    /**
     * 是否正在执行增加的情况
     */
    public boolean isAddDanMu() {
        return addEnabled;
    }


    /**
     * 初始化配置
     */
    private void initController(Context context) {
        // danMus is replaced with a new empty list on every call, while the null guard makes sure
        // the controller is built only once.
        danMus = new ArrayList<>();
        //弹幕启动控制
        if (controller != null) return;
        controller = new DanMuController(this);
    }


    /**
     * 重载默认弹幕配置
     */
    public void resetConfig() {
        // Passing null to applyConfig sets the controller's listener to null before it reloads.
        applyConfig(null);
    }

    /**
     * 为弹幕控制器设置监听并重新加载。
     */
    public void applyConfig(TouchListener listener) {
        // After release has set controller to null, this does nothing.
        if (controller != null) {
            controller.setListener(listener);
            controller.reload();
        }
    }

    /**
     * 设置弹幕ViewGroup触摸监听回调
     *
     * @param listener 监听
     */
    public void setOnDanMuParentViewTouchCallBackListener(Player listener) {
        this.touchCallback = listener;
    }

    /**
     * 清理布局
     */
    @Override
    public void clear() {
        // Only the hit-test list is emptied. danMuList and the items held by the controller stay
        // as they are.
        danMus.clear();
    }

    /**
     * 暂停刷新
     */
    @Override
    public void pause() {
        // This and the other pass-through methods have no null check, so they need the controller
        // that release sets to null.
        controller.pause();
    }

    /**
     * 请求重绘并等待绘制完成
     */
    @Override
    public void resume() {
        // When the controller is not running, this returns at once without asking for a frame or
        // waiting.
        if (!controller.isRunning()) {
            return;
        }
        // onDraw sets frameReady under the same lock. If a frame was already drawn since the last
        // call, the wait is skipped. Otherwise the caller blocks until the next onDraw, so this
        // must not run on the thread that draws.
        synchronized (lock) {
            //请求下一帧重绘
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                postInvalidateOnAnimation();
            else
                postInvalidate();
            //等待弹幕绘制完成
            if (!frameReady) {
                try {
                    // wait releases lock so that onDraw can enter its synchronized block. It
                    // returns after notifyAll there or on interrupt.
                    lock.wait();
                } catch (InterruptedException e) {
                    //被中断时不再等待
                }
            }
            // The flag is reset so the next call waits for a fresh frame. For example, two draws
            // between calls still let only one call through without waiting.
            frameReady = false;
        }
    }


    /**
     * 静音
     */
    @Override
    public void setMuted(boolean muted) {
        controller.setMuted(muted);
    }

    /**
     * 插入一个弹幕到某个位置
     *
     * @param idx  索引
     * @param item 目标Item
     */
    @Override
    public void insertAt(int idx, ClickableItem item) {
        // The item goes only to the controller. It is neither hit-tested nor released by this
        // view.
        controller.insertItem(idx, item);
    }


    /**
     * 增加一个弹幕
     *
     * @param item 自画加新Item
     */
    @Override
    public void add(ClickableItem item) {
        //设为可点击
        item.setClickable(true);
        // setClickable runs before addItem's null check, so a null item throws here rather than
        // being ignored.
        addItem(item);
        //弹幕存在
        setAddDanMu(true);
    }


    /**
     * 增加全部弹幕
     *
     * @param items 弹幕集合
     */
    @Override
    public void addAll(List<ClickableItem> items) {
        // The items are added only to the hit-test list, not to the controller or to danMuList.
        danMus.addAll(items);
    }


    /**
     * 是否启动弹幕
     *
     * @param enabled 标记
     */
    @Override
    public void setDanMuEnabled(boolean enabled) {
        controller.setEnabled(enabled);
    }


    /**
     * 全部替换当前Items
     *
     * @param items 待替换数据
     */
    @Override
    public void replaceAll(List<ClickableItem> items) {
        // danMus keeps the old items until refreshDanMus drops those that are no longer focusable.
        controller.replaceAll(items);
    }


    /**
     * 移除弹幕
     *
     * @param item 单个弹幕
     */
    @Override
    public void remove(ClickableItem item) {
        // The item is removed only from the hit-test list. The controller and danMuList still hold
        // it.
        danMus.remove(item);
    }


    /**
     * 重设弹幕
     */
    @Override
    public void refresh() {
        controller.refresh();
    }


    /**
     * 添加新弹幕
     */
    private void addItem(ClickableItem item) {
        if (item == null) {
            return;
        }
        // Once release has set controller to null, the item is recorded nowhere.
        if (controller != null) {
            // Only visible items are hit-tested, but every item goes to danMuList and to the
            // controller, with -1 as its position.
            if (item.isVisible()) {
                //添加新弹幕
                danMus.add(item);
            }
            danMuList.add(item);
            controller.insertItem(-1, item);
        }
    }


    /**
     * 弹幕数据源
     * <p>
     * true(有)
     * false(没有)
     */
    @Override
    public boolean isEmpty() {
        // This returns true when at least one clickable item is held. onTouchEvent depends on that
        // meaning.
        return danMus.size() > 0;
    }


    /**
     * 移除消失的弹幕
     */
    public void refreshDanMus() {
        // i is decremented after a removal so that the element sliding into slot i is checked too.
        // For example, with two unfocusable items: i=0 removes the first, i goes to -1, the loop
        // raises it to 0, and the second is removed.
        for (int i = 0; i < danMus.size(); i++) {
            // The cast needs each element to be a ClickableItem, which holds because add and
            // addAll only insert ClickableItem.
            if (!((ClickableItem) danMus.get(i)).isFocusable()) {
                danMus.remove(i);
                i--;
            }
        }

        if (danMus.size() == 0) {
            if (existListener != null) {
                existListener.onExistChanged(false);
            }
        } else {
            if (existListener != null) {
                existListener.onExistChanged(true);
            }
        }
    }


    //覆写UI重绘
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Pruning runs before drawing so the listener reports the items of this frame.
        refreshDanMus();
        if (controller != null) {
            controller.drawBackground(canvas);
            controller.drawForeground(canvas);
        }
        // The signal is sent only after the controller has drawn, so resume returns once the frame
        // is on the canvas.
        synchronized (lock) {
            frameReady = true;
            lock.notifyAll();
        }
    }


    /**
     * 触点事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //存在可点击弹幕时禁止父布局拦截
        if (isEmpty()) {
            // While clickable items exist, the parent is stopped from taking over the gesture, so
            // the ACTION_UP still reaches this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Masking removes the pointer index bits so that multi-touch actions match their base
        // constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 触屏抬起
            case MotionEvent.ACTION_UP:
                //当前弹幕数量
                int danMuCount = danMus.size();
                // 遍历所有当前可点击弹幕
                for (int i = 0; i < danMuCount; i++) {
                    //弹幕对应Item
                    TouchGate di = danMus.get(i);
                    //检测是否点击弹幕
                    boolean rect = di.isInside(event.getX(), event.getY());
                    // Items are tested in list order and the first hit wins. A hit item without a
                    // callback is passed over and the later items are still tested.
                    ClickableItem danMu = (ClickableItem) di;
                    if (rect && danMu.getCallback() != null) {
                        //点中弹幕
                        danMu.getCallback().onItemClick(danMu);
                        return true;
                    }
                }
                //是否存在弹幕
                if (!isEmpty() && touchCallback != null) {
                    // load runs when no clickable item is held. When items exist but the tap
                    // missed them all, play runs instead.
                    touchCallback.load();
                } else {
                    if (touchCallback != null)
                        touchCallback.play();
                }
                break;
            // 有新的触屏开始
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the gesture through to
        // ACTION_UP.
        return true;
    }

    /**
     * 资源回收
     */
    @Override
    public void release() {
        // Listeners are cleared first so that no callback fires while tearing down. Later calls to
        // the pass-through methods will meet a null controller.
        existListener = null;
        touchCallback = null;
        //清空可点击弹幕
        clear();
        //释放控制器
        if (controller != null) {
            controller.release();
        }
        this.controller = null;
        //释放自建弹幕
        for (ClickableItem di : danMuList) {
            // Each added item is released, but danMuList itself is not emptied.
            di.release();
        }
    }



}
