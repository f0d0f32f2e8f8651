package lib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the outside dialog library's MessageDialog: a plain Dialog showing a title,
 * a message and one button whose click runs the given listener.
 */
public final class MessageDialog {

    public final Dialog dialog;
    private final TextView messageView;
    private final Button button;

    public MessageDialog(final Activity activity) {
        dialog = new Dialog(activity);
        messageView = new TextView(activity);
        button = new Button(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(messageView);
        layout.addView(button);
        dialog.setContentView(layout);
    }

    public void setTitle(final String title) {
        dialog.setTitle(title);
    }

    public void setMessage(final String message) {
        messageView.setText(message);
    }

    public void setButton(final String label, final View.OnClickListener listener) {
        button.setText(label);
        button.setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }
}
