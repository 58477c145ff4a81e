package unnamed;

/**
 * The user name entered on the user-name screen; a is read by the game's restart dialog.
 */
public class ah {

    private static final ah instance = new ah();

    public String a = "";

    public static ah a() {
        return instance;
    }
}
