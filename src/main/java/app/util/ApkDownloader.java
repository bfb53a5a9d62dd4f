/*
 * Puts a file at a local path and reports the outcome through a DownloadCallback saved in
 * checkAndDownload. checkAndDownload checks storage-related permissions, then reuses an existing
 * non-empty file, copies from a local source under Paths.getBasePath(), or downloads. When the
 * permission is already held, the download runs through DownloadTasks. When it is granted by the
 * request, the system DownloadManager is used and a broadcast receiver reports the end. callback,
 * downloadManager, downloadId and filePath are instance state, so an instance follows one download
 * at a time.
 */
package app.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.local.Paths;
import app.download.AdDatabaseHelper;
import app.download.DownloadListener;
import app.download.DownloadTasks;
import app.callback.DownloadCallback;

public class ApkDownloader {
    // 添加一个成员变量来保存回调
    private DownloadCallback callback;
    private DownloadManager downloadManager;
    /**
     * The id returned by enqueue; the receiver uses it to query only this download's row.
     */
    private long downloadId;
    private String filePath;
    // 定义下载完成广播接收器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
        }
    };

    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // 查询下载状态
        Cursor cursor = downloadManager.query(query);
        // The query filters by one id, so at most one row is read; if there is no row, nothing is
        // reported.
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            //判断下载状态
            switch (status) {
                // Only the successful and failed states report and unregister; running, paused and
                // pending leave the receiver registered for a later broadcast.
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }

                    // 下载完成后注销广播接收器
                    if (receiver != null) {

                        context.unregisterReceiver(receiver);
                    }
                    cursor.close();
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_FAILED:

                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    if (receiver != null) {

                        context.unregisterReceiver(receiver);
                    }
                    cursor.close();
                    break;
            }
        }
        cursor.close();
    }


    // 使用系统下载管理器下载文件
    private void startDownload(Context context, String url, String filePath) {
        // Stored before enqueuing so the receiver can report this path on success, and any old
        // file is deleted so the download writes a fresh target.
        this.filePath = filePath;
        //删除文件
        FileUtils.delete(filePath);
        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        // 设置下载信息
        request.setVisibleInDownloadsUi(true);
        // 下载路径
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        // 获取下载服务并启动下载
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        // 注册下载完成广播接收器
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Success is reported from onComplete, once the file is written. onError shows the message and
     * reports failure.
     */
    private void downloadFile(String url, String path) {
        this.filePath = path;
        FileUtils.delete(path);
        // Only onError and onComplete reach the callback; the other listener methods do nothing.
        AdDatabaseHelper task = DownloadTasks.getInstance().create(url).setTarget(path).setListener(new DownloadListener() {
            @Override
            public void onStart(AdDatabaseHelper task) {
            }

            @Override
            public void onError(AdDatabaseHelper task, Throwable e) {
                // The message is concatenated with an empty string, so a null message shows as the
                // text null instead of throwing.
                if (e != null)
                    ToastUtils.showShort(e.getMessage() + "");
                if (callback != null) {
                    callback.onFailure(null);
                }
            }

            @Override
            public void onComplete(AdDatabaseHelper task) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }

            @Override
            public void onPause(AdDatabaseHelper task) {
            }

            @Override
            public void onPending(AdDatabaseHelper task, int pending, int total) {
            }

            @Override
            public void onHeader(AdDatabaseHelper task, String method, boolean range, int rangeStart, int rangeEnd) {
            }

            @Override
            public void onConnect(AdDatabaseHelper task, int blockKey, int requestNum) {
            }

            @Override
            public void onWarn(AdDatabaseHelper task, Throwable e, int blockKey, int requestNum) {
            }

            @Override
            public void onRetry(AdDatabaseHelper task, int blockKey, int requestNum) {
            }
        });
        // The task is fully configured before start(); results arrive later through the listener.
        task.start();
    }

    /**
     * Returns true when url lies under Paths.getBasePath(), which means the request was handled
     * here and success or failure was reported. False tells the caller to download instead. An
     * existing non-empty target is never overwritten, and an empty base path never matches.
     */
    private boolean copyLocalFile(String url, String filePath) {

        // With base path /data/base and url /data/base/a.apk, the file is copied to filePath
        // unless filePath already holds bytes, and true is returned. A remote url does not start
        // with the base path, so false is returned.
        if (!TextUtils.isEmpty(Paths.getBasePath()) && url.startsWith(Paths.getBasePath())) {
            if (!FileUtils.isFileExists(filePath) || FileUtils.getLength(filePath) <= 0) {
                FileUtils.copy(url, filePath);
            }
            if (callback != null) {
                long fileSize = FileUtils.getLength(filePath);
                // A zero length after the copy is reported as failure with an empty message.
                if (fileSize > 0) {
                    callback.onSuccess(filePath);
                } else {
                    callback.onFailure("");
                    return true;
                }
            }

            return true;
        }
        return false;
    }

    public void checkAndDownload(final Context context, final String url, final String path, DownloadCallback callback) {
        this.callback = callback;
        String[] perStr;
        // From Android 13, storage access is split into media permissions, so audio and video are
        // requested; earlier versions use the STORAGE group name understood by PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perStr = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            perStr = new String[]{"STORAGE"};
        }

        if (PermissionUtils.isGranted(perStr)) {
            // A non-empty file already at path counts as success at once, and its contents are not
            // checked.
            long fileSize = FileUtils.getLength(path);
            if (fileSize > 0) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            } else {

                if (!copyLocalFile(url, path)) {
                    DownloadTasks.init(context);
                    downloadFile(url, path);
                }
            }
        } else {
            // request() answers later, after the user responds, so context, url and path are
            // captured as finals for that later run.
            PermissionUtils.permission(perStr).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    long fileSize = FileUtils.getLength(path);
                    if (fileSize > 0) {
                        if (ApkDownloader.this.callback != null) {
                            ApkDownloader.this.callback.onSuccess(path);
                        }
                    } else {
                        // This branch downloads through startDownload and the system
                        // DownloadManager instead of DownloadTasks.
                        if (!copyLocalFile(url, path)) {

                            startDownload(context, url, path);
                        }
                    }
                }

                @Override
                public void onDenied() {
                    if (ApkDownloader.this.callback != null) {
                        ApkDownloader.this.callback.onFailure("denied");
                    }
                }
            }).request();


        }
    }
}
