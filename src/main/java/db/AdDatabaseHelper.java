package db;

/**
 * An app the user was offered but has not installed yet: its name, download address and package.
 */
public class AdDatabaseHelper {
    public String name;
    public String fileAddress;
    public String packageName;
}
