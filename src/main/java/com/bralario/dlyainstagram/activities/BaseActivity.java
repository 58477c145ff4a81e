/*
 * Gives the app's activities one layout, an AdManager check at creation, a fade transition, a
 * network check and a coin count. The count lives in the CoinHolder singleton; addCoins and
 * deductCoins write it there and to the PREF_PROFILE preferences, while getCoins reads only the
 * holder.
 */
package com.bralario.dlyainstagram.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.bralario.dlyainstagram.R;

import unnamed.AdManager;
import unnamed.CoinHolder;
import unnamed.CompatActivity;

public class BaseActivity extends CompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // Only notifies; creation continues either way.
        if (!AdManager.getInstance().isAvailable(this)) {
            AdManager.getInstance().notifyUnavailable(this);
        }

        context = this;
    }


    public void applyFadeTransition()
    {
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }


    public boolean isConnected(Context context) {

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device without one of the radios (a Wi-Fi-only tablet) has no NetworkInfo for it.
        NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing NetworkInfo counts as UNKNOWN, so a device with only Wi-Fi can still return
        // true.
        NetworkInfo.State mobileState = mobile == null ? NetworkInfo.State.UNKNOWN : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? NetworkInfo.State.UNKNOWN : wifi.getState();

        // Either radio being CONNECTING counts as connected, so true can come before a link is
        // usable.
        if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED) {
            return true;

        } else if (mobileState == NetworkInfo.State.DISCONNECTED || wifiState == NetworkInfo.State.DISCONNECTED) {

            //notify user you are not connected
            Toast.makeText(this.context, "Проверьте подключение к сети.", Toast.LENGTH_LONG).show();
            // The toast shows only when a radio reports DISCONNECTED; for example, with both
            // UNKNOWN it returns false silently. It uses the field context, not the parameter.
            return false;
        }

        return false;
    }


    public void addCoins(int coins) {

        // Adds to the current holder value: adding 500 to 1000 stores 1500.
        coins += getCoins();

        CoinHolder.getInstance().coins = coins;
        SharedPreferences sp = getSharedPreferences("PREF_PROFILE", MODE_PRIVATE);
        // commit writes to storage synchronously on the calling thread before returning.
        sp.edit().putInt("CoinCtr", coins).commit();

    }


    public void deductCoins() {

        int coins = getCoins();
        // A fixed 15000 is subtracted, with no floor, so the value can go negative. It is written
        // to both the holder and prefs, as in addCoins.
        coins -= 15000;

        CoinHolder.getInstance().coins = coins;
        SharedPreferences sp = getSharedPreferences("PREF_PROFILE", MODE_PRIVATE);
        sp.edit().putInt("CoinCtr", coins).commit();

    }


    /**
     * Reads the holder only; the saved "CoinCtr" value is not read here.
     */
    public int getCoins() {
        return CoinHolder.getInstance().coins;
    }


}
