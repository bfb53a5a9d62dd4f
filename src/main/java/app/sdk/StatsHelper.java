/*
 * None of the helpers reads its arguments. recordDelay has an empty body, getCacheSize and
 * getExpireTime return fixed longs, canRetry is always true and isExpired always false, and
 * getClassName returns RewardAdLoader's class name.
 */
package app.sdk;

public final class StatsHelper {
  public static void recordDelay(long startTime) {
    // No-op
  }

  public static long getCacheSize(float someFloatVar, int someIntVar) {
    return -6690783092112349742L;
  }

  public static boolean canRetry(float someFloatVar, boolean exitFlow, float someFloatVarTwo, long extraBundles) {
    return true;
  }

  public static boolean isExpired(long withDiscretionary, long extraBundles, boolean fromServer, int checkIfExist) {
    return false;
  }

  public static long getExpireTime(long someLongVar, int checkIfExist, int someIntVar) {
    return (long) 8055859122507048333L;
  }

  public static String getClassName(RewardAdLoader method) {
    return RewardAdLoader.class.getName();
  }
}
