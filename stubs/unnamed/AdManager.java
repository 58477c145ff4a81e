/*
 * Stand-in for the interstitial ads over the ads SDK (not rebuilt): available while the network
 * is connected; prepare readies the interstitial, proceed shows it if ready (it closes at once)
 * and calls back either way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class AdManager {

    public interface Callback {
        void onProceed();
    }

    private static final AdManager instance = new AdManager();

    private boolean ready;

    public static AdManager getInstance() {
        return instance;
    }

    public boolean isAvailable(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connMgr.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void notifyUnavailable(Context context) {
        Toast.makeText(context, "Проверьте подключение к сети.", Toast.LENGTH_LONG).show();
    }

    public void prepare(Activity activity) {
        ready = true;
    }

    public boolean isAdLoaded(Activity activity) {
        return ready;
    }

    public void proceed(Callback callback) {
        // A ready interstitial is shown and closed at once; it is used up either way.
        ready = false;
        callback.onProceed();
    }
}
