/*
 * Shows the shop: three gift cards, a coin balance refreshed on every resume and a banner when
 * online. Each card checks the balance against 15000. With enough coins it writes its code into
 * the shared AppState.cardType and opens Redeem_Activity, which reads that code to pick its image
 * and later deducts coins. Without enough coins an error dialog appears instead. Nothing is
 * deducted here, and this activity stays in the stack beneath the redeem screen.
 */
package com.bralario.dlyainstagram;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.dlyainstagram.activities.BaseActivity;

import unnamed.AppState;
import unnamed.BannerAdListener;
import unnamed.rh;
import unnamed.sh;
import unnamed.th;
import unnamed.za;

/**    Магазин    **/

public class Reward_Activity extends BaseActivity {

    /**
     * Bound by Reward_Activity_ViewBinding when ButterKnife.bind runs; the three cards are looked
     * up by hand instead.
     */
    @BindView(R.id.txtCoins) public TextView txtCoins;

    public CardView amazonCard;
    public CardView paypalCard;
    public CardView gplayCard;

    public RelativeLayout adContainer;

    public Toolbar toolbar;

    public rh adRequest;
    public th adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_reward);

        // Must follow setContentView, because the binding searches the inflated layout for
        // txtCoins.
        ButterKnife.bind(this);

        amazonCard = (CardView) findViewById(R.id.cardAmazon);
        paypalCard = (CardView) findViewById(R.id.cardPaypal);
        gplayCard = (CardView) findViewById(R.id.cardGplay);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        adContainer = (RelativeLayout) findViewById(R.id.rlAdview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        /**   Объявляе ADMOB баннер   **/

        if(isConnected(this) == true) {
            // Reached only when isConnected is true; offline, the banner container stays empty.
            za.B(this, getString(R.string.MobileAds));

            if (adRequest == null) {
                adRequest = new rh.a()
                        .a();
            }
            adView = new th(this);
            adView.setAdSize(sh.j);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adView.a(adRequest);
            adContainer.addView(adView);
            adView.setAdListener(new BannerAdListener(this));
        }

        /**Нажатие на Амазон карту**/
        amazonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The threshold is inclusive: 15000 coins opens the redeem screen and 14999 shows
                // the error. The same check repeats for the other two cards.
                if (getCoins() >= 15000) {

                    // Must be set before startActivity, because Redeem_Activity reads it in
                    // onCreate; "1", "2" and "3" are the only codes it maps to an image.
                    AppState.cardType = "1";

                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);

                }else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(Reward_Activity.this);
                    AlertController.b params = builder.a;
                    params.mTitle = "Error";
                    params.mMessage = "You don't have enough coins to redeem the follower card. Continue playing to earn more coins.";
                    params.mPositiveButtonText = "Ok";
                    // A null listener means Ok just closes the dialog and the user stays in the
                    // shop.
                    params.mPositiveButtonListener = null;
                    builder.show();

                }
            }
        });

        /**Нажатие на Пай-пал карту**/
        paypalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCoins() >= 15000) {

                    // Code "2" selects the second gift image in Redeem_Activity.
                    AppState.cardType = "2";

                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);

                }else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Reward_Activity.this);
                        AlertController.b params = builder.a;
                        params.mTitle = "Error";
                        params.mMessage = "You don't have enough coins to redeem the follower card. Continue playing to earn more coins.";
                        params.mPositiveButtonText = "Ok";
                        params.mPositiveButtonListener = null;
                        builder.show();

                }
            }
        });

        /**Нажатие на Гугл Плей карту**/
        gplayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCoins() >= 15000) {

                    // Code "3" selects the third gift image in Redeem_Activity.
                    AppState.cardType = "3";

                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);

                }else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(Reward_Activity.this);
                    AlertController.b params = builder.a;
                    params.mTitle = "Error";
                    params.mMessage = "You don't have enough coins to redeem the follower card. Continue playing to earn more coins.";
                    params.mPositiveButtonText = "Ok";
                    params.mPositiveButtonListener = null;
                    builder.show();

                }
            }
        });
    }

    //Показываем на тулбаре кнопку (…)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //Действия при нажатии на каждую из кнопок
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu1:
                // menu1 opens the policy URL string through ACTION_VIEW.
                String url = getString(R.string.policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;

            case R.id.menu2:

                final String appPackageName = getPackageName();
                try {

                    // Without a store app this throws ActivityNotFoundException, and the https
                    // store page is used instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                break;

            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFadeTransition();
        // Re-read on every resume, so coming back from the redeem screen shows any deduction made
        // there.
        txtCoins.setText("" + getCoins());
    }
}
