/*
 * Receives the start and end of a delete run, posted through CleanManager's handler.
 */
package app.cleaner;

public interface DeleteCallback {
    void onCleanStart();

    void onFinish();
}
