/*
 * Stand-in for the ads SDK's rewarded ad (not rebuilt): a the ad service, b the context, c the
 * lock for the service, d the holder of the listener; a() tells whether an ad is loaded.
 */
package unnamed;

import android.content.Context;

public class rb0 implements so {

    public final db0 a = new db0();
    public final Context b;
    public final Object c = new Object();
    public final ListenerHolder d = new ListenerHolder();

    public rb0(Context context) {
        b = context;
    }

    public boolean a() {
        synchronized (c) {
            return a.loaded;
        }
    }

    public static class ListenerHolder {
        public to b;
    }
}
