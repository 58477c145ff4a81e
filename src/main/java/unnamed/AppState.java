/*
 * Holds the shop's chosen card type as a static string shared by every screen.
 */
package unnamed;

/**
 * The gift card chosen in the shop: "1" Amazon, "2" PayPal, "3" Google Play.
 */
public class AppState {

    public static String cardType = "";
}
