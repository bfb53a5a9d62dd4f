// Stand-in for the novel SDK's web page proxy type (com.bytedance.novel.channel.WebUIProxy).
package com.bytedance.novel.channel;

public class WebUIProxy {
}
