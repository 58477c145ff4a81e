/*
 * Stand-in for the support library's AlertDialog: the framework's AlertDialog, built by
 * AlertDialog.Builder from the AlertController.b parameters, which the callers fill directly.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the framework AlertDialog, unlike the support library's AlertDialog, which extends
 * AppCompatDialog and draws its own layout.
 */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.b a;

        public Builder(Context context) {
            a = new AlertController.b(context);
        }

        /** Builds the dialog from the parameters, shows it and returns it. */
        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(a.mContext);
            dialog.setTitle(a.mTitle);
            dialog.setMessage(a.mMessage);
            if (a.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.mPositiveButtonText, a.mPositiveButtonListener);
            }
            if (a.mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.mNegativeButtonText, a.mNegativeButtonListener);
            }
            dialog.setCancelable(a.mCancelable);
            dialog.show();
            return dialog;
        }
    }
}
