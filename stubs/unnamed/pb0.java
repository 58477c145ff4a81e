/*
 * Stand-in for the ads SDK's rewarded-ad load request (not rebuilt): the parcel and the ad unit.
 */
package unnamed;

public class pb0 {

    public pb0(mk1 request, String adUnitId) {
    }
}
