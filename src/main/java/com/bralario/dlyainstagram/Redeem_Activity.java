/*
 * Runs the redemption screen reached from the shop. onCreate picks the card image from the shared
 * AppState.cardType, adds a banner only when online, and wires two buttons. Send validates the
 * typed email and asks for confirmation. It then swaps the form card for a sending card while a 20
 * s timer steps through progress texts. When that timer ends, coins are deducted, a non-cancelable
 * note dialog appears and a 24 h countdown starts. The single countdownTimer field always holds
 * the latest timer so onDestroy can cancel it, and back is ignored while the sending card shows.
 */
package com.bralario.dlyainstagram;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.dlyainstagram.activities.BaseActivity;

import java.util.concurrent.TimeUnit;

import unnamed.AppState;
import unnamed.AdManager;
import unnamed.BannerAdListener;
import unnamed.rh;
import unnamed.sh;
import unnamed.th;
import unnamed.za;

public class Redeem_Activity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind through Redeem_Activity_ViewBinding, so these fields must stay
     * non-private and every id must exist in layout_redeem.
     */
    @BindView(R.id.txtCoins) public TextView txtCoins;

    @BindView(R.id.txtHoursNumber) public TextView txtHoursNumber;
    @BindView(R.id.txtHours) public TextView txtHours;
    @BindView(R.id.txtProgress) public TextView txtProgress;

    @BindView(R.id.cardForm) public CardView cardForm;
    @BindView(R.id.cardSending) public CardView cardSending;

    /**
     * These are looked up by hand with findViewById after setContentView, not by the binding
     * class.
     */
    public ImageView cardImage;
    public Button playAgainButton;
    public Button sendButton;
    public EditText emailInput;
    public RelativeLayout adContainer;
    public Toolbar toolbar;

    public rh adRequest;
    public th adView;

    /** The sending countdown, then the 24 h one; cancelled in onDestroy. */
    public CountDownTimer countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_redeem);

        // Must follow setContentView, because the binding searches the inflated layout for the six
        // @BindView ids and throws if one is missing.
        ButterKnife.bind(this);

        cardImage = (ImageView) findViewById(R.id.imgCard);
        playAgainButton = (Button) findViewById(R.id.btnPlayAgain);
        sendButton = (Button) findViewById(R.id.btnSend);
        emailInput = (EditText) findViewById(R.id.editText);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        adContainer = (RelativeLayout) findViewById(R.id.rlAdview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");


        /** Объявляе ADMOB баннер **/

        if (isConnected(this) == true) {
            // Reached only when isConnected returns true; offline, nothing is added to adContainer
            // and adView stays null.
            za.B(this, getString(R.string.MobileAds));

            // A fresh activity always has adRequest null here, so one is built; an existing one
            // would be reused.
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

        // Reward_Activity writes cardType before starting this screen: "1", "2" and "3" pick the
        // three gift images, and any other value leaves the image view with its layout background.
        if(AppState.cardType.equals("1")){
            /** Амазон карта **/
            cardImage.setBackgroundResource(R.drawable.gift_amazon);

        }else if(AppState.cardType.equals("2")){
            /** Пай-Пал карта **/
            cardImage.setBackgroundResource(R.drawable.gift_paypal);

        }else if(AppState.cardType.equals("3")){
            /** Гугл Плей карта **/
            cardImage.setBackgroundResource(R.drawable.gift_google);

        }


        /** Нажатие на кнопку повторной игры **/
        playAgainButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                /** Загрузка интерстишла при нажатие кнопки **/
                if (!AdManager.getInstance().isAdLoaded(Redeem_Activity.this)) {
                    // While no interstitial is loaded, a tap only starts loading it and stays on
                    // this screen; a later tap, once loaded, leaves navigation to the callback
                    // below.
                    AdManager.getInstance().prepare(Redeem_Activity.this );

                }else {
                    AdManager.getInstance().proceed(new AdManager.Callback() {
                        @Override
                        public void onProceed(){
                            Intent intent = new Intent(Redeem_Activity.this, Game_Activity.class);
                            // NEW_TASK with CLEAR_TASK wipes the back stack, so back from the game
                            // cannot return here or to the shop; finish() closes this screen as
                            // well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish(); //чтобы текущая активити закрылось
                        }
                    });
                }
            }
        });


        /** Нажатие на кнопку отправки на E-mail **/
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String email = emailInput.getText().toString().trim();

                // Emptiness is checked first; Patterns.EMAIL_ADDRESS must then match the whole
                // string, so "abc" or "a@" leads to the error dialog.
                boolean validEmail = (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());

                if (!validEmail) {
                    //Если E-mail невалиден, то вывести ошибочное диалоговое окно
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(Redeem_Activity.this);
                    AlertController.b errorParams = errorBuilder.a;
                    errorParams.mTitle = "Error";
                    errorParams.mMessage = "The email address is not valid";
                    errorParams.mPositiveButtonText = "Ok";
                    // With no listener, Ok just closes the dialog and the form stays visible for
                    // another try.
                    errorParams.mPositiveButtonListener = null;
                    errorBuilder.show();
                } else {

                    //Если E-mail валиден, то объявляем диалоговое окно
                    AlertDialog.Builder builder = new AlertDialog.Builder(Redeem_Activity.this);
                    builder.a.mTitle = "Redeem follower card";
                    String dialogText = getString(R.string.dialogue_start);
                    builder.a.mMessage = dialogText;

                    /** Кнопка "Ok" и "Отмена" **/
                    builder.a.mPositiveButtonText = "Ok";
                    // Only this button starts the sending flow; nothing is charged before its
                    // countdown ends.
                    builder.a.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                        @Override

                        public void onClick(DialogInterface dialog, int id) {

                            cardForm.setVisibility(View.GONE); //скрываем видимость формы ввода Email
                            // Showing cardSending also makes onBackPressed ignore back until
                            // onFinish hides it again.
                            cardSending.setVisibility(View.VISIBLE); //показываем видимость процесса отправки

                            /** Прогресс загрузки **/
                            countdownTimer = new CountDownTimer(20000L, 1000L) {

                                // Ticks arrive about once a second counting down from 20000 ms.
                                // Bounds are checked from the smallest up, so each text covers a 3
                                // s band: 16500 gives progress_text_6, 7000 gives progress_text_4
                                // and 2000 gives progress_text_1. Values of 18000 or more match
                                // nothing and leave the text unchanged.
                                public void onTick(long millisUntilFinished) {

                                    if (millisUntilFinished < 3000L) {
                                        txtProgress.setText(getString(R.string.progress_text_1));
                                    } else if (millisUntilFinished < 6000L) {
                                        txtProgress.setText(getString(R.string.progress_text_2));
                                    } else if (millisUntilFinished < 9000L) {
                                        txtProgress.setText(getString(R.string.progress_text_3));
                                    } else if (millisUntilFinished < 12000L) {
                                        txtProgress.setText(getString(R.string.progress_text_4));
                                    } else if (millisUntilFinished < 15000L) {
                                        txtProgress.setText(getString(R.string.progress_text_5));
                                    } else if (millisUntilFinished < 18000L) {
                                        txtProgress.setText(getString(R.string.progress_text_6));
                                    }
                                }

                                public void onFinish() {

                                    // The steps run in this order: hide the sending card, then
                                    // replace the finished 20 s timer in countdownTimer with the
                                    // 24 h one, so onDestroy cancels whichever timer is running.
                                    cardSending.setVisibility(View.GONE); //скрываем карту с отправкой на Email
                                    txtHours.setText("");

                                    /** Время следующего перенаправления **/
                                    countdownTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Worked example: 86399000 ms is 86399 s, so seconds =
                                            // 59, minutes = 1439 % 60 = 59 and hours = 23 % 24 =
                                            // 23, shown as 23:59:59.
                                            long seconds = millisUntilFinished / 1000 % 60;
                                            long minutes = millisUntilFinished / 60000 % 60;
                                            long hours = millisUntilFinished / 3600000 % 24;
                                            txtHoursNumber.setText(formatTwoDigits(hours)
                                                    + ":" + formatTwoDigits(minutes)
                                                    + ":" + formatTwoDigits(seconds));
                                        }

                                        @Override
                                        public void onFinish() {
                                            // The final zero is written here, since the last tick
                                            // may come just before the end.
                                            txtHoursNumber.setText("00:00:00");

                                        }
                                    }.start();

                                    txtProgress.setText("");
                                    // Coins are taken only when the 20 s countdown completes;
                                    // cancelling the dialog, or leaving while onDestroy stops the
                                    // timer, charges nothing. The label is then re-read from
                                    // getCoins.
                                    deductCoins(); //снимаем монеты
                                    txtCoins.setText("" + getCoins());


                                    /** Диалоговое окно с примечанием **/
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Redeem_Activity.this);
                                    builder.a.mTitle = "Мы почти закончили";
                                    String dialogText = getString(R.string.dialogue_note);
                                    builder.a.mMessage = dialogText;
                                    // Not cancelable, so the note stays until Ok, which reads the
                                    // balance once more.
                                    builder.a.mCancelable = false;

                                    /** Кнопка "Ok" **/
                                    builder.a.mPositiveButtonText = "Ok";
                                    builder.a.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            txtCoins.setText("" + getCoins());
                                        }
                                    };

                                    builder.show();
                                }
                            }.start();
                        }
                    };

                    // Cancel only dismisses the dialog: the form card stays shown and no timer
                    // starts.
                    builder.a.mNegativeButtonText = "Отмена";
                    builder.a.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };

                    builder.show();
                }
            }
        });

    }

    //Форматирование времени
    public static String formatTwoDigits(long time) {
        // Pads to two digits: 0 gives "00", 7 gives "07" and 12 gives "12"; values of 100 or more
        // keep all their digits.
        String endString = "";
        if (time == 0) {
            endString = "00";
        } else if ((time / 10) == 0) {
            endString = "0" + time;
        } else {
            endString = String.valueOf(time);
        }
        return endString;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while cardSending is visible, so the sending countdown cannot be left
        // this way.
        if(cardSending.getVisibility() != View.VISIBLE){
            super.onBackPressed();
        }

    }

    //Показываем на тулбаре кнопку (…)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reward_Activity inflates the same main_menu and handles its items the same way.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //Действия при нажатии на каждую из кнопок
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu1:
                // menu1 opens the policy URL string in whichever app handles ACTION_VIEW for it.
                String url = getString(R.string.policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;

            case R.id.menu2:

                final String appPackageName = getPackageName();
                try {

                    // A market: link needs a store app; without one ActivityNotFoundException is
                    // thrown and the https store page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                break;

            default:
                break;

        }

        // Both handled items still return the base class result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFadeTransition();
        // Refreshed on every resume, so the label shows the current balance after returning from
        // other screens.
        txtCoins.setText("" + getCoins());
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks from touching views after destroy; the field stays null if Send was
        // never confirmed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

}
