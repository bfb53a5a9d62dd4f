/*
 * Carries one progress snapshot from the scanner's worker thread to CleanManager's handler. The
 * index and size are captured as primitives when it is posted. Later changes to the scanner's
 * counters therefore do not alter what run forwards to notifyProgress.
 */
package app.cleaner;

import java.io.File;

public final class ProgressNotifier implements Runnable {
    public final CacheSizeScanner owner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressNotifier(CacheSizeScanner owner, int index, File file, long size) {
        this.owner = owner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        owner.notifyProgress(index, file, size);
    }
}
