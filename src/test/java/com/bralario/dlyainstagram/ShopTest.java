/*
 * Robolectric tests of the shop path: opening Reward_Activity from the game, the 15000-coin
 * minimum for each gift card, Redeem_Activity's email check, its timed sending sequence that
 * deducts the price, and its play-again button. The card choice travels through the static
 * AppState.cardType and the balance through CoinHolder, so tests set both directly before building
 * a screen. Before every test AdManager gets a no-op proceed. Helpers advance the main looper by
 * whole seconds, and click a button of the latest AlertDialog and then idle.
 */
package com.bralario.dlyainstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AdManager;
import unnamed.AppState;
import unnamed.CoinHolder;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Card types in the order Amazon, PayPal, Google Play; the tests pair index i with the
     * matching card id or image.
     */
    private static final String[] TYPES = {"1", "2", "3"};

    @Before
    public void noInterstitial() {
        AdManager.getInstance().proceed(() -> { });
    }

    private static void idleFor(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static Redeem_Activity redeem(String type) {
        // The type is set before building, so the new screen sees the chosen card.
        AppState.cardType = type;
        return Robolectric.buildActivity(Redeem_Activity.class).setup().get();
    }

    @Test
    public void theGamesShopButtonOpensTheShopShowingTheBalance() {
        CoinHolder.getInstance().coins = 12000;
        Game_Activity game = Robolectric.buildActivity(Game_Activity.class).setup().get();
        game.findViewById(R.id.btnShop).performClick();
        shadowOf(getMainLooper()).idle();
        Intent shop = shadowOf(game).getNextStartedActivity();
        assertEquals(Reward_Activity.class.getName(), shop.getComponent().getClassName());

        // Building from the captured intent opens the shop the same way the game does.
        Reward_Activity reward = Robolectric.buildActivity(Reward_Activity.class, shop).setup().get();
        assertEquals("12000", reward.txtCoins.getText().toString());
    }

    @Test
    public void eachCardIsRefusedUnderFifteenThousandCoinsAndOpensRedeemForItsTypeFromThere() {
        int[] cards = {R.id.cardAmazon, R.id.cardPaypal, R.id.cardGplay};
        Reward_Activity shop = Robolectric.buildActivity(Reward_Activity.class).setup().get();
        for (int i = 0; i < cards.length; i++) {
            // Clearing the type first proves that a refused card leaves it unset.
            AppState.cardType = "";
            // 14999 is one below the price and must be refused with an error dialog; 15000,
            // exactly the price, must pass, so the limit is inclusive.
            CoinHolder.getInstance().coins = 14999;
            shop.findViewById(cards[i]).performClick();
            assertNull(shadowOf(shop).getNextStartedActivity());
            assertEquals("Error", shadowOf(latestDialog()).getTitle().toString());
            assertTrue(latestDialog().isShowing());
            click(latestDialog(), DialogInterface.BUTTON_POSITIVE);

            CoinHolder.getInstance().coins = 15000;
            shop.findViewById(cards[i]).performClick();
            assertEquals(Redeem_Activity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
            assertEquals(TYPES[i], AppState.cardType);
        }
    }

    @Test
    public void redeemShowsTheImageOfTheChosenCard() {
        int[] images = {R.drawable.gift_amazon, R.drawable.gift_paypal, R.drawable.gift_google};
        for (int i = 0; i < TYPES.length; i++) {
            assertEquals(images[i], shadowOf(redeem(TYPES[i]).cardImage.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void anEmptyOrInvalidEmailGetsTheErrorDialogAndTheFormStays() {
        Redeem_Activity redeem = redeem("1");
        // A blank entry and one with no domain both get the same error and keep the form visible.
        for (String email : new String[] {" ", "anna@"}) {
            redeem.emailInput.setText(email);
            redeem.sendButton.performClick();
            assertEquals("The email address is not valid", shadowOf(latestDialog()).getMessage().toString());
            click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
            assertEquals(View.VISIBLE, redeem.cardForm.getVisibility());
        }
    }

    @Test
    public void aValidEmailSendsTheCardAndDeductsFifteenThousandOnce() {
        // 20000 minus the 15000 price leaves 5000, which is checked in memory, in the saved
        // CoinCtr and on screen.
        CoinHolder.getInstance().coins = 20000;
        Redeem_Activity redeem = redeem("2");
        assertEquals("20000", redeem.txtCoins.getText().toString());
        redeem.emailInput.setText("anna@example.com");
        redeem.sendButton.performClick();
        assertEquals("Redeem follower card", shadowOf(latestDialog()).getTitle().toString());
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);

        assertEquals(View.GONE, redeem.cardForm.getVisibility());
        assertEquals(View.VISIBLE, redeem.cardSending.getVisibility());
        int[] texts = {R.string.progress_text_6, R.string.progress_text_5, R.string.progress_text_4,
                R.string.progress_text_3, R.string.progress_text_2, R.string.progress_text_1};
        // After the first second, each 3 s step shows the next progress text, from text_6 down to
        // text_1, which takes the sequence to 19 s.
        idleFor(1);
        for (int text : texts) {
            idleFor(3);
            assertEquals(redeem.getString(text), redeem.txtProgress.getText().toString());
        }
        // Pressing back during sending must not finish the screen, and nothing has been deducted
        // yet.
        redeem.onBackPressed();
        assertFalse(redeem.isFinishing());
        assertEquals(20000, redeem.getCoins());

        // Two more seconds, 21 s in all, end the sending view and apply the deduction once.
        idleFor(2);
        assertEquals(View.GONE, redeem.cardSending.getVisibility());
        assertEquals(5000, redeem.getCoins());
        assertEquals(5000, redeem.getSharedPreferences("PREF_PROFILE", 0).getInt("CoinCtr", -1));
        assertEquals("5000", redeem.txtCoins.getText().toString());
        idleFor(1);
        // The follow-up countdown starts from 24 hours, so a second later it reads 23:59:5x; the
        // last digit is left loose for timing.
        assertTrue(redeem.txtHoursNumber.getText().toString().matches("23:59:5\\d"));

        AlertDialog note = latestDialog();
        assertEquals("Мы почти закончили", shadowOf(note).getTitle().toString());
        assertFalse(shadowOf(note).isCancelable());
        click(note, DialogInterface.BUTTON_POSITIVE);
        // Closing the note must not deduct again, and a freshly built shop shows the same 5000.
        assertEquals("5000", redeem.txtCoins.getText().toString());
        assertEquals("5000", Robolectric.buildActivity(Reward_Activity.class).setup().get().txtCoins.getText().toString());
    }

    @Test
    public void playAgainFirstReadiesTheInterstitialThenRunsItAndOpensTheGameOnAClearedTask() {
        Redeem_Activity redeem = redeem("3");
        // The first press only readies the interstitial and starts nothing; the second press runs
        // it and opens the game.
        redeem.playAgainButton.performClick();
        assertTrue(AdManager.getInstance().isAdLoaded(redeem));
        assertNull(shadowOf(redeem).getNextStartedActivity());

        redeem.playAgainButton.performClick();
        Intent game = shadowOf(redeem).getNextStartedActivity();
        assertEquals(Game_Activity.class.getName(), game.getComponent().getClassName());
        // Clearing the task removes the shop screens from the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, game.getFlags());
        assertTrue(redeem.isFinishing());
    }
}
