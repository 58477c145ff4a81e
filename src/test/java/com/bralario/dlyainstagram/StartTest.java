/*
 * Robolectric tests of app start. The splash waits three seconds, then opens UserActivity,
 * finishes, and leaves an interstitial loaded. The user-name screen refuses a blank name and
 * stores a given one before opening the game. A new start restores the saved coin balance. Each
 * test drives activities with setup and advances the main looper to reach timed or posted work.
 */
package com.bralario.dlyainstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.bralario.dlyainstagram.activities.Splace_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AdManager;
import unnamed.CoinHolder;
import unnamed.UserHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashPreparesTheInterstitialAndOpensTheUserNameScreenAfterThreeSeconds() {
        // A no-op proceed comes first, so the loaded check below reflects only what the splash
        // prepared.
        AdManager.getInstance().proceed(() -> { });
        Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class).setup().get();

        // At 2 s nothing has started and at 3 s the user-name screen has, which brackets the
        // delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(UserActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AdManager.getInstance().isAdLoaded(splash));
    }

    @Test
    public void anEmptyUserNameIsRefusedAndAGivenOneIsKeptForTheGame() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Spaces alone trim to empty, so this must be refused the same as no input.
        user.editText.setText("  ");
        user.findViewById(R.id.btnLogin).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(user).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        user.editText.setText("maria");
        user.findViewById(R.id.btnLogin).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("maria", UserHolder.getInstance().userName);
        assertEquals(Game_Activity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewStartBeginsWithTheSavedBalance() {
        // commit writes synchronously, so the value is stored before UserActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_PROFILE", 0).edit().putInt("CoinCtr", 7000).commit();
        // Zeroing the in-memory balance proves that UserActivity, and not a value left over,
        // supplies the 7000.
        CoinHolder.getInstance().coins = 0;

        Robolectric.buildActivity(UserActivity.class).setup();
        Game_Activity game = Robolectric.buildActivity(Game_Activity.class).setup().get();
        assertEquals(7000, game.getCoins());
        // The default of -1 makes a missing key fail instead of passing.
        assertEquals(7000, game.getSharedPreferences("PREF_PROFILE", 0).getInt("CoinCtr", -1));
    }
}
