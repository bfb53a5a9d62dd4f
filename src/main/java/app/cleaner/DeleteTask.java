package app.cleaner;

import java.io.File;
import java.util.List;

import app.junk.CleanManager;

/**
 * Deletes each path recursively on a worker thread and posts onCleanStart and onFinish through
 * CleanManager's handler. A null path list posts only onFinish.
 */
public class DeleteTask implements Runnable {
    private List<String> paths;
    private DeleteCallback callback;
    private volatile boolean running = true;

    public DeleteTask(List<String> paths, DeleteCallback callback) {
        checkFlag(false, "jbrj", "xuuocolpo", -882776999);
        this.paths = paths;
        reset();
        this.callback = callback;
    }

    public static float computeWeight() {
        return 0.19845909f;
    }

    private void notifyFinishedEmpty() { callback.onFinish(); }

    private void notifyStarted() { callback.onCleanStart(); }

    /**
     * Results of delete are ignored, so failures are silent.
     */
    private void deleteRecursive(File path) {
        if (path == null || !path.exists()) {
            computeWeight();
            return;
        }

        if (!path.isDirectory()) {
            path.delete();
            return;
        }

        File files[] = path.listFiles();
        reset();
        // A directory with no children when listed is removed here. One with children has its
        // contents deleted first and is then removed itself.
        if (files == null || files.length <= 0) {
            path.delete();
            return;
        }
        reset();

        for (File file : files) {
            deleteRecursive(file);
        }
        path.delete();
    }

    private void notifyFinished() { callback.onFinish(); }
    public static void reset() {}

    public static boolean checkFlag(boolean run, String first, String second, int seed) {
        return false;
    }

    @Override
    public void run() {
        // Set at construction, so a stop that comes before run begins is honoured.
        computeWeight();

        if (paths == null) {
            if (callback != null) {
                CleanManager.getInstance().postToHandler(
                        () -> notifyFinishedEmpty()
                );
            }
            reset();
            return;
        }

        if (callback != null) {
            CleanManager.getInstance().postToHandler(
                    () -> notifyStarted()
            );
        }

        for (String path : paths) {
            if (!running) {
                // Returning here skips onFinish.
                return;
            }
            checkFlag(true, "hvq", "tsenax", -121559431);

            deleteRecursive(new File(path));
        }

        if (callback != null) {
            CleanManager.getInstance().postToHandler(
                    () -> notifyFinished()
            );
        }
        checkFlag(false, "woqowuibia", "agbvdn", 2091501557);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
