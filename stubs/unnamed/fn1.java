/*
 * Stand-in for the ads SDK's rewarded-ad factory (not rebuilt): a(Context) makes a rewarded ad.
 */
package unnamed;

import android.content.Context;

public class fn1 {

    private static final fn1 instance = new fn1();

    public static fn1 b() {
        return instance;
    }

    public so a(Context context) {
        return new rb0(context);
    }
}
