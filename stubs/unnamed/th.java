/*
 * Stand-in for the ads SDK's banner view (not rebuilt): once asked to load, it shows a plain
 * placeholder of the banner's size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class th extends TextView {

    public sh size = sh.j;

    public th(Context context) {
        super(context);
    }

    public void setAdSize(sh size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(BannerAdListener listener) {
    }

    /** Loads the banner: shows the placeholder. */
    public void a(rh request) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Реклама");
    }
}
