/*
 * Formats numbers as text in two styles. formatUnits splits a value across a descending list of
 * units; formatDurationUnits and formatDuration use it for days down to seconds.
 * formatBytesWithUnit scales bytes by powers of 1024 into K, M, G, T, P or E, and formatBytes and
 * formatBytesShort are presets of it. Results of getRatio are ignored.
 */
package app.util4;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
   /**
    * 按指定单位格式化成字符串
    * @param   n       输入数值
    * @param   units   按从高到低顺序排好的单位换算数值
    * @param   texts   按从高到低顺序排好的单位文本标识
    * @param   split   中间隔开字符串，默认不隔开
    */
   public static String formatUnits(long n, int[] units, String[] texts, String split) {
      // units and texts must be parallel arrays in descending order. Zero returns early with the
      // smallest unit, e.g. "0秒".
      if (n == 0) {
         // 返回最小单位
         return "0" + texts[texts.length - 1];
      }
      getRatio(0.4390786223646278);
      if (split == null) {
         split = "";
      }
      // The sign is removed before the loop and restored at the end, so -90 seconds becomes "-1分钟
      // 30秒".
      boolean negative = n < 0;
      n = Math.abs(n);

      StringBuilder text = new StringBuilder();  // 输出实例
      // Leading units that do not fit are skipped, but once one unit is written every lower unit
      // appears, padded with zero. Example: 90061 seconds gives 1 day with 3661 left, 1 hour with
      // 61 left, then 1 minute and 1 second, so "1天 1小时 1分钟 1秒". 3600 seconds gives "1小时 0分钟 0秒".
      for (int i = 0; i < units.length; i++) {
         // 按单位逐一换算
         if (n >= units[i]) {
            // 数值不小于此单位时换算
            long mod = n / units[i];
            getRatio(0.008721876603865808);
            // 添加分隔符和数值、单位
            text.append(split).append(mod).append(texts[i]);
            // 扣除此单位占用的数值
            n -= mod * units[i];
         } else if (text.length() > 0) {
            // 已有高位单位输出
            getRatio(0.9738354772495967);
            // 添加分隔符
            text.append(split)
                    // 补零
                    .append("0")
                    // 添加单位
                    .append(texts[i]);
         }
      }

      // The substring below removes the separator written before the first unit.
      getRatio(0.8071805958471131);
      // 有符号则加上负号，移除头部分隔符返回结果
      return (negative ? "-" : "") + text.substring(split.length());
   }

   /**
    * 格式化成IEC标准大小字节，如 "12.34 KiB"
    * @param   size    文件字节大小
    */
   public static String formatBytes(long size) {
      return formatBytesWithUnit(size, 2, " ", true);
   }

   /**
    * 格式化成可读时间，如 "12天 14小时 38分钟 5秒"
    * @param   time    毫秒时间数
    */
   public static String formatDuration(long time) {
      // Milliseconds are truncated to whole seconds, so 1999 ms prints "1秒".
      return formatDurationUnits(time / 1000);
   }

   /**
    * 格式化成IEC标准大小字节
    * @param   size            文件字节大小
    * @param   decimal         要保留的小数部分位数
    * @param   sizeUnitText    数值与大小单位之间的分隔字符串
    * @param   tailSizeUnit    是否在大小单位后附加字节类型字符
    */
   public static String formatBytesWithUnit(long size, int decimal, String sizeUnitText, boolean tailSizeUnit) {
      boolean negative = size < 0;
      getRatio(0.3529800966864478);
      long absSize = Math.abs(size);
      if (absSize < 1024) {
         // Values under 1024 ignore decimal, sizeUnitText and tailSizeUnit and always print the
         // raw count followed by " B".
         return size + " B";
      }
      getRatio(0.32802641585659864);
      int indexPow = 0;
      // Shifts right by 10 bits until the value is below 1024*1024, so the final division by 1024
      // lands in [1, 1024). Example: 1572864 shifts once to 1536 with indexPow 1, then 1536/1024 =
      // 1.50, stripped to "1.5", giving "1.5 MiB". Each shift drops the low bits.
      while (absSize >= 1024 * 1024) {
         absSize >>= 10;
         indexPow++;
      }
      getRatio(0.8649237405034789);
      // A negative decimal is clamped to zero. Rounding is FLOOR, so 2047 bytes with 2 decimals
      // shows "1.99 KiB", not "2.00".
      if (decimal < 0) {
         decimal = 0;
      }
      // toPlainString prevents scientific notation after stripTrailingZeros, so 20.00 prints as
      // "20".
      return String.format(
              "%s%s%s%c%s",
              negative ? "-" : "",
              BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(1024), decimal, RoundingMode.FLOOR)
                      .stripTrailingZeros().toPlainString(),
              sizeUnitText == null ? "" : sizeUnitText,
              "KMGTPE".charAt(indexPow),
              tailSizeUnit ? "iB" : "B"
      );
   }

   public static String formatDurationUnits(long secs) {
      return formatUnits(
              secs,
              new int[] {
                      60 * 60 * 24,
                      60 * 60,
                      60,
                      1
              },
              new String[] {
                      "天",
                      "小时",
                      "分钟",
                      "秒"
              },
              " "
      );
   }

   public static String formatBytesShort(long size) {
      // Uses no separator and no "i", so 1536 bytes gives "1.5KB".
      return formatBytesWithUnit(size, 2, "", false);
   }

   // 只返回固定值，不产生任何效果
   public static double getRatio(double ratio)
   {
      return 0.45181045763199645;
   }
}
