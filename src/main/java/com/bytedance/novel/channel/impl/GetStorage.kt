/*
 * Answers the private bridge call novel.getStorage by reading the caller's key from the business
 * service's JS_STORAGE store and returning that entry's "value" field. The hosting Activity is
 * found first from the WebView given by the context provider; without one the call fails with
 * "activity not provided in host". Otherwise it reports success and puts the outcome in a numeric
 * status: 0 for a non-empty value, 4 for an empty or unparsable entry, 1 for a missing key or a
 * service that is not a BusinessService.
 */
package com.bytedance.novel.channel.impl

import android.text.TextUtils
import android.webkit.WebView

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.BusinessService
import com.bytedance.novel.proguard.NovelLogger
import com.bytedance.novel.proguard.ServiceManager

import org.json.JSONException
import org.json.JSONObject

class GetStorage : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE
    override val name: String
        get() = "novel.getStorage"

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        // This is fetched before the WebView check but used only once a key is present; a result
        // of any other type ends the call with status 1.
        val businessStorage = ServiceManager.instance.getService("BUSINESS")
        val result = JSONObject()
        val view = contextProviderFactory?.provideInstance(WebView::class.java)
        if (view != null) {
            val activity = getActivity(view)
            if (activity != null) {
                val key = params.getString("key")
                if (key == null) {
                    NovelLogger.instance.log(TAG, "[getStorage] no key")
                } else if (businessStorage is BusinessService) {
                    // A key with no entry yields "{}", which parses, and optString("value") then
                    // gives "", so the reply is value "" with status 4; a stored {"value":"abc"}
                    // gives "abc" with status 0.
                    val data = businessStorage.getStorage(activity, "JS_STORAGE").getString(key, "{}")
                    try {
                        val json = JSONObject(data)
                        val value = json.optString("value")
                        if (TextUtils.isEmpty(value)) {
                            onSuccess(callback, mutableMapOf<String, Any>("value" to value, "status" to 4), "success")
                        } else {
                            onSuccess(callback, mutableMapOf<String, Any>("value" to value, "status" to 0), "success")
                        }
                        return
                    } catch (e: Throwable) {
                        NovelLogger.instance.log(TAG, "[getStorage] " + e.message)
                        try {
                            onSuccess(callback, mutableMapOf<String, Any>("status" to 4), "success")
                            return
                        } catch (jsonError: JSONException) {
                            NovelLogger.instance.log(TAG, "[getStorage] " + e.message)
                        }
                    }
                }
                // This is reached when the key is absent, the service has the wrong type, or the
                // status 4 reply above threw a JSONException.
                try {
                    onSuccess(callback, mutableMapOf<String, Any>("status" to 1), "success")
                    return
                } catch (e: JSONException) {
                    NovelLogger.instance.log(TAG, "[getStorage] " + e.message)
                    onFailure(callback, 0, "no data")
                    return
                }
            }
        }
        onFailure(callback, 0, "activity not provided in host")
    }
}
