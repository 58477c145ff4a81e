package com.bralario.dlyainstagram;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewTagActivity_ViewBinding implements Unbinder {

    public ViewTagActivity target;

    public ViewTagActivity_ViewBinding(ViewTagActivity target, View source) {
        this.target = target;

        target.btnRestartProcess = ViewFinder.findRequiredViewAsType(source, R.id.btnRestartProcess, "field 'btnRestartProcess'", Button.class);
        target.btnHashtags = ViewFinder.findRequiredViewAsType(source, R.id.btnHashtags, "field 'btnHashtags'", Button.class);
        target.txtCountdownLabel = ViewFinder.findRequiredViewAsType(source, R.id.txtCountdownLabel, "field 'txtCountdownLabel'", TextView.class);
        target.txtCountdown = ViewFinder.findRequiredViewAsType(source, R.id.txtCountdown, "field 'txtCountdown'", TextView.class);
        target.rlAdview = ViewFinder.findRequiredViewAsType(source, R.id.rlAdview, "field 'rlAdview'", RelativeLayout.class);

    }

}
