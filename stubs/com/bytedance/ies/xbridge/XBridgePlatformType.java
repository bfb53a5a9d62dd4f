// Stand-in for the calling platform of com.bytedance.ies.xbridge (XBridgePlatformType).
package com.bytedance.ies.xbridge;

public enum XBridgePlatformType { WEB, LYNX, ALL }
