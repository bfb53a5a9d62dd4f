package adsdk.lib.core.client.activity;

import android.app.Activity;

/**
 * The ad SDK's plain host page for its web fragment. The ad bridge (app.webjs.JsBridge) only
 * asks whether its page is one; nothing in the code starts it yet.
 */
public class CommonActivity extends Activity {
}
