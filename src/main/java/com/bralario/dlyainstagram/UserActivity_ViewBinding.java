/*
 * Binds the editText and rlAdview fields of UserActivity and routes clicks on btnLogin to its
 * btnLogin method. The button view is kept in a field only so that unbind can detach its listener;
 * after that, the fields and the target are cleared.
 */
package com.bralario.dlyainstagram;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserActivity_ViewBinding implements Unbinder {
  public UserActivity target;

  public View btnLoginView;

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.rlAdview = Utils.findRequiredViewAsType(source, R.id.rlAdview, "field 'rlAdview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'btnLogin'");
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls btnLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnLogin(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.rlAdview = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
