/*
 * Wires Game_Activity's views by id. Each required view is looked up in source, the three card
 * images and two text views are cast into the activity's fields, and six views get click handlers
 * that call the matching activity method. unbind reverses this once: it clears the activity
 * fields, removes each listener and drops the stored views. A second call throws
 * IllegalStateException because target is already null.
 */
package com.bralario.dlyainstagram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Game_Activity_ViewBinding implements Unbinder {
    public Game_Activity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    public View imgCard1View;
    public View imgCard2View;
    public View imgCard3View;
    public View btnPlayAgainButtonView;
    public View btnRestartProcessButtonView;
    public View btnShopButtonView;


    /**
     * findRequiredView throws when an id is absent from source, so every listed id must exist in
     * the layout. The description string names the field or method in that failure message.
     */
    public Game_Activity_ViewBinding(final Game_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgCard1, "field 'imgCard1' and method 'imgCard1'");
        target.imgCard1 = Utils.castView(view, R.id.imgCard1, "field 'imgCard1'", ImageView.class);
        imgCard1View = view;
        // Clicks go through DebouncingOnClickListener, which ignores a rapid repeat click before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgCard1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCard2, "field 'imgCard2' and method 'imgCard2'");
        target.imgCard2 = Utils.castView(view, R.id.imgCard2, "field 'imgCard2'", ImageView.class);
        imgCard2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgCard2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCard3, "field 'imgCard3' and method 'imgCard3'");
        target.imgCard3 = Utils.castView(view, R.id.imgCard3, "field 'imgCard3'", ImageView.class);
        imgCard3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgCard3(v);
            }
        });
        target.txtPlayAgain = Utils.findRequiredViewAsType(source, R.id.txtPlayAgain, "field 'txtPlayAgain'", TextView.class);
        target.txtNewFollowers = Utils.findRequiredViewAsType(source, R.id.txtNewFollowers, "field 'txtNewFollowers'", TextView.class);

        // The three buttons are bound for clicks only. playAgainButton and restartButton get their
        // fields from findViewById in onCreate, and btnShop has no field.
        view = Utils.findRequiredView(source, R.id.btnRestartProcess, "method 'btnRestartProcess'");
        btnRestartProcessButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRestartProcess(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnPlayAgain, "method 'btnPlayAgain'");
        btnPlayAgainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPlayAgain(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnShop, "method 'btnShop'");
        btnShopButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnShop(v);
            }
        });

    }

    @Override
    public void unbind() {
        Game_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes any later unbind call fail the null
        // check above.
        this.target = null;

        target.imgCard1 = null;
        target.imgCard2 = null;
        target.imgCard3 = null;
        target.txtPlayAgain = null;
        target.txtNewFollowers = null;

        // Setting the listener to null stops the view from calling back into an activity whose
        // fields are now cleared.
        imgCard1View.setOnClickListener(null);
        imgCard1View = null;

        imgCard2View.setOnClickListener(null);
        imgCard2View = null;

        imgCard3View.setOnClickListener(null);
        imgCard3View = null;

        btnRestartProcessButtonView.setOnClickListener(null);
        btnRestartProcessButtonView = null;

        btnPlayAgainButtonView.setOnClickListener(null);
        btnPlayAgainButtonView = null;

        btnShopButtonView.setOnClickListener(null);
        btnShopButtonView = null;
    }
}
