/*
 * Object exposed to WebView JavaScript. One call starts the camera's image-capture action, and the
 * activity receives the result in onActivityResult under request code 1283, so it must check for
 * that code.
 */
package com.online.bhartipay.helpers;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * custom js bridge that opens the camera for scan and pay
 */
public final class ScanAndPayBridge {

    String url;
    Activity activity;

    public ScanAndPayBridge(Activity activity, String url) {
        this.url = url;
        this.activity = activity;
    }

    @JavascriptInterface
    public final void callFromJSForScanAndPay() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        activity.startActivityForResult(intent, 1283);
    }

}
