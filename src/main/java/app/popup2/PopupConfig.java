/*
 * Holds the settings for one popup as a fluent builder: public setters store a value and return
 * this so calls chain, and boolean options are bits of the flags field. The constructor seeds
 * flags, gravities, mask and window colors and a ColorDrawable background; createDefault adds
 * enter and exit animations from ComponentFactory. release marks the object released, notifies the
 * dismiss listener and drops the views, animations and listeners it holds. Click listeners are
 * stored per view id together with a force-dismiss flag.
 */
package app.popup2;

import android.animation.Animator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;
import app.animation.PopupAnimations;
import app.component.ComponentFactory;
import app.component.ComponentKey;
import app.listener.DismissListener;

public class PopupConfig implements PopupCallbacks , Releasable{
    /**
     * Bit set of boolean options. These masks are used by setters in this class: 1 back/escape
     * dismiss, 2 focusable, 4 clipping enabled, 8 outside touch/dismiss, 16 clip to bounds, 0x20
     * touchable, 128 clip children, 256 auto locate, 2048 window clip, 4096 blur background and
     * 16384 dismiss intercept. Setters that share a mask overwrite one another, so the last call
     * wins.
     */
    public int flags;
    public Drawable background;
    public BasePopupWindow.uf00_2 dismissCallback;
    public BasePopupWindow.u27f_2 popupEventListener;
    public DismissListener dismissListener;

    public BasePopupWindow.ue88_2 popupListener;
    public Animation enterAnimation, exitAnimation;
    public Animator enterAnimator, exitAnimator;
    public View contentView;
    public int horizontalGravity;
    public int verticalGravity;

    public int popupGravity;
    public int marginLeft;
    public int marginRight;
    public int maskColor;
    public int maxWidth, maxHeight;
    public int windowColor;
    public int animStyle;
    public int offsetX, offsetY;
    /**
     * Keyed by view id; each value pairs the click listener with its forceDismiss flag. Null until
     * the first putClickListener and null again after release.
     */
    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> clickListeners;

    public PopupAnimations.PopupAnimator popupAnimator;
    public int popupId;


    public PopupConfig() {
        this.flags = 0x090E00BD;

        horizontalGravity = 17;
        verticalGravity = 48;

        maskColor = 0x30000000;
        windowColor = 0x10000000;
        background = new ColorDrawable(BasePopupWindow.Ț);

        // On Android M (API 23), bit 0x80, the bit setClipChildren controls, is cleared so child
        // clipping starts disabled there; createDefault applies the same rule.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            flags &= ~0x80;
        }
    }


    /**
     * Builds on the constructor's values. The enter and exit animations come from the
     * POPUP_ANIMATION component, looked up once for each. Clip children is set on every API level
     * except M, where it is cleared again.
     */
    public static PopupConfig createDefault() {
        PopupConfig config = new PopupConfig();


        return config.setEnterAnimation(((ComponentFactory.PopupAnimationComponent) ComponentFactory.getInstance().get(ComponentKey.POPUP_ANIMATION)).getEnterAnimation())
                .setExitAnimation(ComponentFactory.getInstance().get(ComponentKey.POPUP_ANIMATION).getExitAnimation())
                .setClipChildren(Build.VERSION.SDK_INT != Build.VERSION_CODES.M);

    }

    /**
     * Sets or clears only the bits in the mask and leaves the rest. Example: with this.flags =
     * 0x0D, setFlag(8, false) gives 0x05, and setFlag(0x20, true) then gives 0x25.
     */
    private void setFlag(int flags, boolean enable) {
        if (!enable) {
            this.flags &= ~flags;
        } else {
            this.flags |= flags;
        }
    }

    public PopupConfig setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    /**
     * Writes bit 8 directly, the same bit setOutsideTouchable toggles, so whichever of the two
     * runs last decides it.
     */
    public PopupConfig setDismissOnOutside(boolean dismissOnOutside) {
        if (!dismissOnOutside) {
            this.flags &= ~8;
        } else {
            this.flags |= 8;
        }

        return this;
    }

    public BasePopupWindow.uf00_2 getDismissCallback() {
        return dismissCallback;
    }

    public int getAnimStyle() {
        return animStyle;
    }

    public PopupAnimations.PopupAnimator getPopupAnimator() {
        return popupAnimator;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Set only by release and never reset in this class; it is volatile so isReleased on another
     * thread sees the write.
     */
    private volatile boolean released;

    /**
     * The intercept bit 16384 follows the boolean alone, whether or not the callback is null; the
     * callback field is overwritten either way.
     */
    public PopupConfig setDismissCallback(boolean intercept, BasePopupWindow.uf00_2 dismissCallback) {
        setFlag(16384, intercept);
        this.dismissCallback = dismissCallback;
        return this;
    }

    public PopupConfig setWindowClip(boolean enable) {
        setFlag(2048, enable);
        return this;
    }

    public int getHorizontalGravity() {
        return horizontalGravity;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public PopupConfig setPopupListener(BasePopupWindow.ue88_2 popupListener) {
        this.popupListener = popupListener;
        return this;
    }

    /**
     * 设置PopupWindow的焦点是否可用
     *
     * @param notFocusable true:不可获取焦点，false:可获取焦点
     */
    @Deprecated
    public PopupConfig setNotFocusable(boolean notFocusable) {
        // Inverted form of setFocusable: true clears bit 2, false sets it.
        setFlag(2, !notFocusable);
        return this;
    }

    public PopupConfig setOffsetX(int xOffset) {
        this.offsetX = xOffset;
        return this;
    }

    public PopupConfig setMaxHeight(int h) {
        this.maxHeight = h;
        return this;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    /**
     * Same effect as setFlag(0x20, touchable), written out inline.
     */
    public PopupConfig setTouchable(boolean touchable) {
        if (!touchable) {
            this.flags &= ~0x20;
        } else {
            this.flags |= 0x20;
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public int getWindowColor() {
        return windowColor;
    }

    public PopupConfig setVerticalGravity(int verticalGravity) {
        this.verticalGravity = verticalGravity;
        return this;
    }

    public PopupConfig setBlurBackground(boolean enable) {
        setFlag(4096, enable);
        return this;
    }

    public PopupConfig setOutsideTouchable(boolean outsideTouchable) {
        setFlag(8, outsideTouchable);
        return this;
    }

    public int getVerticalGravity() {
        return verticalGravity;
    }

    public PopupConfig setHorizontalGravity(int horizontalGravity) {
        this.horizontalGravity = horizontalGravity;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public BasePopupWindow.u27f_2 getPopupEventListener() {
        return popupEventListener;
    }

    public Animator getEnterAnimator() {
        return enterAnimator;
    }

    public PopupConfig setMarginLeft(int margin) {
        this.marginLeft = margin;
        return this;
    }

    public PopupConfig setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public PopupConfig setPopupAnimator(PopupAnimations.PopupAnimator popupAnimator) {
        this.popupAnimator = popupAnimator;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    /**
     * 是否设置背压关闭PopupWindow
     *
     * @param enable
     */
    @Deprecated
    public PopupConfig setEscapeDismiss(boolean enable) {
        // Shares bit 1 with setBackPressable.
        setFlag(1, enable);
        return this;
    }

    public PopupConfig setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public PopupConfig setEnterAnimator(Animator enterAnimator) {
        this.enterAnimator = enterAnimator;
        return this;
    }

    public PopupConfig setGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public PopupConfig setFocusable(boolean focusable) {
        setFlag(2, focusable);
        return this;
    }

    public PopupConfig setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public PopupConfig setMarginRight(int margin) {
        this.marginRight = margin;
        return this;
    }

    public PopupConfig setAutoLocate(boolean enable) {
        setFlag(256, enable);
        return this;
    }

    public Animator getExitAnimator() {
        return exitAnimator;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public void release(boolean isAnim) {
        released = true;

        if (dismissListener != null) dismissListener.onDismiss();
        enterAnimation = null;
        exitAnimation = null;
        enterAnimator = null;
        exitAnimator = null;
        popupEventListener = null;
        dismissCallback = null;
        background = null;
        contentView = null;
        if (clickListeners != null) {
            // Emptying the map before dropping it means any caller still holding the map from
            // getClickListeners sees it empty.
            clickListeners.clear();
        }
        popupListener = null;
        popupAnimator = null;
        clickListeners = null;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public int getPopupId() {
        return popupId;
    }

    public PopupConfig setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public PopupConfig setMaxWidth(int w) {
        this.maxWidth = w;
        return this;
    }

    public PopupConfig setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    /**
     * Registers the listener with forceDismiss false.
     */
    public PopupConfig addClickListener(int id, View.OnClickListener listener) {
        return putClickListener(id, listener, false);
    }

    public PopupConfig setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public PopupConfig setClipChildren(boolean clipChildren) {
        setFlag(128, clipChildren);
        return this;
    }

    public PopupConfig setExitAnimator(Animator exitAnimator) {
        this.exitAnimator = exitAnimator;
        return this;
    }

    public PopupConfig setBackPressable(boolean enable) {
        setFlag(1, enable);
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public PopupConfig setPopupId(int id) {
        this.popupId = id;
        return this;
    }

    public int getGravity() {
        return popupGravity;
    }

    /**
     * Bit 4, distinct from setClipToBounds (16) and setWindowClip (2048).
     */
    public PopupConfig setClippingEnabled(boolean clippingEnabled) {
        setFlag(4, clippingEnabled);
        return this;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public PopupConfig setPopupEventListener(BasePopupWindow.u27f_2 popupEventListener) {
        this.popupEventListener = popupEventListener;
        return this;
    }

    /**
     * Goes through setDismissCallback with a null callback, so besides setting or clearing bit
     * 16384 it also discards any callback set earlier.
     */
    public PopupConfig setDismissable(boolean dismissAble) {
        return setDismissCallback(dismissAble, null);
    }


    public PopupConfig setClipToBounds(boolean clipToBounds) {
        setFlag(16, clipToBounds);
        return this;
    }

    /**
     * Wraps the color in a new ColorDrawable on each call, replacing any background drawable.
     */
    public PopupConfig setBackgroundColor(int backgroundColor) {
        return setBackground(new ColorDrawable(backgroundColor));
    }

    /**
     * Creates the map lazily; a second call with the same id replaces the earlier listener and
     * flag, because HashMap.put overwrites the entry.
     */
    public PopupConfig putClickListener(int id, View.OnClickListener listener, boolean forceDismiss) {
        if (clickListeners == null) {
            clickListeners = new HashMap<>();
        }
        clickListeners.put(id, Pair.create(listener, forceDismiss));
        return this;
    }

    /**
     * Returns the live map, or null if no listener was added or after release.
     */
    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> getClickListeners() {
        return clickListeners;
    }

    public BasePopupWindow.ue88_2 getPopupListener() {
        return popupListener;
    }

    public PopupConfig setWindowColor(int windowColor) {
        this.windowColor = windowColor;
        return this;
    }

    public PopupConfig setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
