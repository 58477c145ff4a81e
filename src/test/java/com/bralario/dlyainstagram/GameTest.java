/*
 * Robolectric tests of Game_Activity's three-card round, its two replay paths and its timed
 * followers process. Before every test the balance is zeroed and AdManager.proceed gets a no-op
 * callback, which the setup's name ties to starting without an interstitial. Helpers tap a view
 * and advance the main looper, click a dialog button and idle, read which drawable resource a card
 * shows, and play a whole round by flipping all three cards. Assertions read the game's public
 * views, getCoins and the saved CoinCtr preference, so the balance is checked both in memory and
 * on disk.
 */
package com.bralario.dlyainstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdManager;
import unnamed.CoinHolder;
import unnamed.UserHolder;
import unnamed.rb0;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Maps each face drawable to the coins it pays, so a test computes the expected total from
     * whichever face a tap reveals, without assuming which card holds which face.
     */
    private static final Map<Integer, Integer> REWARDS = Map.of(
            R.drawable.ic_card_500, 500, R.drawable.ic_card_1000, 1000, R.drawable.ic_card_5000, 5000);

    @Before
    public void startWithNoCoinsAndNoInterstitial() {
        CoinHolder.getInstance().coins = 0;
        AdManager.getInstance().proceed(() -> { });
    }

    private static void tap(View view) {
        view.performClick();
        // Idles the main looper for 400 ms so work the tap posted inside that window runs before
        // the caller checks the card.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int face(ImageView card) {
        // Returns the resource id the card's current drawable was created from, so tests can
        // compare it with R.drawable values.
        return shadowOf(card.getDrawable()).getCreatedFromResId();
    }

    private static ActivityController<Game_Activity> playRound() {
        // setup drives create, start and resume, so the game is on screen before the first tap.
        ActivityController<Game_Activity> controller = Robolectric.buildActivity(Game_Activity.class).setup();
        tap(controller.get().imgCard1);
        tap(controller.get().imgCard2);
        tap(controller.get().imgCard3);
        return controller;
    }

    private static void assertBoardReset(Game_Activity game) {
        for (ImageView card : new ImageView[] {game.imgCard1, game.imgCard2, game.imgCard3}) {
            assertEquals(R.drawable.ic_card, face(card));
            assertTrue(card.isEnabled());
        }
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        assertEquals(View.GONE, game.txtPlayAgain.getVisibility());
    }

    @Test
    public void eachTapFlipsACardAndAddsItsRewardToTheSavedBalance() {
        Game_Activity game = Robolectric.buildActivity(Game_Activity.class).setup().get();
        int total = 0;
        for (ImageView card : new ImageView[] {game.imgCard1, game.imgCard2, game.imgCard3}) {
            assertFalse(game.restartButton.isEnabled());
            assertEquals(View.GONE, game.playAgainButton.getVisibility());
            assertEquals(R.drawable.ic_card, face(card));

            tap(card);
            total += REWARDS.get(face(card));
            // A scale back at 1 shows the flip has finished within the tap's 400 ms.
            assertEquals(1f, card.getScaleX(), 0f);
            assertFalse(card.isEnabled());
            // Each tap adds the revealed face's reward: 500 then 5000 gives 5500, and that same
            // number must appear in memory, in the saved preference and as "+5500".
            assertEquals(total, game.getCoins());
            // The default of -1 makes a missing key fail instead of matching a zero balance.
            assertEquals(total, game.getSharedPreferences("PREF_PROFILE", 0).getInt("CoinCtr", -1));
            assertEquals("+" + total, game.txtNewFollowers.getText().toString());
        }
        // Only after the third card do restart and play again become available.
        assertTrue(game.restartButton.isEnabled());
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
        assertEquals(View.VISIBLE, game.txtPlayAgain.getVisibility());
    }

    @Test
    public void aSecondQuickTouchOnAFlippingCardDoesNotCountAsAnotherCard() {
        // Pausing the choreographer keeps animation frames from advancing, so card 1 is still
        // mid-flip when it is touched again 100 ms later.
        ShadowChoreographer.setPaused(true);
        Game_Activity game = Robolectric.buildActivity(Game_Activity.class).setup().get();
        for (int touch = 0; touch < 2; touch++) {
            // The second touch happens only if the card still accepts clicks; either way the round
            // must count card 1 just once.
            if (game.imgCard1.isEnabled()) {
                game.imgCard1.performClick();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        tap(game.imgCard2);
        // With two cards counted the round is not over, and only the third tap shows play again,
        // which proves the double touch counted once.
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        tap(game.imgCard3);
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
    }

    @Test
    public void playAgainShowsTheLoadedRewardedAdWhoseCloseRequestsTheNextAndResetsTheBoard() {
        Game_Activity game = playRound().get();
        // Preparing after the round also loads the interstitial, so the test can see that the
        // rewarded path leaves it unused.
        AdManager.getInstance().prepare(game);
        assertTrue(((rb0) game.rewardedAd).a());

        tap(game.playAgainButton);

        assertBoardReset(game);
        assertTrue(((rb0) game.rewardedAd).a());
        assertTrue("the interstitial is not used", AdManager.getInstance().isAdLoaded(game));
    }

    @Test
    public void playAgainWithoutARewardedAdRunsTheInterstitialAndStartsANewRound() {
        // Going offline before setup means no rewarded ad loads, so play again must take the
        // interstitial path and still reset the board.
        Network.goOffline();
        Game_Activity game = playRound().get();
        AdManager.getInstance().prepare(game);
        assertFalse(((rb0) game.rewardedAd).a());

        tap(game.playAgainButton);

        assertBoardReset(game);
        assertFalse(AdManager.getInstance().isAdLoaded(game));
    }

    @Test
    public void restartRunsTheFollowersProcessAndOpensTheHashtagScreen() {
        UserHolder.getInstance().userName = "anna";
        Game_Activity game = playRound().get();
        // The coin count appears twice in the start dialog's format, around the user name, so the
        // expected text is built from the same string resource.
        String coins = "" + game.getCoins();

        tap(game.restartButton);
        Dialog start = ShadowDialog.getLatestDialog();
        assertEquals(String.format(game.getString(R.string.profile_dialog_text_start), coins, "anna", coins),
                shadowOf((AlertDialog) start).getMessage().toString());
        // Cancelling the first dialog must close it without starting anything; the second restart
        // tap then confirms.
        click(start, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(start.isShowing());

        tap(game.restartButton);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(progress).isCancelable());
        // The seconds are cumulative marks and the loop idles only the gap, for example 10 - 5 = 5
        // s before the second text, so each message is checked at its own time.
        int[] seconds = {5, 10, 20, 28, 36, 45};
        int[] texts = {R.string.profile_progress_text_1, R.string.profile_progress_text_2,
                R.string.profile_progress_text_3, R.string.profile_progress_text_4,
                R.string.profile_progress_text_5, R.string.profile_progress_text_6};
        int elapsed = 0;
        for (int i = 0; i < seconds.length; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds[i] - elapsed));
            elapsed = seconds[i];
            assertEquals(game.getString(texts[i]), shadowOf((AlertDialog) progress).getMessage().toString());
        }

        // Six more seconds, 51 s in all, close the progress dialog and open a last-step dialog
        // that cannot be cancelled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(progress.isShowing());
        Dialog lastStep = ShadowDialog.getLatestDialog();
        assertEquals("Мы почти закончили", shadowOf((AlertDialog) lastStep).getTitle().toString());
        assertFalse(shadowOf(lastStep).isCancelable());
        click(lastStep, DialogInterface.BUTTON_POSITIVE);

        Dialog finished = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.game_process_finished_dialog_title), shadowOf((AlertDialog) finished).getTitle().toString());
        assertFalse(shadowOf(finished).isCancelable());
        click(finished, DialogInterface.BUTTON_POSITIVE);
        // Confirming the finished dialog is what starts ViewTagActivity.
        assertEquals(ViewTagActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheGameDuringTheFollowersProcessStopsIt() {
        ActivityController<Game_Activity> controller = playRound();
        tap(controller.get().restartButton);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();

        // Destroying the game mid-process and then idling a full minute must leave the progress
        // dialog as the latest, so no later step dialog opens.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }
}
