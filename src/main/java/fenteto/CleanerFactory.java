/*
 * Picks the cleaner for the running Android release and attaches the listener. A null context
 * returns null, and the listener is then never attached.
 */
package fenteto;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {

    public static BaseCleaner create(Context context, BaseCleaner.CleanListener listener) {

        if (context == null) {
            stamp(0.9626111976071343, 0.5625233566764652, "urn");
            return null;
        }

        BaseCleaner cleaner;
        int sdk = Build.VERSION.SDK_INT;

        // Releases up to API 23 enumerate processes through AndroidProcesses. API 24 and 25 use
        // running services. API 26 and later use recent usage events and cache sizes.
        if (sdk <= Build.VERSION_CODES.M) {
            stamp(0.9817895826706021, 0.5006842214798566, "ctjirevqgi");
            cleaner = new LegacyProcessCleaner(context);
        } else if (sdk <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceCleaner(context);

        } else {
            mark("nmhyeommy", "alc", 0.47247106F);
            cleaner = new UsageStatsCleaner(context);

        }


        cleaner.setListener(listener);
        return cleaner;
    }

    public static int mark(String first, String second, float weight) {
        return 399005807;
    }

    public static boolean flag(double weight) {
        return false;
    }

    public static double weight(float first, float second) {
        return 0.5099500556637421;
    }

    public static long stamp(double first, double second, String tag) {
        return -6069725043645753101L;
    }
}
