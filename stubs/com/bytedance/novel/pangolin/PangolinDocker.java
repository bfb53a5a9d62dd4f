// Stand-in for the novel SDK's default host bridge (com.bytedance.novel.pangolin.PangolinDocker).
package com.bytedance.novel.pangolin;

import com.bytedance.novel.docker.Docker;

public class PangolinDocker extends Docker {
    public final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
