package com.bralario.dlyainstagram;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.qg;

public class ViewTagActivity_ViewBinding implements Unbinder {

    public ViewTagActivity target;

    public ViewTagActivity_ViewBinding(ViewTagActivity target, View source) {
        this.target = target;

        target.btnRestartProcess = qg.c(source, R.id.btnRestartProcess, "field 'btnRestartProcess'", Button.class);
        target.btnHashtags = qg.c(source, R.id.btnHashtags, "field 'btnHashtags'", Button.class);
        target.txtCountdownLabel = qg.c(source, R.id.txtCountdownLabel, "field 'txtCountdownLabel'", TextView.class);
        target.txtCountdown = qg.c(source, R.id.txtCountdown, "field 'txtCountdown'", TextView.class);
        target.rlAdview = qg.c(source, R.id.rlAdview, "field 'rlAdview'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ViewTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRestartProcess = null;
        target.btnHashtags = null;
        target.txtCountdownLabel = null;
        target.txtCountdown = null;
        target.rlAdview = null;
    }
}
