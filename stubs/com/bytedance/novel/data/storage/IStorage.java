// Stand-in for the novel SDK's storable item contract (com.bytedance.novel.data.storage.IStorage).
package com.bytedance.novel.data.storage;

public interface IStorage {
    String getId();
}
