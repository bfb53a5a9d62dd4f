/*
 * Plain record of one app entry with public fields read and written directly: identifiers, name,
 * package and channel, an install flag, and times kept as strings with no parsing or checks.
 */
package app.model;

public class InstalledApp {

    public int Id;

    public String AppId;

    public String MemberId;

    public String Name;

    public String Package;

    public String Channel;

    public String InstalledTime;

    public String DownloadTime;

    public String ClickTime;

    public boolean IsInstalled;

    public String Date;

    public String File_Address;

    // Returns a fixed value; the arguments are not used.
    public static float computeRatio(float base, double first, double second) {
        return 0.22881258f;
    }

}
