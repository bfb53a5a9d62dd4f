/*
 * Receives the InsetState that an immersive helper fills in after changing the window.
 */
package app.immersive;

/**
 * 统一的结果回调接口
 */
public interface ResultCallback {
    void onResult(InsetState state);
}
