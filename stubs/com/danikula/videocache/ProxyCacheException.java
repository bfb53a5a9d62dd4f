/* Stand-in for AndroidVideoCache's ProxyCacheException (the library is not served): the checked error of
   proxy.source's sources and cache stores. */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
