/*
 * Assigns the six @BindView fields of Redeem_Activity from a view tree and clears them on unbind.
 * Each instance can be unbound once; a second call throws.
 */
package com.bralario.dlyainstagram;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Redeem_Activity_ViewBinding implements Unbinder {
  public Redeem_Activity target;

  public Redeem_Activity_ViewBinding(Redeem_Activity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout and the field list must match.
    target.txtCoins = Utils.findRequiredViewAsType(view, R.id.txtCoins, "field 'txtCoins'", TextView.class);
    target.txtHoursNumber = Utils.findRequiredViewAsType(view, R.id.txtHoursNumber, "field 'txtHoursNumber'", TextView.class);
    target.txtHours = Utils.findRequiredViewAsType(view, R.id.txtHours, "field 'txtHours'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(view, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    target.cardForm = Utils.findRequiredViewAsType(view, R.id.cardForm, "field 'cardForm'", CardView.class);
    target.cardSending = Utils.findRequiredViewAsType(view, R.id.cardSending, "field 'cardSending'", CardView.class);
  }

  @Override
  public void unbind() {
    Redeem_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.txtCoins = null;
    target.txtHoursNumber = null;
    target.txtHours = null;
    target.txtProgress = null;
    target.cardForm = null;
    target.cardSending = null;
  }
}
