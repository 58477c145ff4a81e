/*
 * Builds a screen with a line of 15 shuffled hashtags that a dialog can copy to the clipboard, a
 * label built from the coin count kept by BaseActivity, and a 72-hour countdown updated once a
 * second. onCreate must set the layout before binding views; it then adds a banner view only when
 * AdManager reports availability, and wires both buttons. The restart button also checks AdManager
 * and opens Game_Activity only from its callback. hashtagText is built once in onCreate and shared
 * by the dialog and its copy action, and the timer started there is cancelled in onDestroy.
 */
package com.bralario.dlyainstagram;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.dlyainstagram.activities.BaseActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.BannerAdListener;
import unnamed.rh;
import unnamed.sh;
import unnamed.th;
import unnamed.za;

public class ViewTagActivity extends BaseActivity {

    /**
     * Set to this in onCreate, so the anonymous listeners below have a Context without writing
     * ViewTagActivity.this.
     */
    public Context context2;

    @BindView(R.id.btnRestartProcess)
    public Button btnRestartProcess;

    @BindView(R.id.btnHashtags)
    public Button btnHashtags;

    @BindView(R.id.txtCountdownLabel)
    public TextView txtCountdownLabel;

    @BindView(R.id.txtCountdown)
    public TextView txtCountdown;

    /**
     * Some entries repeat (for example "igers", "instagood", "instadaily"), so a chosen line can
     * hold the same tag twice.
     */
    public String[] tagPool = {
            "instagood", "photooftheday", "tbt", "cute", "beautiful",
            "me", "followme", "happy", "follow", "fashion", "selfie",
            "picoftheday", "like4like", "girl", "tagsforlikes", "instadaily",
            "friends", "summer", "fun", "smile", "igers", "instalike", "likeforlike",
            "repost", "food", "instamood", "follow4follow", "art", "style", "amazing",
            "family", "nature", "nofilter", "life", "instagram", "vscocam", "followforfollow",
            "fitness", "swag", "sun", "f4f", "l4l", "beauty", "pretty", "music", "sky",
            "beach", "hair", "photo", "lol", "vsco", "cool", "dog", "girls", "travel",
            "party", "sunset", "iphoneonly", "night", "webstagram",
            "funny", "baby", "cat", "foodporn", "ootd", "followback", "makeup",
            "hot", "instasize", "instapic", "my", "iphonesia", "black", "instacool",
            "pink", "instafollow", "blue", "yummy", "instalove", "model", "healthy",
            "likes", "igdaily", "photography", "gym", "wcw", "red", "work",
            "instagrammers", "igers", "instalove", "instamood", "instagood", "followme",
            "follow", "comment", "shoutout", "iphoneography", "androidography",
            "filter", "filters", "hipster", "contests", "photo",
            "instadaily", "igaddict", "photooftheday", "pics", "insta",
            "picoftheday", "bestoftheday", "instadaily", "instafamous", "popularpic",
            "popularphoto"
    };


    /**
     * Starts empty on each new instance and is appended to once in onCreate; the dialog shows it
     * and the copy button copies it.
     */
    public String hashtagText = "";


    public Toolbar toolbar;

    @BindView(R.id.rlAdview)
    public RelativeLayout rlAdview;

    public rh adRequest;
    public th adView;

    public CountDownTimer countdownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Replaces the activity_base layout set by BaseActivity.onCreate; ButterKnife.bind must
        // come after this so the lookups find this layout's views.
        setContentView(R.layout.activity_view_tag);

        ButterKnife.bind(this);
        context2 = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Clears the title so the toolbar shows no text.
        getSupportActionBar().setTitle("");


        // The ad view is created and added to rlAdview only in this branch; otherwise adView stays
        // null and the container stays empty.
        if (AdManager.getInstance().isAvailable(context2)) {

            za.B(this, getString(R.string.MobileAds));

            // The field starts null, so on a fresh instance this always builds a new request.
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


        btnRestartProcess.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // When AdManager is unavailable it notifies and returns here, and onProceed never
                // runs.
                if (!AdManager.getInstance().isAvailable(context2)) {
                    AdManager.getInstance().notifyUnavailable(context2);
                    return;
                }

                AdManager.getInstance().proceed(new AdManager.Callback(){
                    @Override
                    public void onProceed() {
                        // NEW_TASK with CLEAR_TASK makes Game_Activity the only activity in a new
                        // task; finish() also closes this one.
                        Intent intent = new Intent(context2, Game_Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });


        // Build a line of 15 random hashtags from the pool
        List<String> list = Arrays.asList(tagPool);
        // Arrays.asList is backed by tagPool, so the shuffle reorders the tagPool array itself.
        Collections.shuffle(list);


        // Needs at least 15 pool entries or list.get throws. Tags are joined with no separator,
        // giving text like "#tbt#cute#sun".
        for (int i = 0; i < 15; i++) {
            hashtagText += "#" + list.get(i);
        }


        // The number comes from getCoins, which reads the shared CoinHolder at this moment; the
        // label does not change later if the count does.
        txtCountdownLabel.setText("Вы получите примерно " + String.valueOf(getCoins()) + " подписчиков в течение 72 часов");


        btnHashtags.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context2);

                alertDialog.a.mTitle = "Хэштеги";
                alertDialog.a.mMessage = hashtagText;

                alertDialog.a.mCancelable = false;
                DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The copied text is the same hashtagText shown as the message, under the
                        // clip label "Tag".
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Tag", hashtagText);
                        clipboard.setPrimaryClip(clip);

                        Toast.makeText(context2, "Скопировано в буфер обмена", Toast.LENGTH_SHORT).show();

                        dialog.dismiss();
                    }
                };

                alertDialog.a.mPositiveButtonText = "Копировать";
                alertDialog.a.mPositiveButtonListener = dialogOnClickListener;
                alertDialog.show();
            }
        });


        // Counts down 72 hours from this onCreate. Nothing here stores the start time, so a
        // recreated activity starts over; onDestroy cancels it.
        countdownTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(72), 1000) {
            @Override
            public void onFinish() {
                txtCountdown.setText("00:00:00");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For 3,723,500 ms left: 3723 % 60 gives 3 seconds, 62 % 60 gives 2 minutes, 1 %
                // 72 gives 1 hour, shown as "01:02:03". An exact 72 h remainder makes the hour 72
                // % 72, shown as 00.
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int h = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 72);

                // Set to visible on every tick, so the view is shown from the first tick on.
                txtCountdown.setVisibility(android.view.View.VISIBLE);
                txtCountdown.setText(padTime(h) + ":" + padTime(minutes) + ":" + padTime(seconds));
            }

        }.start();
    }

    /**
     * Pads to two digits: 0 gives "00", 7 gives "07", 12 gives "12". Values of 100 or more are
     * returned unpadded.
     */
    private String padTime(long l) {
        return l == 0 ? "00" : l / 10 == 0 ? "0" + l : String.valueOf(l);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both cases break and then fall through to super, whose result is returned.
        switch (item.getItemId()) {

            case R.id.menu2:

                String appName = getPackageName();

                try {
                    // The market: scheme needs an app to handle it; when none does,
                    // ActivityNotFoundException leads to the https store page for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
                break;


            case R.id.menu1:

                // The URL comes from the policy string resource and is opened with any app that
                // handles ACTION_VIEW.
                String url = getString(R.string.policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;

        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Applies the fade override each time the activity resumes, not only on the first start.
        applyFadeTransition();
    }


    @Override
    public void onDestroy() {
        // Stops ticks from writing to the views after destruction; the timer is always assigned in
        // onCreate, so it is non-null here.
        countdownTimer.cancel();
        super.onDestroy();
    }


}
