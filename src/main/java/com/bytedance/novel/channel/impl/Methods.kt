/*
 * Holds the shared bridge method names, the log tag the handlers use, and a helper that finds the
 * Activity behind a View.
 */
package com.bytedance.novel.channel.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * Each name below is this prefix plus a suffix, so METHOD_GET_STORAGE equals the name GetStorage
 * reports.
 */
const val SDK_PRE = "novel."

const private val METHOD_GET_STORAGE = SDK_PRE + "getStorage"

const private val METHOD_SET_STORAGE = SDK_PRE + "setStorage"

const private val METHOD_REMOVE_STORAGE = SDK_PRE + "removeStorage"

const private val METHOD_REPORT_TO_SDK = SDK_PRE + "reportEvent"

const private val METHOD_JUMP_SCHEMA = SDK_PRE + "jumpSchema"

const private val METHOD_FEATURE = SDK_PRE + "novelSDKInfo"

const private val METHOD_APPINFO = SDK_PRE + "appInfo"

const private val METHOD_USER_INTERACTION = SDK_PRE + "userInteraction"

const val METHOD_GET_CURRENT_NOVEL_INFO = SDK_PRE + "getCurrentNovelInfo"

const private val METHOD_GET_READER_NOVEL_INFO = SDK_PRE + "getReaderNovelInfo"

const private val METHOD_CLOSE = SDK_PRE + "close"

const val EVENT_TYPE_SLIDE = SDK_PRE + "slide"


val TAG = "NovelSdk.NovelJsBridge"

/**
 * The init block of this anonymous HashSet adds eleven method names, and EVENT_TYPE_SLIDE is not
 * one of them.
 */
var NEW_JS_MAP: HashSet<String> = object : HashSet<String>() {
    init {
        add(METHOD_FEATURE)
        add(METHOD_APPINFO)
        add(METHOD_USER_INTERACTION)
        add(METHOD_GET_CURRENT_NOVEL_INFO)
        add(METHOD_CLOSE)
        add(METHOD_GET_READER_NOVEL_INFO)
        add(METHOD_JUMP_SCHEMA)
        add(METHOD_REPORT_TO_SDK)
        add(METHOD_GET_STORAGE)
        add(METHOD_SET_STORAGE)
        add(METHOD_REMOVE_STORAGE)
    }
}

/**
 * Walks down the ContextWrapper chain through getBaseContext until it meets an Activity. The
 * Activity check comes first because an Activity is itself a ContextWrapper. Returns null once the
 * chain reaches a context that is not a wrapper.
 */
internal fun getActivity(view: View): Activity? {
    var context: Context = view.getContext()
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.getBaseContext()
    }

    return null
}
