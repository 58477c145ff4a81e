/*
 * Stand-in for the ads SDK's request parcel (not rebuilt).
 */
package unnamed;

public class mk1 {
}
