/*
 * Keeps one shared UserHolder whose mutable userName field carries the entered name between
 * screens.
 */
package unnamed;

/**
 * The user name entered on the user-name screen; userName is read by the game's restart dialog.
 */
public class UserHolder {

    private static final UserHolder instance = new UserHolder();

    public String userName = "";

    public static UserHolder getInstance() {
        return instance;
    }
}
