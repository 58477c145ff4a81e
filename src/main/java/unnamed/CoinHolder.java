/*
 * Keeps one shared CoinHolder whose public coins field any screen reads and writes directly, with
 * no locking.
 */
package unnamed;

/**
 * Holds the coin balance for the running app; BaseActivity also saves it in PREF_PROFILE under
 * "CoinCtr".
 */
public class CoinHolder {

    private static final CoinHolder instance = new CoinHolder();

    public int coins;

    public static CoinHolder getInstance() {
        return instance;
    }
}
