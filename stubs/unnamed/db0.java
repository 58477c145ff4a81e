/*
 * Stand-in for the ads SDK's rewarded-ad service (not rebuilt): it loads when asked and, when
 * shown, closes at once and tells the listener that the ad was closed (J).
 */
package unnamed;

import android.os.RemoteException;

public class db0 {

    public boolean loaded;
    public rb0.ListenerHolder listener;

    public void Y(rb0.ListenerHolder listener) throws RemoteException {
        this.listener = listener;
    }

    public void E1(pb0 request) throws RemoteException {
        loaded = true;
    }

    public void R() throws RemoteException {
        if (loaded) {
            loaded = false;
            if (listener != null && listener.b != null) {
                listener.b.J();
            }
        }
    }

    public void Q3(wq<?> activity) throws RemoteException {
    }

    public void S1(wq<?> activity) throws RemoteException {
    }

    public void P4(wq<?> activity) throws RemoteException {
        loaded = false;
        listener = null;
    }
}
