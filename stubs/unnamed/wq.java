/*
 * Stand-in for the ads SDK's object wrapper (not rebuilt), handed to pause, resume and destroy.
 */
package unnamed;

public class wq<T> {

    public wq(T a) {
    }
}
