/*
 * Declares a cache store that supports sequential and offset reads, reports its available size,
 * and can be marked complete and closed.
 */
package proxy.source;

import com.danikula.videocache.ProxyCacheException;

public interface CacheStore {

    void read(byte[] buffer, int length) throws ProxyCacheException;

    long available() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    void close() throws ProxyCacheException;

    boolean isCompleted();

    int readAt(byte[] buffer, long offset, int length) throws ProxyCacheException;
}
