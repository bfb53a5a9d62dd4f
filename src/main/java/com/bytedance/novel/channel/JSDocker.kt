/*
 * Extends the shared docker with a web UI proxy that init builds from an overridable factory;
 * getInstance returns the global docker only when it is this subtype, otherwise null.
 */
package com.bytedance.novel.channel

import android.content.Context
import com.bytedance.novel.docker.Docker
import kotlin.jvm.JvmStatic

abstract class JSDocker : Docker() {

    var webUIProxy: WebUIProxy? = null

    companion object {
        @JvmStatic
        fun getInstance(): JSDocker? {
            val dockerImpl = Docker.getInstance()
            return if (dockerImpl is JSDocker) {
                dockerImpl
            } else {
                null
            }
        }
    }

    /**
     * Subclasses may override this to supply another proxy or null, which init stores in
     * webUIProxy.
     */
    public open fun generateWebUIProxy(): WebUIProxy? {
        return DefaultWebUIProxy(context)
    }

    override fun init(app: Context) {
        super.init(app)
        webUIProxy = generateWebUIProxy()
    }
}
