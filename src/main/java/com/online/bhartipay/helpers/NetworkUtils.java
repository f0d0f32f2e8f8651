/*
 * Reports whether the device has an active network that is both available and connected; with no
 * active network it returns false rather than throwing.
 */
package com.online.bhartipay.helpers;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkUtils {
    public static boolean isOnline(Context context) {

        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return ((conMgr.getActiveNetworkInfo() != null) && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected());
    }
}
