/*
 * Drives ChannelAdsClient through each ad channel under Robolectric: creation by channel id, then
 * load, show, click and close or hide. Loads answer on the main looper, so each step that loads or
 * shows is followed by idle() before its effects are checked. Every listener callback is appended
 * to heard as a word plus message, so each test compares the whole ordered event list. The helpers
 * find the shown ad views in the activity's content or ads container so the tests can tap their
 * controls.
 */
package com.tencent.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleza.core.timing.ClockActivity;
import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.Banner;
import com.tencent.ad.vivo.channelAds.InterstitialAd;
import com.tencent.ad.vivo.channelAds.NativeExpressRecyclerAd;
import com.tencent.ad.vivo.channelAds.NativeFloatIconAd;
import com.tencent.ad.vivo.channelAds.RewardBasedVideo;
import com.tencent.ad.vivo.channelAds.SplashActivity;
import com.umeng.Infrastructure.Services.Backend.Protocol.PackageConfig;
import com.vivo.mobilead.unified.base.PlaceholderAdView;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdsClientTest {
    /**
     * Shared by all listener callbacks; tests clear it when they need a fresh sequence.
     */
    private final List<String> heard = new ArrayList<>();
    private final MChannelAdsListener listener = new MChannelAdsListener() {
        public void onAdLoaded(String msg) { heard.add("loaded " + msg); }
        public void onAdFailedToLoad(String msg) { heard.add("failed " + msg); }
        public void onAdClick(String msg) { heard.add("click " + msg); }
        public void onAdOpening(Object[] objects) { heard.add("opening"); }
        public void onAdClosed(String adsInfo) { heard.add("closed " + adsInfo); }
        public void onAdRewarded(String msg) { heard.add("rewarded " + msg); }
    };
    private Activity activity;
    private ChannelAdsClient client;

    @Before
    public void setUp() {
        // A new resumed activity and client for each test, so no ad state carries from one test to
        // the next.
        activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        client = new ChannelAdsClient(activity, listener);
    }

    @Test
    public void routesEachChannelIdToItsClient() {
        Object[][] routes = {{"10", InterstitialAd.class}, {"20", SplashActivity.class}, {"30", Banner.class},
                {"40", RewardBasedVideo.class}, {"50", InterstitialAd.class}, {"61", NativeFloatIconAd.class},
                {"80", NativeExpressRecyclerAd.class}, {"90", NativeExpressRecyclerAd.class}};
        // Each CreateChannelAds call replaces the ad client; 10 and 50 both map to InterstitialAd,
        // and 80 and 90 both map to NativeExpressRecyclerAd.
        for (Object[] route : routes) {
            client.CreateChannelAds((String) route[0], "unit");
            assertSame(route[1], client.getAdClient().getClass());
        }

        // A new client is used so the null ad client below follows from the unsupported ids 60 and
        // 70 alone, with nothing routed before them.
        ChannelAdsClient unsupported = new ChannelAdsClient(activity, listener);
        unsupported.CreateChannelAds("60", "unit");
        unsupported.CreateChannelAds("70", "unit");
        assertNull(unsupported.getAdClient());
        assertFalse(unsupported.IsLoaded());
        assertEquals("", unsupported.MediationAdapterClassName());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Not supported:60")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Not supported:70")));

        // An unknown id is expected to leave a NativeExpressRecyclerAd in place and report a
        // failure naming the id; heard holds only this because nothing was loaded earlier in the
        // test.
        client.CreateChannelAds("99", "unit");
        assertSame(NativeExpressRecyclerAd.class, client.getAdClient().getClass());
        assertEquals(Arrays.asList("failed not Init : unknown parameter:99"), heard);
    }

    @Test
    public void nativeExpressAdFromLoadToClose() throws InterruptedException {
        // An empty unit id makes the load fail, since the ad reports an error when the position id
        // is empty.
        client.CreateChannelAds("80", "");
        load();
        assertEquals(Arrays.asList("failed onAdFailed"), heard);
        assertFalse(client.IsLoaded());

        heard.clear();
        client.CreateChannelAds("80", "unit-1");
        load();
        assertEquals(Arrays.asList("loaded onAdSuccess"), heard);
        assertTrue(client.IsLoaded());
        // With no arguments the native express ad opens in a dialog; idle runs any work the show
        // posted before the dialog is checked.
        client.ShowChannelAds();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        VivoNativeExpressView adView = find(dialog.getWindow().getDecorView(), VivoNativeExpressView.class);
        assertTrue(adView.isAttachedToWindow());
        assertTrue(client.getAdClient().isShow());
        adView.performClick();
        // Close both dismisses the dialog and reports closed with vivo: plus the unit id, after
        // which the ad no longer counts as loaded.
        control(adView, "Close").performClick();
        idle();
        assertEquals(Arrays.asList("loaded onAdSuccess", "click onClick", "closed vivo:unit-1"), heard);
        assertFalse(client.IsLoaded());
        assertFalse(dialog.isShowing());

        load();
        // Passing Banner places the ad in the ads container instead, pinned to the bottom at 150
        // px high; the second call is made while it is already shown.
        client.ShowChannelAds(new String[]{"Banner"});
        client.ShowChannelAds(new String[]{"Banner"});
        adView = find(adsContainer(), VivoNativeExpressView.class);
        RelativeLayout.LayoutParams placed = (RelativeLayout.LayoutParams) ((View) adView.getParent()).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, placed.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(150, placed.height);
        // Hiding removes the view and still reports a close.
        client.HideChannelAds();
        idle();
        assertNull(find(adsContainer(), VivoNativeExpressView.class));
        assertEquals("closed vivo:unit-1", heard.get(heard.size() - 1));
        load();
        client.ShowChannelAds();
        // A second show comes from a background thread; join and then idle let any work it posts
        // to the main looper run before the dialog is checked.
        Thread again = new Thread(client::ShowChannelAds);
        again.start();
        again.join();
        idle();
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), VivoNativeExpressView.class).isAttachedToWindow());
        // Destroy clears the loaded state, yet a later load and show still open a dialog.
        client.DestroyChannelAds();
        assertFalse(client.IsLoaded());
        load();
        client.ShowChannelAds();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialAndFullScreenVideoFromLoadToClose() {
        String[][] kinds = {{"10", "Interstitial ad"}, {"50", "Video ad"}};
        for (String[] kind : kinds) {
            heard.clear();
            client.CreateChannelAds(kind[0], "unit-10");
            client.ShowChannelAds();
            idle();
            // Showing before any load shows nothing but starts a load, as the loaded event in
            // heard proves.
            assertNull(shown());
            assertEquals(Arrays.asList("loaded onAdSuccess"), heard);
            client.ShowChannelAds();
            idle();
            PlaceholderAdView adView = shown();
            // The first child is the ad's label, expected to be Interstitial ad for channel 10 and
            // Video ad for channel 50.
            assertEquals(kind[1], ((TextView) adView.getChildAt(0)).getText().toString());
            adView.performClick();
            control(adView, "Close").performClick();
            idle();
            assertNull(shown());
            // opening comes from the view being attached, click from tapping the ad, and closed
            // from its Close control.
            assertEquals(Arrays.asList("loaded onAdSuccess", "opening", "click onClick", "closed vivo:unit-10"), heard);
            assertFalse(client.IsLoaded());
        }

        load();
        client.ShowChannelAds();
        idle();
        // Destroying a shown interstitial takes its view off the screen.
        client.DestroyChannelAds();
        idle();
        assertNull(shown());
    }

    @Test
    public void splashFromLoadToSkip() {
        client.CreateChannelAds("20", "unit-20");
        load();
        client.ShowChannelAds();
        // The splash is expected in the ads container right after show, with no idle, filling the
        // full height.
        PlaceholderAdView adView = find(adsContainer(), PlaceholderAdView.class);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().height);
        adView.performClick();
        // Skip ends the splash the way Close ends the other kinds.
        control(adView, "Skip").performClick();
        idle();
        assertNull(find(adsContainer(), PlaceholderAdView.class));
        assertEquals(Arrays.asList("loaded onAdSuccess", "opening", "click onClick", "closed vivo:unit-20"), heard);
    }

    @Test
    public void bannerFromLoadToCloseAtTheConfiguredEdge() {
        client.CreateChannelAds("30", "unit-30");
        load();
        client.ShowChannelAds();
        PlaceholderAdView adView = find(adsContainer(), PlaceholderAdView.class);
        FrameLayout.LayoutParams placed = (FrameLayout.LayoutParams) adView.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, placed.gravity);
        assertEquals(150, placed.height);
        adView.performClick();
        control(adView, "Close").performClick();
        idle();
        assertNull(find(adsContainer(), PlaceholderAdView.class));
        assertEquals(Arrays.asList("loaded onAdSuccess", "opening", "click onClick", "closed vivo:unit-30"), heard);

        // Changes the static package config, so the next show reads top from the Banner entry's
        // pos setting.
        PackageConfig.packageInfo.uiConfigs.get("Banner").Configs.put("pos", "top");
        load();
        client.ShowChannelAds();
        adView = find(adsContainer(), PlaceholderAdView.class);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity);
        client.HideChannelAds();
        idle();
        assertNull(find(adsContainer(), PlaceholderAdView.class));

        // With no Banner entry the banner falls back to the bottom and wraps its content height.
        PackageConfig.packageInfo.uiConfigs.remove("Banner");
        load();
        client.ShowChannelAds();
        placed = (FrameLayout.LayoutParams) find(adsContainer(), PlaceholderAdView.class).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, placed.gravity);
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, placed.height);
    }

    @Test
    public void rewardVideoRewardsOnlyWhenPlayedToItsEnd() {
        client.CreateChannelAds("40", "unit-40");
        load();
        client.ShowChannelAds();
        idle();
        // End must be tapped before Close for the reward to be reported; the second run closes
        // without End and hears no reward.
        control(shown(), "End").performClick();
        control(shown(), "Close").performClick();
        idle();
        assertEquals(Arrays.asList("loaded onAdSuccess", "opening", "rewarded onReward", "closed vivo:unit-40"), heard);
        assertFalse(client.IsLoaded());

        heard.clear();
        load();
        client.ShowChannelAds();
        idle();
        control(shown(), "Close").performClick();
        idle();
        assertEquals(Arrays.asList("loaded onAdSuccess", "opening", "closed vivo:unit-40"), heard);
    }

    @Test
    public void floatIconFromLoadToHide() {
        client.CreateChannelAds("61", "unit-61");
        load();
        client.ShowChannelAds();
        idle();
        PlaceholderAdView adView = shown();
        // The float icon sits at the end edge, vertically centred.
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity);
        adView.performClick();
        // Hide, not a close control, ends this ad and still reports closed.
        client.HideChannelAds();
        idle();
        assertNull(shown());
        assertEquals(Arrays.asList("loaded onAdSuccess", "opening", "click onClick", "closed vivo:unit-61"), heard);
    }

    /**
     * Loading answers through a post to the main looper, so idling right after is needed before
     * heard or IsLoaded reflect the result.
     */
    private void load() {
        client.LoadChannelAds();
        idle();
    }

    /**
     * Runs the tasks due on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * First placeholder ad anywhere under the activity's content, or null when none is shown.
     */
    private PlaceholderAdView shown() {
        return find(activity.findViewById(android.R.id.content), PlaceholderAdView.class);
    }

    /**
     * The view tagged ads_container; splash, banner and banner-mode native ads are looked for
     * here.
     */
    private View adsContainer() {
        return activity.findViewById(android.R.id.content).findViewWithTag("ads_container");
    }

    /**
     * First view under adView whose text contains word, ignoring case, such as Close, Skip or End;
     * get(0) throws if nothing matches.
     */
    private static View control(View adView, String word) {
        ArrayList<View> found = new ArrayList<>();
        adView.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Depth-first preorder search that returns the first view of the type, the root included, or
     * null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
