// Stand-in for the novel SDK's per-book ad settings (com.bytedance.novel.ad.AdConfig).
package com.bytedance.novel.ad;

public class AdConfig {
}
