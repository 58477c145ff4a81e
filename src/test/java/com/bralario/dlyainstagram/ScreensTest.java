/*
 * Robolectric tests of behaviour shared by the screens. The options menu opens the privacy policy
 * and the app's store page. Each screen adds a banner into rlAdview only when a network is
 * reported, and otherwise shows the offline toast. The answer helper registers a fake viewer for a
 * URL, so that with activity checking on, a VIEW intent for it resolves instead of failing.
 */
package com.bralario.dlyainstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.th;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * UserActivity has a banner but no menu, so it appears only in this list.
     */
    private static final List<Class<? extends Activity>> BANNER_SCREENS = List.of(UserActivity.class,
            Game_Activity.class, Reward_Activity.class, Redeem_Activity.class, ViewTagActivity.class);
    private static final List<Class<? extends Activity>> MENU_SCREENS = List.of(
            Game_Activity.class, Reward_Activity.class, Redeem_Activity.class, ViewTagActivity.class);

    private static void answer(String url) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "viewer";
        app.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), app);
    }

    @Test
    public void theMenuOpensThePrivacyPolicyAndTheMarketPageOrItsWebPageOnEachScreen() {
        String policy = RuntimeEnvironment.getApplication().getString(R.string.policy);
        String market = "market://details?id=com.bralario.dlyainstagram";
        String web = "https://play.google.com/store/apps/details?id=com.bralario.dlyainstagram";
        // With checking on, starting an intent that no registered app answers throws, so the first
        // pass, with no market handler, expects the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answer(policy);
        answer(web);
        for (String page : new String[] {web, market}) {
            // In the second pass the market URL is answered too, and every screen must then open
            // it instead of the web page.
            if (page.equals(market)) {
                answer(market);
            }
            for (Class<? extends Activity> screen : MENU_SCREENS) {
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                shadowOf(activity).clickMenuItem(R.id.menu1);
                assertEquals(policy, shadowOf(activity).getNextStartedActivity().getDataString());
                shadowOf(activity).clickMenuItem(R.id.menu2);
                assertEquals(screen.getSimpleName(), page, shadowOf(activity).getNextStartedActivity().getDataString());
            }
        }
    }

    @Test
    public void aBannerFillsEachScreenWhileConnectedAndOfflineThereIsNoneAndTheNotice() {
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                Network.goOffline();
            }
            for (Class<? extends Activity> screen : BANNER_SCREENS) {
                // Toasts are reset for each screen, so the offline check sees this screen's notice
                // and not one left by the previous screen.
                ShadowToast.reset();
                ViewGroup adView = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.rlAdview);
                if (online) {
                    assertEquals(1, adView.getChildCount());
                    // isShown also needs the banner's ancestors to be visible, so a hidden
                    // rlAdview fails this.
                    assertTrue(adView.getChildAt(0) instanceof th && adView.getChildAt(0).isShown());
                } else {
                    assertEquals(0, adView.getChildCount());
                    assertEquals("Проверьте подключение к сети.", ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    @Test
    public void aWifiOnlyDeviceWithNoMobileNetworkGetsTheBannersToo() {
        // Only Wi-Fi is connected and no mobile network exists; every banner screen must still add
        // its banner.
        Network.goWifiOnly();
        for (Class<? extends Activity> screen : BANNER_SCREENS) {
            ViewGroup adView = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.rlAdview);
            assertEquals(screen.getSimpleName(), 1, adView.getChildCount());
        }
    }
}
