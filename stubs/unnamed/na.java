/*
 * Stand-in for the support library's AlertDialog, which no registry serves: the framework's
 * AlertDialog, built by na.a from the AlertController.b parameters.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertController;

public class na extends AlertDialog {

    public na(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b a;

        public a(Context context) {
            a = new AlertController.b(context);
        }

        /** Builds the dialog from the parameters, shows it and returns it. */
        public na b() {
            na dialog = new na(a.mContext);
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
