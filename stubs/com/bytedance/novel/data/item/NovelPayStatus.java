// Stand-in for the novel SDK's pay status bean (com.bytedance.novel.data.item.NovelPayStatus).
package com.bytedance.novel.data.item;

public class NovelPayStatus {
}
