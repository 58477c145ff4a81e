package com.bralario.dlyainstagram;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.qg;

public class Redeem_Activity_ViewBinding implements Unbinder {
  public Redeem_Activity target;

  public Redeem_Activity_ViewBinding(Redeem_Activity target, View view) {
    this.target = target;

    target.txtCoins = qg.c(view, R.id.txtCoins, "field 'txtCoins'", TextView.class);
    target.txtHoursNumber = qg.c(view, R.id.txtHoursNumber, "field 'txtHoursNumber'", TextView.class);
    target.txtHours = qg.c(view, R.id.txtHours, "field 'txtHours'", TextView.class);
    target.txtProgress = qg.c(view, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    target.cardForm = qg.c(view, R.id.cardForm, "field 'cardForm'", CardView.class);
    target.cardSending = qg.c(view, R.id.cardSending, "field 'cardSending'", CardView.class);
  }

  @Override
  public void unbind() {
    Redeem_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoins = null;
    target.txtHoursNumber = null;
    target.txtHours = null;
    target.txtProgress = null;
    target.cardForm = null;
    target.cardSending = null;
  }
}
