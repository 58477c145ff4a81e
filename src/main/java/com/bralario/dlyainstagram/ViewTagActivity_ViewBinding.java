/*
 * Connects ViewTagActivity's five bound view fields to their views and clears them again. The
 * constructor looks up each id in source and assigns it to the target; unbind nulls the same
 * fields.
 */
package com.bralario.dlyainstagram;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewTagActivity_ViewBinding implements Unbinder {

    public ViewTagActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or has the wrong type, so the
     * layout must contain all five views.
     */
    public ViewTagActivity_ViewBinding(ViewTagActivity target, View source) {
        this.target = target;

        target.btnRestartProcess = Utils.findRequiredViewAsType(source, R.id.btnRestartProcess, "field 'btnRestartProcess'", Button.class);
        target.btnHashtags = Utils.findRequiredViewAsType(source, R.id.btnHashtags, "field 'btnHashtags'", Button.class);
        target.txtCountdownLabel = Utils.findRequiredViewAsType(source, R.id.txtCountdownLabel, "field 'txtCountdownLabel'", TextView.class);
        target.txtCountdown = Utils.findRequiredViewAsType(source, R.id.txtCountdown, "field 'txtCountdown'", TextView.class);
        target.rlAdview = Utils.findRequiredViewAsType(source, R.id.rlAdview, "field 'rlAdview'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ViewTagActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRestartProcess = null;
        target.btnHashtags = null;
        target.txtCountdownLabel = null;
        target.txtCountdown = null;
        target.rlAdview = null;
    }
}
