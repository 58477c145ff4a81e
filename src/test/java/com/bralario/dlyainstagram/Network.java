/*
 * Test helper that rewrites the shadow ConnectivityManager of Robolectric's application, so an
 * activity's connectivity check sees either no network or only Wi-Fi. Both methods replace the
 * active network and the entries for mobile and Wi-Fi, and the change lasts for the rest of the
 * test.
 */
package com.bralario.dlyainstagram;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Sets Robolectric's network: down (no active network, mobile and Wi-Fi disconnected) or Wi-Fi only. */
final class Network {

    static void goWifiOnly() {
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Removing the mobile entry entirely stands for a device with no mobile network, unlike
        // goOffline, which keeps the entry but marks it disconnected.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        network.setActiveNetworkInfo(wifi);
    }

    static void goOffline() {
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // A null active network together with disconnected entries covers checks that read either
        // the active network or each type.
        network.setActiveNetworkInfo(null);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }
}
