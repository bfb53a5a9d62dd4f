package proxy.source;

import com.danikula.videocache.ProxyCacheException;

/**
 * A source of data that a cache proxy reads: seek to a position, then read until -1.
 **/
public interface Source {

    long length() throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    void seek(long position) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
