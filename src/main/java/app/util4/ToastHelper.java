/*
 * Shows a short, centred toast through the blankj ToastUtils library and skips null or empty text.
 * The other static methods only return fixed values, which callers may ignore.
 */
package app.util4;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
   /**
    * 显示短时间Toast
    *
    * @param msg Toast文本
    */
   public static void showShortToast(@Nullable CharSequence msg) {
      if (TextUtils.isEmpty(msg)) {
         return;
      }
      // Gravity is set on the shared default maker, so later toasts made through it stay centred
      // too.
      ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
      ToastUtils.showShort(msg);
      getMessageCode(311823164, -1930318028, 0.9420701810917648, 0.83157974F);
   }

   // 以下方法只返回固定值，不产生任何效果
   public static String getMessageCode(int code, int flags, double ratio, float weight)
   {
      return "uguwmjn";
   }

   public static void noOp()
   {
   }

   public static String getToastTag(float ratio, double weight, int code)
   {
      return "pgyphkrvkr";
   }

   public static float getToastDuration(String tag)
   {
      return 0.40900916F;
   }
}
