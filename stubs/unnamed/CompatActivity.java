/*
 * Stand-in for the support library's AppCompatActivity: the framework's Activity,
 * with the support names for its Toolbar action bar.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class CompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar, unlike AppCompatActivity, which returns the support
     * ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
