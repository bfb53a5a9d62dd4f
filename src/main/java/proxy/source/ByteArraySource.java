/*
 * Serves a fixed byte array as a seekable source. seek builds a fresh stream over the array and
 * skips to the position, and read pulls from that stream, so seek must run before the first read.
 */
package proxy.source;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;

/**
 * {@link Source} implementation for read data from byte array.
 **/

public class ByteArraySource implements Source {
    private final byte[] data;
    private ByteArrayInputStream stream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        return stream.read(buffer, 0, buffer.length);
    }

    @Override
    public void seek(long position) throws ProxyCacheException {
        // A new stream on each seek lets positions move backwards; skipping past the end makes the
        // next read return -1.
        stream = new ByteArrayInputStream(data);
        //noinspection ResultOfMethodCallIgnored
        stream.skip(position);
    }

    @Override
    public void close() throws ProxyCacheException {
    }
}
