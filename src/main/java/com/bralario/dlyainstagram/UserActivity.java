/*
 * Asks for a user name before the game. On create it restores the coin balance from the
 * PREF_PROFILE preferences into CoinHolder, and only while isConnected(this) is true it builds a
 * banner into rlAdview. The login button either shows an error dialog for a blank name, or stores
 * the trimmed name in UserHolder and opens Game_Activity.
 */
package com.bralario.dlyainstagram;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralario.dlyainstagram.activities.BaseActivity;

import unnamed.BannerAdListener;
import unnamed.CoinHolder;
import unnamed.UserHolder;
import unnamed.rh;
import unnamed.sh;
import unnamed.th;
import unnamed.za;

/**
 * User-name screen, the first one after the splash. It loads the saved coin balance and hands
 * the name on to the game.
 */
public class UserActivity extends BaseActivity {

    @BindView(R.id.editText)
    public EditText editText;

    @BindView(R.id.rlAdview)
    public RelativeLayout rlAdview;

    public rh adRequest;
    public th adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Binding must come before any use of editText or rlAdview, because both stay null until
        // this call.
        ButterKnife.bind(this);

        // The balance that addCoins and deductCoins save is read back here, once per start.
        CoinHolder.getInstance().coins = getSharedPreferences("PREF_PROFILE", MODE_PRIVATE).getInt("CoinCtr", 0);

        // Offline, no banner view is added at all, so rlAdview stays empty.
        if (isConnected(this)) {
            za.B(this, getString(R.string.MobileAds));

            // The request is built once per activity instance and reused if it is already set.
            if (adRequest == null) {
                adRequest = new rh.a().a();
            }
            adView = new th(this);
            adView.setAdSize(sh.j);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adView.a(adRequest);
            rlAdview.addView(adView);
            adView.setAdListener(new BannerAdListener(this));
        }
    }

    @OnClick(R.id.btnLogin)
    public void btnLogin(View v) {
        // Trimming makes a name of only spaces count as empty: "  " becomes "" and gets the error
        // dialog.
        String name = editText.getText().toString().trim();

        if (name.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.a.mTitle = "Error";
            builder.a.mMessage = "Enter your user name";
            builder.a.mPositiveButtonText = "Ok";
            builder.show();
        } else {
            // The name goes into the process-wide UserHolder instead of the intent, so the game
            // reads it from there.
            UserHolder.getInstance().userName = name;
            startActivity(new Intent(this, Game_Activity.class));
        }
    }
}
