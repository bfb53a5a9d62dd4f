/* Stand-in for the Alipay SDK's result page (the page the Alipay app returns to); the app only names its class. */
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
