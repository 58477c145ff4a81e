/*
 * Stand-in for the ads SDK's entry point (not rebuilt): B initialises, Q1 logs.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class za {

    /** The stand-in ads need no initialisation. */
    public static void B(Context context, String appId) {
    }

    public static void Q1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
