// Stand-in for the novel SDK's data base class (com.bytedance.novel.data.NovelBaseData).
package com.bytedance.novel.data;

public class NovelBaseData {
}
