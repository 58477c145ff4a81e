/*
 * Stand-in for the ads SDK's rewarded-ad type (not rebuilt); rb0 is its one kind.
 */
package unnamed;

public interface so {
}
