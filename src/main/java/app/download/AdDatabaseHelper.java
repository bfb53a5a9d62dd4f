/*
 * Runs one download on the DownloadTasks executor and posts its events back through tasks.post:
 * onStart, then onConnect with the status code and length, then onComplete or onError. Set the
 * target and listener before start(), as the work reads them only when it runs.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download: GET url into the target file (written to "<target>.tmp", then renamed, so the
 * target exists only when complete).
 */
public class AdDatabaseHelper {
    private final DownloadTasks tasks;
    private final String url;
    private String target;
    /**
     * Read anew for each event, so replacing the listener mid-download sends later events to the
     * new one.
     */
    private DownloadListener listener;

    AdDatabaseHelper(DownloadTasks tasks, String url) {
        this.tasks = tasks;
        this.url = url;
    }

    public AdDatabaseHelper setTarget(String path) {
        this.target = path;
        return this;
    }

    public AdDatabaseHelper setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Returns at once; the transfer itself runs later on tasks' executor.
     */
    public void start() {
        tasks.execute(this::download);
    }

    private void download() {
        post(l -> l.onStart(this));
        File file = new File(target);
        File tmp = new File(target + ".tmp");
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            // Missing parent directories are created first, and a failure here ends in onError.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15 s to connect and 30 s per read. A timeout throws and is reported through onError.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            // This is -1 when the server sends no length or the length exceeds int range.
            int length = connection.getContentLength();
            post(l -> l.onConnect(this, code, length));
            // Any non-2xx status fails: 404/100 is 4, so it is an error. A 204 passes and writes
            // an empty file.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            // If the rename fails, the catch below deletes the temp file and reports the error.
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
            post(l -> l.onComplete(this));
        } catch (Exception e) {
            // Only the partial temp file is removed; an existing target file is left untouched.
            tmp.delete();
            post(l -> l.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private interface Event {
        void deliver(DownloadListener listener);
    }

    /**
     * The listener is captured now and the event is handed to tasks.post, so delivery happens
     * later and there is no event when no listener is set.
     */
    private void post(Event event) {
        DownloadListener l = listener;
        if (l != null) {
            tasks.post(() -> event.deliver(l));
        }
    }
}
