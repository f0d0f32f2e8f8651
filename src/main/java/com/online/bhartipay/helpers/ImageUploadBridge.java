/*
 * Object exposed to WebView JavaScript. A call from the page stores the given mobile number and
 * SMS pin, then opens a system chooser for picking an image. The activity gets the pick in
 * onActivityResult under request code 1499, so it must handle that code.
 */
package com.online.bhartipay.helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import java.io.File;

/**
 * custom js bridge that stores the mobile number and pin of the user and opens an image chooser
 */
public final class ImageUploadBridge {

    String baseUrl;
    Activity activity;
    private String smsPin = "";
    private String mobileNo = "";
    public ImageUploadBridge(Activity activity, String baseUrl){
        this.baseUrl = baseUrl;
        this.activity = activity;
    }

   @JavascriptInterface
    public final void callFromJSForImageUploading(String mobileNo, String smsPin) {
        this.mobileNo = mobileNo;
        this.smsPin = smsPin;
       // The preferences file is deleted before writing, so entries from earlier calls do not
       // remain alongside the new ones.
       String FILE_PATH = "/data/data/" + activity.getPackageName() + "/shared_prefs/UserKey.xml";
       boolean fileExists = new File(FILE_PATH).exists();
       if (fileExists) {
           new File(FILE_PATH).delete();
       }
       SharedPreferences.Editor settings = activity.getSharedPreferences("UserKey", 0).edit();

       settings.putString("MOBILENO", mobileNo);
       settings.putString("SMSPIN", smsPin);
       // commit writes synchronously, so both values are saved before the chooser opens.
       settings.commit();

       Intent intent = new Intent();
       intent.setType("image/*");
       intent.setAction(Intent.ACTION_GET_CONTENT);
       // 1499 identifies this pick when the result returns to the activity.
       activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 1499);

    }

}
