/*
 * Robolectric tests of ViewTagActivity, the screen after the followers process. They cover the
 * label that quotes the balance, a 72-hour countdown that ticks down, a hashtag dialog of 15 tags
 * from tagPool that copies to the clipboard, and a restart button that reopens the game only while
 * connected. Each test builds a fresh activity through open and reads its public views and fields.
 */
package com.bralario.dlyainstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CoinHolder;

@RunWith(RobolectricTestRunner.class)
public class ViewTagTest {

    private static ViewTagActivity open() {
        return Robolectric.buildActivity(ViewTagActivity.class).setup().get();
    }

    @Test
    public void showsTheBalanceAndASeventyTwoHourCountdown() {
        CoinHolder.getInstance().coins = 6500;
        ViewTagActivity tags = open();
        // The label embeds the CoinHolder balance set just above, 6500.
        assertEquals("Вы получите примерно 6500 подписчиков в течение 72 часов", tags.txtCountdownLabel.getText().toString());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, tags.txtCountdown.getVisibility());
        String shown = tags.txtCountdown.getText().toString();
        // One second in, the countdown reads 71:59:5x; the last digit is left loose for timing.
        assertTrue(shown, shown.matches("71:59:5\\d"));

        shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
        // After one more hour only the hour digits change, from 71 to 70, and the rest must match
        // the earlier reading.
        assertEquals("70" + shown.substring(2), tags.txtCountdown.getText().toString());
    }

    @Test
    public void hashtagsShowFifteenTagsFromThePoolAndCopyThemToTheClipboard() {
        ViewTagActivity tags = open();
        tags.btnHashtags.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(dialog).getMessage().toString();
        assertEquals(tags.hashtagText, text);
        // The text starts with "#", so dropping the first character and splitting on "#" yields
        // the tag words; for example "#a#b" gives a and b.
        String[] picked = text.substring(1).split("#");
        assertEquals(15, picked.length);
        assertTrue(Arrays.asList(tags.tagPool).containsAll(Arrays.asList(picked)));

        // Confirming the dialog copies the exact message under the label "Tag" and shows the
        // copied toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ClipData clip = tags.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("Tag", clip.getDescription().getLabel().toString());
        assertEquals(text, clip.getItemAt(0).getText().toString());
        assertEquals("Скопировано в буфер обмена", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartOpensTheGameOnAClearedTaskWhileAdsAreAvailable() {
        ViewTagActivity tags = open();
        tags.btnRestartProcess.performClick();
        Intent next = shadowOf(tags).getNextStartedActivity();
        assertEquals(Game_Activity.class.getName(), next.getComponent().getClassName());
        // The flags show that the game replaces the whole task instead of stacking on this screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(tags.isFinishing());
    }

    @Test
    public void restartOfflineShowsTheNoticeAndStays() {
        Network.goOffline();
        ViewTagActivity tags = open();
        // Counting toasts before the click separates the one the click adds from any shown while
        // the screen opened offline.
        int toasts = ShadowToast.shownToastCount();
        tags.btnRestartProcess.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Проверьте подключение к сети.", ShadowToast.getTextOfLatestToast());
        // Offline, no activity starts and the screen stays open.
        assertNull(shadowOf(tags).getNextStartedActivity());
        assertFalse(tags.isFinishing());
    }
}
