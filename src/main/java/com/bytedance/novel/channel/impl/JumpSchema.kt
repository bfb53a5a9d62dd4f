/*
 * Handles the private bridge call novel.jumpSchema by parsing the "schema" parameter as a Uri and
 * opening it through a new SchemaRouter with an empty Bundle, using the Activity that hosts the
 * WebView.
 */
package com.bytedance.novel.channel.impl

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.NovelLogger
import com.bytedance.novel.proguard.SchemaRouter

import java.util.LinkedHashMap

class JumpSchema : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE
    override val name: String
        get() = "novel.jumpSchema"

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val view = contextProviderFactory?.provideInstance(WebView::class.java)
        if (view != null) {
            val activity = getActivity(view)
            if (activity != null) {
                val schema = params.getString("schema")
                // Any exception from parsing or routing is only logged, and the caller is still
                // told success with an empty map, so success does not mean the page opened.
                try {
                    val router = SchemaRouter()
                    val uri = Uri.parse(schema)
                    // A finishing Activity skips navigation but still returns success.
                    if (activity != null && !activity.isFinishing) {
                        router.openSchema(activity, uri, Bundle(), null)
                    }
                } catch (e: Throwable) {
                    NovelLogger.instance.log(TAG, "[jumpSchema] " + e.message)
                }
                onSuccess(callback, LinkedHashMap<String, Any>(), "success")
                return
            }
        }
        onFailure(callback, 0, "activity not provided in host")
    }
}
