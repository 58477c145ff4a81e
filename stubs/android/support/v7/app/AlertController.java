/*
 * Stand-in for the support library's AlertController: only its parameter holder b,
 * which AlertDialog.Builder holds and AlertDialog shows.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;

        public b(Context context) {
            mContext = context;
        }
    }
}
