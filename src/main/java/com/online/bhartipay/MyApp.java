/*
 * Application subclass that stores the application context in a static field when the process
 * starts. It also holds string constants produced by StringDecoder.decode from fixed indices. All
 * the constants are computed once, when the class is first loaded, and the ones from index 96 up
 * are not final.
 */
package com.online.bhartipay;

import android.app.Application;
import android.content.Context;

import app.strings.StringDecoder;

public class MyApp extends Application {

    /**
     * Set in onCreate and null until the application has been created.
     */
    private static Context appContext;
    /**
     * Each constant holds the result of StringDecoder.decode for the index in its name; the
     * indices run from 75 to 105.
     */
    public static final String constant75 = StringDecoder.decode(75);

    public static final String constant76 = StringDecoder.decode(76);
    public static final String constant77 = StringDecoder.decode(77);

    public static final String constant78 = StringDecoder.decode(78);
    public static final String constant79 = StringDecoder.decode(79);
    public static final String constant80 = StringDecoder.decode(80);
    public static final String constant81 = StringDecoder.decode(81);
    public static final String constant82 = StringDecoder.decode(82);
    public static final String constant83 = StringDecoder.decode(83);
    public static final String constant84 = StringDecoder.decode(84);

    public static final String constant85 = StringDecoder.decode(85);

    public static final String constant86 = StringDecoder.decode(86);
    public static final String constant87 = StringDecoder.decode(87);
    public static final String constant88 = StringDecoder.decode(88);
    public static final String constant89 = StringDecoder.decode(89);
    public static final String constant90 = StringDecoder.decode(90);
    public static final String constant91 = StringDecoder.decode(91);


    public static final String constant92 = StringDecoder.decode(92);
    public static final String constant93= StringDecoder.decode(93);
    public static final String constant94 = StringDecoder.decode(94);
    public static final String constant95 = StringDecoder.decode(95);


    /**
     * From here on the fields are public and not final, so any class can replace their values at
     * run time.
     */
    public static String constant96 = StringDecoder.decode(96);


    public static String constant97 = StringDecoder.decode(97);
    public static String constant98 = StringDecoder.decode(98);
    public static String constant99 = StringDecoder.decode(99);
    public static String constant100 = StringDecoder.decode(100);
    public static String constant101 = StringDecoder.decode(101);
    public static String constant102 = StringDecoder.decode(102);
    public static String constant103 = StringDecoder.decode(103);
    public static String constant104 = StringDecoder.decode(104);
    public static String constant105 = StringDecoder.decode(105);







    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned once per process, when the Application is created and before any activity
        // starts.
        appContext = getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
}
