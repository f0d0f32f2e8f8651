/*
 * Robolectric tests that start MainActivity and check its wiring through the shadow of its
 * WebView. They cover both bridges being attached and the page URL loaded, each bridge call
 * starting the expected activity for result, and back opening the exit dialog whose button ends
 * the process. The WebView is taken as the first child of the content frame, which holds only
 * because onCreate passes the WebView straight to setContentView.
 */
package com.online.bhartipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.online.bhartipay.helpers.ImageUploadBridge;
import com.online.bhartipay.helpers.ScanAndPayBridge;

import java.security.Permission;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    /**
     * Shadow of the activity's WebView; it records added JavaScript interfaces and the last URL
     * loaded.
     */
    private ShadowWebView webView;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = shadowOf(findWebView());
    }

    private WebView findWebView() {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startLoadsThePageWithBothBridges() {
        // Passes only if the manifest names MyApp as the Application class.
        assertTrue(activity.getApplication() instanceof MyApp);
        assertTrue(findWebView().getSettings().getJavaScriptEnabled());
        assertTrue(webView.getJavascriptInterface("ImageUploadBridge") instanceof ImageUploadBridge);
        assertTrue(webView.getJavascriptInterface("ScanAndPayBridge") instanceof ScanAndPayBridge);
        assertEquals(activity.getString(R.string.page_url), webView.getLastLoadedUrl());
    }

    @Test
    public void imageUploadStoresTheUserAndOpensAnImageChooser() {
        ImageUploadBridge bridge = (ImageUploadBridge) webView.getJavascriptInterface("ImageUploadBridge");
        // Called directly from Java on the test thread, not through JavaScript.
        bridge.callFromJSForImageUploading("9876543210", "1234");

        // Mode 0 is MODE_PRIVATE. The bridge is expected to write the mobile number and PIN to the
        // "UserKey" file.
        SharedPreferences preferences = activity.getSharedPreferences("UserKey", 0);
        assertEquals("9876543210", preferences.getString("MOBILENO", null));
        assertEquals("1234", preferences.getString("SMSPIN", null));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1499, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent wrapped = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, wrapped.getAction());
        assertEquals("image/*", wrapped.getType());

        // A second call must overwrite both stored values rather than keep the first ones.
        bridge.callFromJSForImageUploading("9123456780", "5678");
        assertEquals("9123456780", preferences.getString("MOBILENO", null));
        assertEquals("5678", preferences.getString("SMSPIN", null));
    }

    @Test
    public void scanAndPayOpensTheCamera() {
        ((ScanAndPayBridge) webView.getJavascriptInterface("ScanAndPayBridge")).callFromJSForScanAndPay();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The camera capture intent must use request code 1283, distinct from the chooser's 1499,
        // so results can be told apart.
        assertEquals("android.media.action.IMAGE_CAPTURE", started.intent.getAction());
        assertEquals(1283, started.requestCode);
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonEndsTheApp() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(buttons,
                activity.getString(R.string.exit_button), View.FIND_VIEWS_WITH_TEXT);

        // A real System.exit would end the test JVM. A temporary SecurityManager therefore allows
        // every permission check but turns exit into a SecurityException carrying the status,
        // which the test then reads.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            buttons.get(0).performClick();
            // Reached only when the click returns without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the previous manager so later tests are not left with exit blocked.
            System.setSecurityManager(previous);
        }
        // The exception stops the listener at System.exit, so these pass only if dismissal and
        // finish() happen before the exit call.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
