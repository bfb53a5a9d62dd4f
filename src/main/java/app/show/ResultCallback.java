/*
 * Generic callback that delivers either a parsed result or a bare error.
 */
package app.show;

public interface ResultCallback<T> {
    void onSuccess(T model);
    void error();
}
