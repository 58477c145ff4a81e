/*
 * Stand-in for the ads SDK's rewarded-ad listener (not rebuilt); J is the ad closed.
 */
package unnamed;

public interface to {
    void J();

    void F();

    void I();

    void w();

    void x();

    void q0(int errorCode);

    void h0();

    void r0(mb0 rewardItem);
}
