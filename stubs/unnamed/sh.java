/*
 * Stand-in for the ads SDK's banner size (not rebuilt): j is the standard 320 x 50 dp banner.
 */
package unnamed;

public class sh {

    public static final sh j = new sh(320, 50);

    public final int width;
    public final int height;

    public sh(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
