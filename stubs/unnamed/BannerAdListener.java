/*
 * Stand-in for the app's banner listener over the ads SDK (not rebuilt): the banner stand-in
 * reports nothing, so it has nothing to handle.
 */
package unnamed;

import android.content.Context;

public class BannerAdListener {

    public BannerAdListener(Context context) {
    }
}
