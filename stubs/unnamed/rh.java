/*
 * Stand-in for the ads SDK's ad request (not rebuilt), built by new rh.a().a().
 */
package unnamed;

public class rh {

    public final an1 a;

    public rh(an1 data) {
        a = data;
    }

    public static class a {
        public rh a() {
            return new rh(new an1());
        }
    }
}
