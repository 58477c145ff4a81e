/*
 * Stand-in for the ads SDK's request converter (not rebuilt): a(Context, an1) makes the parcel.
 */
package unnamed;

import android.content.Context;

public class ok1 {

    public static mk1 a(Context context, an1 data) {
        return new mk1();
    }
}
