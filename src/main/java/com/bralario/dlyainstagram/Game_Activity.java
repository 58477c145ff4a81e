/*
 * Runs a three-card screen. Each tapped card flips with a two-stage scale animation, lands on a
 * random 500, 1000 or 5000 coin value, and adds that amount through addCoins. When flippedCards
 * reaches 3, the restart button is enabled and the play-again controls appear. Play again either
 * shows a ready rewarded ad or hands a NewRoundCallback to AdManager.proceed, and J() reloads the
 * ad and resets the cards. The restart button leads through a confirmation dialog, a 50-second
 * progress dialog and two closing dialogs to ViewTagActivity. The rewarded ad object is created in
 * onCreate and then driven under its lock in each lifecycle method.
 */
package com.bralario.dlyainstagram;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralario.dlyainstagram.activities.BaseActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.BannerAdListener;
import unnamed.NewRoundCallback;
import unnamed.UserHolder;
import unnamed.an1;
import unnamed.db0;
import unnamed.fn1;
import unnamed.mb0;
import unnamed.mk1;
import unnamed.ok1;
import unnamed.pb0;
import unnamed.rb0;
import unnamed.rh;
import unnamed.sh;
import unnamed.so;
import unnamed.th;
import unnamed.to;
import unnamed.wq;
import unnamed.za;

/**
 * Of the callbacks implemented from to, only J() does any work here; F, I, w, x, q0, h0 and r0
 * have empty bodies.
 */
public class Game_Activity extends BaseActivity implements to{

    @BindView(R.id.imgCard1)
    public ImageView imgCard1;
    @BindView(R.id.imgCard2)
    public ImageView imgCard2;
    @BindView(R.id.imgCard3)
    public ImageView imgCard3;
    @BindView(R.id.txtNewFollowers)
    public TextView txtNewFollowers;

    @BindView(R.id.txtPlayAgain)
    public TextView txtPlayAgain;

    public Button playAgainButton, restartButton;

    /**
     * Counts onTick calls of the restart countdown and is reset to 0 each time Ok starts it. The
     * value is both the dialog's progress out of 100 and the key that picks the stage message.
     */
    public int progressTicks = 0;

    /**
     * Number of card taps in this round. flipCard enables restart and play-again once it equals 3,
     * and resetCards sets it back to 0.
     */
    public int flippedCards = 0;

    public rh adRequest;
    public th bannerAd;
    public RelativeLayout adContainer;

    /**
     * Set to this activity in onResume and used as the context of the confirmation and progress
     * dialogs, so it is null until the first resume.
     */
    public Context dialogContext;

    public so rewardedAd;

    /**
     * Holds the confirmation dialog from btnRestartProcess so its negative button can dismiss it.
     */
    public AlertDialog alertDialog;

    /** The restart progress countdown, cancelled in onDestroy so it never finishes on a dead screen. */
    public CountDownTimer progressTimer;

    public Toolbar toolbar;

    /**
     * Binds the views, installs the toolbar with an empty title, and keeps restart disabled until
     * three cards are flipped. The rewarded ad is set up whether or not a connection exists, so
     * the lifecycle methods can always cast it to rb0 and lock it. The banner and the first ad
     * request only run when isConnected is true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game);
        ButterKnife.bind(this);

        playAgainButton = findViewById(R.id.btnPlayAgain);
        restartButton = findViewById(R.id.btnRestartProcess);
        adContainer = findViewById(R.id.rlAdview);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        restartButton.setEnabled(false);
        getSupportActionBar().setTitle("");

        rewardedAd = fn1.b().a(this);
        // Register this activity as the rewarded ad listener
        rb0 ad = (rb0) rewardedAd;
        // The same lock ad.c guards every read or write of the ad's fields in this class: in
        // onCreate, btnPlayAgain, onPause, onResume, onDestroy and loadRewardedAd.
        synchronized (ad.c) {
            ad.d.b = this;
            // When ad.a is null, the listener is only stored in ad.d and no remote call is made.
            if (ad.a != null) {
                try {
                    ad.a.Y(ad.d);
                } catch (RemoteException e) {
                    za.Q1("#007 Could not call remote method.", e);
                }
            }
        }

        if (isConnected(this)) {
            za.B(this, getString(R.string.MobileAds));

            // The request is built once and kept in the field, so a non-null adRequest is reused.
            if (adRequest == null) {
                adRequest = new rh.a().a();
            }

            bannerAd = new th(this);

            bannerAd.setAdSize(sh.j);
            bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
            bannerAd.a(adRequest);
            adContainer.addView(bannerAd);
            bannerAd.setAdListener(new BannerAdListener(this));

            // Offline, no rewarded ad is requested here; the next request comes when J() calls
            // loadRewardedAd.
            loadRewardedAd();
        }

        addCoins(0);
    }

    @OnClick(R.id.btnPlayAgain)
    public void btnPlayAgain(View v) {
        // Shows the rewarded ad only if rb0.a() reports it ready. Otherwise a NewRoundCallback for this
        // activity is handed to AdManager.proceed.
        if (((rb0) rewardedAd).a()) {
            // Show the loaded rewarded ad
            rb0 ad = (rb0) rewardedAd;
            synchronized (ad.c) {
                if (ad.a != null) {
                    try {
                        ad.a.R();
                    } catch (RemoteException e) {
                        za.Q1("#007 Could not call remote method.", e);
                    }
                }
            }
        } else {
            AdManager.getInstance().proceed(new NewRoundCallback(Game_Activity.this));
        }
    }

    /**
     * Builds the confirmation dialog by writing the builder's parameter fields directly. Ok starts
     * the timed progress chain, and the negative button only closes the dialog.
     */
    @OnClick(R.id.btnRestartProcess)
    public void btnRestartProcess(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        builder.a.mTitle = builder.a.mContext.getText(R.string.profile_btn_start);
        // The format string must take three arguments in this order: coins, the user name, coins.
        builder.a.mMessage = String.format(getString(R.string.profile_dialog_text_start), "" + getCoins(), UserHolder.getInstance().userName, "" + getCoins());
        builder.a.mPositiveButtonText = "Ok";
        builder.a.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog cannot be cancelled, so it stays up until onFinish
                        // dismisses it.
                        final ProgressDialog progressDialog = new ProgressDialog(dialogContext);
                        progressDialog.setTitle(getString(R.string.profile_progress_title));
                        progressDialog.setMessage(getString(R.string.profile_progress_text_1));
                        progressDialog.setIndeterminate(false);
                        progressDialog.setMax(100);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // Reset so that a second run starts its progress bar and messages from
                        // zero again.
                        progressTicks = 0;

                        // Lasts 50 seconds with a tick every 500 ms, which is about 100 ticks and
                        // matches setMax(100), so the bar nears full as the timer ends.
                        progressTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(50), 500) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                progressDialog.setProgress(++progressTicks);
                                // The thresholds split the ticks into six message stages. For
                                // example, tick 40 is not below 32 but is below 48, so the third
                                // text shows; ticks from 80 on show the sixth.
                                if (progressTicks < 15) {
                                    progressDialog.setMessage(getString(R.string.profile_progress_text_1));
                                } else if (progressTicks < 32) {
                                    progressDialog.setMessage(getString(R.string.profile_progress_text_2));
                                } else if (progressTicks < 48) {
                                    progressDialog.setMessage(getString(R.string.profile_progress_text_3));
                                } else if (progressTicks < 65) {
                                    progressDialog.setMessage(getString(R.string.profile_progress_text_4));
                                } else if (progressTicks < 80) {
                                    progressDialog.setMessage(getString(R.string.profile_progress_text_5));
                                } else {
                                    progressDialog.setMessage(getString(R.string.profile_progress_text_6));
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Closes the progress bar and opens the first closing dialog on
                                // the activity itself rather than on dialogContext.
                                progressDialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(Game_Activity.this);
                                builder.a.mTitle = "Мы почти закончили";
                                builder.a.mMessage = getString(R.string.game_process_laststep_dialog_text);
                                // The two closing dialogs cannot be cancelled, so the user must
                                // press Ok through both before AdManager.proceed receives the
                                // ViewTagActivity callback.
                                builder.a.mCancelable = false;
                                builder.a.mPositiveButtonText = "Ok";
                                builder.a.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(Game_Activity.this);
                                                builder.a.mTitle = getString(R.string.game_process_finished_dialog_title);
                                                builder.a.mMessage = getString(R.string.game_process_finished_dialog_text);
                                                builder.a.mCancelable = false;
                                                builder.a.mPositiveButtonText = "Ok";
                                                builder.a.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                // Navigation waits for AdManager.proceed to call
                                                                // onProceed; nothing here starts ViewTagActivity
                                                                // directly.
                                                                AdManager.getInstance().proceed(new AdManager.Callback(){

                                                                    @Override
                                                                    public void onProceed() {
                                                                        Intent i = new Intent(Game_Activity.this, ViewTagActivity.class);
                                                                        startActivity(i);
                                                                    }
                                                                });
                                                            }
                                                        };
                                                builder.show();
                                            }
                                        };
                                builder.show();
                            }
                        }.start();
                    }
                };
        builder.a.mNegativeButtonText = "Отмена";
        builder.a.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // alertDialog is assigned from builder.show() before any button can be
                        // pressed, so it is set by the time this runs.
                        alertDialog.dismiss();
                    }
                };

        alertDialog = builder.show();
    }

    @OnClick(R.id.btnShop)
    public void btnShop(View v) {
        startActivity(new Intent(Game_Activity.this, Reward_Activity.class));
    }

    /**
     * Returns the board to a new round: the count goes to 0, the play-again controls are hidden,
     * and all three cards are enabled and face down. restartButton and txtNewFollowers are left as
     * they are, so restart stays enabled after the first full round.
     */
    public void resetCards() {
        flippedCards = 0;
        playAgainButton.setVisibility(View.GONE);
        txtPlayAgain.setVisibility(View.GONE);
        imgCard1.setEnabled(true);
        imgCard2.setEnabled(true);
        imgCard3.setEnabled(true);
        imgCard1.setImageResource(R.drawable.ic_card);
        imgCard2.setImageResource(R.drawable.ic_card);
        imgCard3.setImageResource(R.drawable.ic_card);
    }

    @OnClick(R.id.imgCard1)
    public void imgCard1(View v) {
        // The count rises at tap time, not when the animation ends. A card disabled by flipCard
        // receives no further clicks, so each card counts at most once per round.
        flippedCards++;
        flipCard(imgCard1);
    }

    @OnClick(R.id.imgCard2)
    public void imgCard2(View v) {
        flippedCards++;
        flipCard(imgCard2);
    }

    @OnClick(R.id.imgCard3)
    public void imgCard3(View v) {
        flippedCards++;
        flipCard(imgCard3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * menu1 opens the URL stored in R.string.policy. menu2 opens the store page for this package.
     * Both cases fall through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu1:
                String url = getString(R.string.policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.menu2:
                final String appName = getPackageName();

                // Tries the market: scheme first; when no app handles it,
                // ActivityNotFoundException sends the same id to the https page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Here the ad call comes before super.onPause(), while onResume calls super first and then the
     * ad.
     */
    @Override
    public void onPause() {
        // Pause the rewarded ad
        rb0 ad = (rb0) rewardedAd;
        synchronized (ad.c) {
            if (ad.a != null) {
                try {
                    ad.a.Q3(new wq<>(this));
                } catch (RemoteException e) {
                    za.Q1("#007 Could not call remote method.", e);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the rewarded ad
        rb0 ad = (rb0) rewardedAd;
        synchronized (ad.c) {
            if (ad.a != null) {
                try {
                    ad.a.S1(new wq<>(this));
                } catch (RemoteException e) {
                    za.Q1("#007 Could not call remote method.", e);
                }
            }
        }
        applyFadeTransition();
        // Refreshed on every resume; btnRestartProcess reads it when building its dialogs.
        dialogContext = this;
    }

    @Override
    public void onDestroy() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Detach the listener and release the rewarded ad
        rb0 ad = (rb0) rewardedAd;
        synchronized (ad.c) {
            // Clearing ad.d.b drops the reference to this activity that onCreate stored, before
            // the timer-free screen is destroyed.
            ad.d.b = null;
            if (ad.a != null) {
                try {
                    ad.a.P4(new wq<>(this));
                } catch (RemoteException e) {
                    za.Q1("#007 Could not call remote method.", e);
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Requests an ad only when rb0.a() reports none ready, so calls from onCreate and J() do not
     * re-request a loaded ad. Each call builds a fresh request, passes ad.b and the request's data
     * to ok1.a, and sends the result with the unit id in a new pb0 to ad.a.E1 under the ad's lock.
     * If ad.a is null, nothing is sent.
     */
    public final void loadRewardedAd() {
        if (!((rb0) rewardedAd).a()) {
            String adUnitId = getString(R.string.rewrdad);
            rh request = new rh.a().a();
            rb0 ad = (rb0) rewardedAd;
            an1 requestData = request.a;
            synchronized (ad.c) {
                if (ad.a != null) {
                    try {
                        db0 service = ad.a;
                        mk1 requestParcel = ok1.a(ad.b, requestData);
                        service.E1(new pb0(requestParcel, adUnitId));
                    } catch (RemoteException e) {
                        za.Q1("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    /**
     * Requests a new rewarded ad and starts a fresh round by resetting the cards.
     */
    @Override
    public void J() {
        loadRewardedAd();
        resetCards();
    }

    @Override
    public void F() {

    }

    @Override
    public void I() {

    }

    @Override
    public void w() {

    }

    @Override
    public void x() {

    }

    @Override
    public void q0(int errorCode) {

    }

    @Override
    public void h0() {

    }

    @Override
    public void r0(mb0 rewardItem) {

    }

    /**
     * Flips a card in two 200 ms halves on scaleX. oa1 shrinks the card to 0, then its end
     * listener picks a face and starts oa2 to grow it back, so the new image appears while the
     * card is edge-on.
     */
    public void flipCard(final ImageView card) {
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(card, "scaleX", 1.0f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(card, "scaleX", 0f, 1.0f);
        // Disabled at once, so another tap during the flip neither counts nor flips it again.
        card.setEnabled(false);
        oa1.setDuration(200);
        oa2.setDuration(200);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // nextInt(3) gives 0 to 2, so adding 1 selects cases 1 to 3 with equal chance: 1
                // adds 500 coins, 2 adds 1000 and 3 adds 5000.
                switch (new Random().nextInt(3) + 1) {
                    case 1:
                        addCoins(500);
                        card.setImageResource(R.drawable.ic_card_500);
                        card.setEnabled(false);
                        break;
                    case 2:
                        addCoins(1000);
                        card.setImageResource(R.drawable.ic_card_1000);
                        card.setEnabled(false);
                        break;
                    case 3:
                        addCoins(5000);
                        card.setImageResource(R.drawable.ic_card_5000);
                        card.setEnabled(false);
                        break;
                }
                oa2.start();

                // Checked after each flip's first half. Because taps raise flippedCards at once,
                // quick taps on all three cards can make more than one flip see 3.
                if (flippedCards == 3) {
                    restartButton.setEnabled(true);
                    playAgainButton.setVisibility(View.VISIBLE);
                    txtPlayAgain.setVisibility(View.VISIBLE);
                }
                txtNewFollowers.setVisibility(View.VISIBLE);
                // Shows the value getCoins() returns after this card's addCoins call, prefixed
                // with a plus sign.
                txtNewFollowers.setText("+" + getCoins() + "");
            }
        });
        oa1.start();
    }

}
