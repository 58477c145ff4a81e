/*
 * Stand-in for the ads SDK's request data (not rebuilt): the stand-in ads need none.
 */
package unnamed;

public class an1 {
}
