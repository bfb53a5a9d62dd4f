// Stand-in for the novel SDK's settings (com.bytedance.novel.pangolin.NovelConfig).
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    public String appId;
    public String appName;
    public String appVersionName;
    public long appVersionCode;
    public String channel;
    public String jsonFileName;
    public String[] adCodeIds = new String[6];
    public INovelInitListener initListener;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String v) { config.appId = v; return this; }

        public Builder appName(String v) { config.appName = v; return this; }

        public Builder appVersionName(String v) { config.appVersionName = v; return this; }

        public Builder appVersionCode(long v) { config.appVersionCode = v; return this; }

        public Builder channel(String v) { config.channel = v; return this; }

        public Builder jsonFileName(String v) { config.jsonFileName = v; return this; }

        public Builder preAdCodeId(String v) { config.adCodeIds[0] = v; return this; }

        public Builder midAdCodeId(String v) { config.adCodeIds[1] = v; return this; }

        public Builder excitingAdCodeId(String v) { config.adCodeIds[2] = v; return this; }

        public Builder interstitialCodeId(String v) { config.adCodeIds[3] = v; return this; }

        public Builder bannerAdCodeId(String v) { config.adCodeIds[4] = v; return this; }

        public Builder endAdCodeId(String v) { config.adCodeIds[5] = v; return this; }

        public Builder initListener(INovelInitListener l) { config.initListener = l; return this; }

        public NovelConfig build() { return config; }
    }
}
