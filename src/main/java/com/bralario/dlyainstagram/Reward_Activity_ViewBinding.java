/*
 * Fills and clears the one bound TextView of Reward_Activity. findRequiredViewAsType throws if
 * txtCoins is absent, and a second unbind throws IllegalStateException.
 */
package com.bralario.dlyainstagram;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Reward_Activity_ViewBinding implements Unbinder {
  public Reward_Activity target;

  public Reward_Activity_ViewBinding(Reward_Activity target, View view) {
    this.target = target;

    target.txtCoins = Utils.findRequiredViewAsType(view, R.id.txtCoins, "field 'txtCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    Reward_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoins = null;
  }
}
