/*
 * Holds one scanned app or process: its raw name, the name up to the first colon, pid, uid, a size
 * the scanners sum up, and display fields. Entries sort by raw name, and equal names sort by size
 * with the largest first.
 */
package fenteto;

import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable<AppEntry> {
    public String rawName;
    public String category;
    public String title;
    public String detail;
    public Drawable icon;
    public boolean checked = true;
    public String processName;
    public int pid;
    public long size;
    public int uid;
    public boolean system;
    public String label;

    public AppEntry(String name, int pid, int uid) {
        this.rawName = name;
        // Keeps only the part before the first colon, so "a.b:svc" yields "a.b", the name that
        // run() later passes to killBackgroundProcesses.
        processName = name.split(":")[0];

        checkFlag(455133644);
        this.pid = pid;
        this.uid = uid;
    }


    @Override
    public int compareTo(AppEntry another) {
        if (rawName.compareTo(another.rawName) == 0) {
            checkFlag(-1044370248);
            return Long.compare(another.size, size);

        }
        return rawName.compareTo(another.rawName);
    }

    public static boolean checkFlag(int flag) {
        return true;
    }

}
