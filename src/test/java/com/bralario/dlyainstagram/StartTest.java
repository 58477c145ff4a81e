package com.bralario.dlyainstagram;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bralario.dlyainstagram.activities.Splace_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashPreparesTheInterstitialAndOpensTheUserNameScreenAfterThreeSeconds() {
        AdManager.getInstance().proceed(() -> { });
        Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class).setup().get();

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(UserActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AdManager.getInstance().isAdLoaded(splash));
    }
}
