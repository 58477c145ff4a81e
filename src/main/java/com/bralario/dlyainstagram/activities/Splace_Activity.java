package com.bralario.dlyainstagram.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bralario.dlyainstagram.R;
import com.bralario.dlyainstagram.UserActivity;

import unnamed.AdManager;

public class Splace_Activity extends BaseActivity {

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace_);

        // After 3 s, prepares AdManager, then opens UserActivity and finishes so Back does not
        // return to the splash. Leaving the splash first cancels it (onDestroy).
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                AdManager.getInstance().prepare(Splace_Activity.this);

                Intent i = new Intent(Splace_Activity.this, UserActivity.class);
                startActivity(i);

                finish();

            }


        }, 3000); // 3000 is the delayed time in milliseconds.

    }



    @Override
    public void onResume() {
        super.onResume();
        applyFadeTransition();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
