/*
 * Click handler for an exit button. It closes the given MessageDialog, finishes the activity and
 * then ends the whole process with System.exit(0), so no later app code runs.
 */
package com.online.bhartipay.helpers;

import android.app.Activity;
import android.view.View;

import lib.ui.dialog.MessageDialog;

public final class ExitClickListener implements View.OnClickListener {

    final MessageDialog dialog;
    final AppUtils appUtils;
    final Activity context;
    public ExitClickListener(AppUtils appUtils, MessageDialog dialog, Activity context) {
        this.appUtils = appUtils;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dialog.dismiss();
        context.finish();
        System.exit(0);
    }
}
