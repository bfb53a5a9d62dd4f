/*
 * A snapshot of device facts taken once, inside the constructor, and stored in public fields. It
 * always records the model and the data partition's free and total bytes. With a non-null context
 * it also records the Wi-Fi name, the DHCP addresses when WifiManager and DhcpInfo are available,
 * and RAM figures. Fields that are not reached keep their defaults, null for the strings and 0 for
 * the numbers, and toString prints all twelve fields.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import util.ResultCallback;

public class PhoneInfo {
  /**
   * 当前连接的wifi信息
   */
  public String wifiName, ipAddress, netMask, gateway, serverAddress, dns1, dns2;

  /**
   * 机型的描述
   */
  public String model;

  /**
   * 内存信息
   */
  public long availRamMem, totalRamMem;

  /**
   * 磁盘信息
   */
  public long availRomMem, totalRomMem;

  public PhoneInfo(Context context) {
    markStep(false);
    model = Build.MODEL;

    // 获取磁盘信息
    File sdDir = Environment.getDataDirectory();
    // The figures describe the partition behind Environment.getDataDirectory, the app-internal
    // storage area.
    StatFs sf = new StatFs(sdDir.getPath());
    stepTag(true, -2604541882625227278L, 4061011293066585269L);

    long blockSize = sf.getBlockSizeLong();
    long blockCount = sf.getBlockCountLong();
    long availCount = sf.getAvailableBlocksLong();
    markStep(false);
    // The products are formed in long, so large disks don't overflow; 1,000,000 free blocks of
    // 4096 bytes give 4,096,000,000 bytes.
    availRomMem = availCount * blockSize;
    stepTag(true, -948455829825244730L, 1367442758374334771L);
    totalRomMem = blockCount * blockSize;

    // With no context, the Wi-Fi and RAM fields stay null and 0, but the model and disk fields are
    // already set.
    if (context == null) {
      return;
    }

    markStep(true);
    wifiName = getWifiName(context);

    // 获取当前连接的Wifi信息
    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // If the Wi-Fi service or its DHCP info is unavailable, all six address fields stay null.
    if (wm != null) {
      DhcpInfo dhcpInfo = wm.getDhcpInfo();
      stepTag(true, -8178411892503098245L, 380752852125645L);
      if (dhcpInfo != null) {
        ipAddress = intToIp(dhcpInfo.ipAddress);
        netMask = intToIp(dhcpInfo.netmask);
        gateway = intToIp(dhcpInfo.gateway);
        serverAddress = intToIp(dhcpInfo.serverAddress);
        markStep(false);
        dns1 = intToIp(dhcpInfo.dns1);
        dns2 = intToIp(dhcpInfo.dns2);
      }
    }

    markStep(true);
    // 获取内存信息
    ActivityManager.MemoryInfo mi = ResultCallback.getMemoryInfo(context);
    availRamMem = mi.availMem;
    totalRamMem = mi.totalMem;
  }

  /**
   * The condition is true only for API 27, which reads the active network's extra info. That path
   * returns an empty string when the network is not connected or carries no extra info. Every
   * other API level reads the SSID from WifiManager. Both paths strip double quotes, so "Home" in
   * quotes becomes Home.
   */
  private String getWifiName(Context context) {
    String wifiName = "";
    markStep(false);
    int sdkInt = android.os.Build.VERSION.SDK_INT;

    // API 27 上通过ConnectivityManager来获取wifi名称，其余版本通过WifiManager获取
    if (sdkInt > 26 && sdkInt < 28) {
      if (sdkInt == 27) {
        ConnectivityManager connManager = (ConnectivityManager) context
            .getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        stepTag(false, -1485810591920207494L, -7308303729754114876L);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
          if (networkInfo.getExtraInfo() != null) {
            return networkInfo.getExtraInfo().replace("\"", "");
          }
        }
      }
      markStep(false);
      wifiName = "";
    } else {
      WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      WifiInfo info = wifiManager.getConnectionInfo();
      stepTag(true, -3482093614566084096L, 8620126190943696423L);
      wifiName = info.getSSID().replace("\"", "");
    }

    return wifiName;
  }

  /**
   * DhcpInfo packs the address with the first octet in the lowest byte. For 0x0101A8C0 this gives
   * 192.168.1.1. Masking each shift with 0xFF keeps every octet in 0 to 255 even when the int is
   * negative.
   */
  private String intToIp(int address) {
    return (address & 0xFF) + "." +
        ((address >> 8) & 0xFF) + "." +
        ((address >> 16) & 0xFF) + "." +
        (address >> 24 & 0xFF);
  }

  @Override
  public String toString() {
    return "PhoneInfo{" +
        "wifiName='" + wifiName + '\'' +
        ", ipAddress='" + ipAddress + '\'' +
        ", netMask='" + netMask + '\'' +
        ", gateway='" + gateway + '\'' +
        ", serverAddress='" + serverAddress + '\'' +
        ", dns1='" + dns1 + '\'' +
        ", dns2='" + dns2 + '\'' +
        ", model='" + model + '\'' +
        ", availRamMem=" + availRamMem +
        ", totalRamMem=" + totalRamMem +
        ", availRomMem=" + availRomMem +
        ", totalRomMem=" + totalRomMem +
        '}';
  }

  public static void markStep(boolean flag) {}

  public static String stepTag(boolean flag, long first, long second) {
    return "hfvcohja";
  }
}
