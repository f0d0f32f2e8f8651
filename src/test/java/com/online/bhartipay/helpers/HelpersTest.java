/*
 * Robolectric tests for the helpers. They cover AppUtils' alert and progress dialogs,
 * NetworkUtils.isOnline with a connected, a disconnected and an absent network, and the values
 * AppUtils and AppConfig give when no user is stored. Expected texts are taken from StringDecoder
 * by index rather than written out, so each test compares against whatever the decoder returns for
 * the index the code uses.
 */
package com.online.bhartipay.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.strings.StringDecoder;

import com.online.bhartipay.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * findViewsWithText matches text that contains the string, ignoring case. get(0) throws when
     * nothing matches, so calling this alone works as an assertion.
     */
    private static View viewWithText(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.get(0);
    }

    @Test
    public void alertShowsTheMessageAndItsButtonClosesIt() {
        new AppUtils().showAlert("Payment failed", activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Used only as an assertion that the message is shown.
        viewWithText(dialog, "Payment failed");
        // The close button's label is decoder string 138. Clicking it must dismiss the alert.
        viewWithText(dialog, StringDecoder.decode(138)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressDialogIsShownNotCancelableAndColoured() {
        ProgressDialog dialog = AppUtils.showProgressDialog("Wait", "Loading", activity);

        assertTrue(dialog.isShowing());
        // The progress dialog must not be cancelable, so back or an outside touch cannot close it.
        assertFalse(shadowOf(dialog).isCancelable());
        int primary = activity.getColor(R.color.colorPrimary);
        // Title and message must each carry a ForegroundColorSpan in colorPrimary. spans[0] throws
        // if no span was applied.
        for (CharSequence shown : new CharSequence[]{shadowOf(dialog).getTitle(), shadowOf(dialog).getMessage()}) {
            Spanned spanned = (Spanned) shown;
            ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
            assertEquals(primary, spans[0].getForegroundColor());
        }
        // toString drops the spans, leaving the plain text that was passed in.
        assertEquals("Wait", shadowOf(dialog).getTitle().toString());
        assertEquals("Loading", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active Wi-Fi network that reports itself connected must count as online.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isOnline(activity));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtils.isOnline(activity));

        // A null active network, as when there is no connection, must give false rather than
        // throw.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isOnline(activity));
    }

    @Test
    public void storedUserWithoutItsFileGivesTheDefaults() {
        // A fresh activity has no stored user file, so getStatusPair must fall back to strings 166
        // and 167, and getStoredValue to 171.
        assertArrayEquals(new String[]{StringDecoder.decode(166), StringDecoder.decode(167)},
                AppUtils.getStatusPair(activity));
        assertEquals(StringDecoder.decode(171), AppConfig.getStoredValue(activity));
    }

    @Test
    public void labelsAreTheOnesTheCodeGives() {
        assertTrue(AppConfig.isSupported());
        assertEquals(StringDecoder.decode(169), AppConfig.getDefaultLabel());
        assertEquals(StringDecoder.decode(170), AppConfig.getErrorLabel());
        assertEquals(StringDecoder.decode(135), AppUtils.getTag());
    }
}
