/*
 * Stand-in for the ads SDK's reward item (not rebuilt).
 */
package unnamed;

public interface mb0 {
}
