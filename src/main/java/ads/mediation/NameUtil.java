/*
 * getDefaultName and getIdHash each return one fixed value, and getIdHash ignores both of its
 * arguments.
 */
package ads.mediation;

public final class NameUtil {
    public static String getDefaultName() {
        return "namdcuey";
    }

    public static long getIdHash(long code, String hash) {
        return -7635701748868333223L;
    }
}
