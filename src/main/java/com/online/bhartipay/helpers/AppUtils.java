/*
 * Helpers for screens: a progress dialog that cannot be cancelled, tinted in the primary color; a
 * network check; an alert dialog; and a status/message pair chosen by whether a preferences file
 * for this package exists. showAlert is the only instance method, so callers need an AppUtils
 * object for it. Apart from passed-in messages, the text shown comes from StringDecoder.
 */
package com.online.bhartipay.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.strings.StringDecoder;

import com.online.bhartipay.R;

import java.io.File;

import lib.ui.dialog.MessageDialog;

public final class AppUtils {

    /**
     * Decoded once when the class loads.
     */
    private static String prefix = StringDecoder.decode(168);

    public static ProgressDialog showProgressDialog(final String title, final String message, final Context context) {
        SpannableString coloredTitle = new SpannableString(title);
        // The span covers the whole title, from index 0 to its length, with flags 0; an empty
        // title gets an empty span.
        coloredTitle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0,
                coloredTitle.length(), 0);

        SpannableString coloredMessage = new SpannableString(message);
        coloredMessage.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0,
                coloredMessage.length(), 0);

        ProgressDialog progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setTitle(coloredTitle);
        progressDialog.setMessage(coloredMessage);
        // Once shown, the dialog cannot be dismissed by the back key or an outside touch, so the
        // caller must keep the returned dialog and dismiss it when the work ends.
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static String getTag() {
        return StringDecoder.decode(135);
    }

    public static boolean isNetworkAvailable(final Context context) {
        // The system service is looked up by a decoded name, and the result is cast to
        // ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(136));
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        // True only when there is an active network that reports itself connected; no active
        // network gives false.
        return !(activeNetworkInfo == null || !activeNetworkInfo.isConnected());
    }

    /**
     * Shows a dialog with the given message and a button that closes it.
     * @param message text of the dialog
     * @param context activity showing the dialog
     */
    public final void showAlert(final String message, final Activity context) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setTitle(StringDecoder.decode(137));
        dialog.setMessage(message);
        // The listener captures the effectively final local dialog and dismisses the dialog it
        // wraps.
        dialog.setButton(StringDecoder.decode(138), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * @param context
     * @return status and message
     */
    public static String[] getStatusPair(Activity context) {
        String STATUS_DEFAULT = StringDecoder.decode(155);
        String MESSAGE_DEFAULT = StringDecoder.decode(156);
        String STATUS_CHECK = StringDecoder.decode(157);
        String MESSAGE_CHECK = StringDecoder.decode(158);
        SharedPreferences settings;
        // Index 0 holds the status and index 1 the message.
        String[] statusPair = new String[]{STATUS_DEFAULT, MESSAGE_DEFAULT};
        String FILE_PATH = StringDecoder.decode(159) + context.getPackageName() + StringDecoder.decode(160);

        Boolean fileExists = new File(FILE_PATH).exists();
        // When the file exists, the check pair is returned; otherwise the pair decoded from
        // indices 166 and 167 is returned.
        if (fileExists) {
            settings = context.getSharedPreferences(StringDecoder.decode(161), 0);
            String mobile = settings.getString(StringDecoder.decode(162), StringDecoder.decode(163)).toString();
            String pin = settings.getString(StringDecoder.decode(164), StringDecoder.decode(165)).toString();
            statusPair[0] = STATUS_CHECK;
            statusPair[1] = MESSAGE_CHECK;
        } else {
            statusPair[0] = StringDecoder.decode(166);
            statusPair[1] = StringDecoder.decode(167);
        }
        return statusPair;
    }
}
