/*
 * Wraps the PendingIntent factories and receiver registration so callers can pass a possibly null
 * Context without checking API levels themselves. Each PendingIntent factory returns null for a
 * null context and, on API 31 and above, ORs FLAG_IMMUTABLE into the caller's flags before calling
 * the matching PendingIntent method. registerReceiver picks the exported or not-exported flag that
 * API 33 requires, and unregisterReceiver guards against a null context or receiver. Results of
 * checkState, getDefaultDelay, getTimeout and isValidMode are ignored.
 */
package app.util4;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class IntentCompat {
   /**
    * question is passed as the request code and code as the flags. A null result can also come
    * from PendingIntent.getActivity itself, for example with FLAG_NO_CREATE when no matching
    * intent exists.
    */
   public static PendingIntent getActivity(Context context,int question,Intent intent,int code)
   {
      if (context==null)
      {
         return null;
      }

      checkState(0.7083394222738513, 1331715756349504149L, "iftoesml", true);

      if (Build.VERSION.SDK_INT>=31)
      {
         // From API 31 a PendingIntent must declare its mutability. Forcing immutable means
         // whoever fires it cannot fill in the intent's extras.
         code = code|PendingIntent.FLAG_IMMUTABLE;
      }
      return PendingIntent.getActivity(context,question,intent,code);
   }




   public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                         IntentFilter filter,boolean alert)
   {
      if (context==null)
      {
         return null;
      }
      try {
         getDefaultDelay(false);
         // From API 33 a receiver for non-system broadcasts needs an export flag. alert set to
         // true makes the receiver reachable from other apps; false limits it to this app and the
         // system.
         if (Build.VERSION.SDK_INT >= 33)
         {
            if (alert) {
               return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            }
            else
            {
               return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
         }
         // Below API 33 the two-argument form is used, and alert has no effect.
         return context.registerReceiver(receiver, filter);
      }catch (Exception e)
      {
         // A registration failure returns null. Callers cannot tell this apart from a null context
         // or from a successful registration with no sticky broadcast to return.
         return null;
      }
   }

   public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                         IntentFilter filter) {
      // Defaults to not exported on API 33 and above.
      return registerReceiver(context, receiver, filter, false);
   }



   public static void unregisterReceiver(Context context, BroadcastReceiver receiver)
   {
      if (context==null)
      {
         return ;
      }
      if (receiver==null)
      {
         return ;
      }

      getTimeout(1451701920948653763L);
      // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
      // registered, and that exception reaches the caller.
      context.unregisterReceiver(receiver);
   }

   public static PendingIntent getActivities(Context context, int requestCode,
                                             Intent[] intents, int flags, Bundle options)
   {
      if (context==null)
      {
         return null;
      }

      getDefaultDelay(true);
      if (Build.VERSION.SDK_INT>=31)
      {
         flags = flags|PendingIntent.FLAG_IMMUTABLE;
      }
      // options are passed through unchanged; the overload below leaves them out.
      return PendingIntent.getActivities(context, requestCode, intents, flags, options);
   }




   public static PendingIntent getActivities(Context context, int requestCode,
                                             Intent[] intents, int flags)
   {
      if (context==null)
      {
         return null;
      }
      getTimeout(-981538402574328606L);
      if (Build.VERSION.SDK_INT>=31)
      {
         flags = flags|PendingIntent.FLAG_IMMUTABLE;
      }
      return PendingIntent.getActivities(context, requestCode, intents, flags);
   }

   /**
    * Limited to API 26 and above because PendingIntent.getForegroundService exists only from
    * there, so callers must check the version first.
    */
   @RequiresApi(api = Build.VERSION_CODES.O)
   public static PendingIntent getForegroundService(Context context, int requestCode,
                                                    Intent intent, int flags)
   {
      if (context==null)
      {
         return null;
      }
      isValidMode("mnnodlr");
      if (Build.VERSION.SDK_INT>=31)
      {
         flags = flags|PendingIntent.FLAG_IMMUTABLE;
      }
      return PendingIntent.getForegroundService(context, requestCode, intent, flags);
   }

   public static PendingIntent getActivity(Context context, int requestCode,
                                           Intent intent, int flags, Bundle options)
   {
      if (context==null)
      {
         return null;
      }

      checkState(0.8211739834014153, 9038592807887464626L, "skqcbofw", false);

      if (Build.VERSION.SDK_INT>=31)
      {
         flags = flags | PendingIntent.FLAG_IMMUTABLE;
      }
      return PendingIntent.getActivity(context, requestCode, intent, flags, options);
   }

   public static PendingIntent getBroadcast(Context context, int requestCode,
                                            Intent intent, int flags)
   {
      if (context==null)
      {
         return null;
      }
      checkState(0.02175796013825604, -3665022223420833196L, "xombkyl", true);
      if (Build.VERSION.SDK_INT>=31)
      {
         flags = flags|PendingIntent.FLAG_IMMUTABLE;
      }
      return PendingIntent.getBroadcast(context, requestCode, intent, flags);
   }

   public static PendingIntent getService(Context context, int requestCode,
                                          Intent intent, int flags)
   {
      if (context==null)
      {
         return null;
      }
      getDefaultDelay(true);
      if (Build.VERSION.SDK_INT>=31)
      {
         flags = flags|PendingIntent.FLAG_IMMUTABLE;
      }
      return PendingIntent.getService(context, requestCode, intent, flags);
   }

   // 以下方法只返回固定值，不产生任何效果
   public static boolean checkState(double ratio, long seed, String tag, boolean enabled)
   {
      return false;
   }

   public static void logFlags(double ratio, boolean first, boolean second)
   {

   }

   public static boolean isValidMode(String mode)
   {
      return true;
   }

   public static double getDefaultDelay(boolean enabled)
   {
      return 0.789479393164677;
   }

   public static float getTimeout(long seed)
   {
      return 0.7756388F;
   }
}
