/*
 * Supplies configuration values: fixed decoded labels and constants, plus one value read from the
 * app's shared preferences. getStoredValue first checks for a file at a path built from the
 * package name. It falls back to decoded defaults when that file is missing or the read fails.
 */
package com.online.bhartipay.helpers;

import android.app.Activity;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

import java.io.File;

/** Class is responsible to get configuration info **/
public final class AppConfig {

    /**
     * Decoded once when the class loads, like the other two constants below.
     */
    public static final String constant178 = StringDecoder.decode(178);
    public static final String constant179 = StringDecoder.decode(179);


    public static final String constant180 = StringDecoder.decode(180);

    // all versions are supported
    public static boolean isSupported() {
        return true;
    }

    /**
     * @return label
     */
    public static String getDefaultLabel() {
        return StringDecoder.decode(169);
    }

    /**
     * @return error label
     */
    public static String getErrorLabel() {
        return StringDecoder.decode(170);
    }


    /**
     * Reads a value from the stored preferences if their file exists.
     * @param context activity whose preferences are read
     * @return stored value or a default
     */
    public static String getStoredValue(Activity context) {
        // Stays at this decoded default when the file does not exist.
        String pin = StringDecoder.decode(171);
        try {
            String FILE_PATH = StringDecoder.decode(172) + context.getPackageName() + StringDecoder.decode(173);
            boolean fileExists = new File(FILE_PATH).exists();
            if (fileExists) {
                SharedPreferences settings = context.getSharedPreferences(StringDecoder.decode(174), 0);
                // getString returns the second decoded value when the key is absent. Any exception
                // in this block is caught below.
                pin = settings.getString(StringDecoder.decode(175), StringDecoder.decode(176)).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns the value decoded from index 177, not the index-171 value used
            // when the file is missing.
            pin = StringDecoder.decode(177);
        }
        return pin;
    }
}
