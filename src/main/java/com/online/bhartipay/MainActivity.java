/*
 * Builds a WebView in code with JavaScript on, registers an image-upload bridge and a scan-and-pay
 * bridge under the names the page's script uses, and loads the page URL from resources. A back
 * press opens a one-button exit dialog instead of leaving.
 */
package com.online.bhartipay;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.online.bhartipay.helpers.AppUtils;
import com.online.bhartipay.helpers.ExitClickListener;
import com.online.bhartipay.helpers.ImageUploadBridge;
import com.online.bhartipay.helpers.ScanAndPayBridge;

import lib.ui.dialog.MessageDialog;

/** Launcher activity: hosts the page and hands it the two JavaScript bridges. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getString(R.string.page_url);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Both bridges also get the page URL. They must be added before loadUrl, because WebView
        // exposes added interfaces only to pages loaded after the call.
        webView.addJavascriptInterface(new ImageUploadBridge(this, url), "ImageUploadBridge");
        webView.addJavascriptInterface(new ScanAndPayBridge(this, url), "ScanAndPayBridge");
        setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setMessage(getString(R.string.exit_message));
        // super.onBackPressed is never called, so the activity stays until the dialog's button
        // listener acts.
        dialog.setButton(getString(R.string.exit_button), new ExitClickListener(new AppUtils(), dialog, this));
        dialog.show();
    }
}
