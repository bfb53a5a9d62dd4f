// Stand-in for com.bytedance.ies.xbridge's base of bridge methods (XCoreBridgeMethod), in Kotlin
// because its subclasses override its name and access as properties. The host sets
// contextProviderFactory for a call and gets the reply through the callback as
// {code: 1 success / other failure, msg, data}.
package com.bytedance.ies.xbridge.bridgeInterfaces

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XContextProviderFactory
import com.bytedance.ies.xbridge.XReadableMap

abstract class XCoreBridgeMethod : XBridgeMethod {
    abstract val access: XBridgeMethod.Access
    abstract val name: String
    var contextProviderFactory: XContextProviderFactory? = null

    abstract fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType)

    fun onSuccess(callback: XBridgeMethod.Callback, data: Map<String, Any>, msg: String) {
        callback.invoke(mutableMapOf<String, Any>("code" to 1, "msg" to msg, "data" to data))
    }

    fun onFailure(callback: XBridgeMethod.Callback, code: Int, msg: String) {
        callback.invoke(mutableMapOf<String, Any>("code" to code, "msg" to msg))
    }
}
