package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for the *_ViewBinding classes, handed on to ButterKnife.
 */
public final class qg {

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
