/*
 * Robolectric tests of the adplus helper that main built. After main opens, each test points the
 * helper's events at an Events recorder, calls the helper, and fakes SDK answers through
 * tapsell(). The Tapsell stub and delayed subs post to the main looper, so queued answers and some
 * events only appear after idle() or wait(). Assertions made before idling therefore show only
 * what was raised at once.
 */
package ir.prisalix.bricksbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Drives the helper that main opened, as a game screen would, with the events sent to Events. */
@RunWith(RobolectricTestRunner.class)
public class AdplusTest {
    /**
     * Records the helper's events: Common finds each sub as "_" plus the lower-cased event name.
     * Each method appends its event, plus the message for failure events, to seen in arrival
     * order.
     */
    public static class Events {
        final List<String> seen = new ArrayList<String>();
        public void _ads_bannerreceivead() { seen.add("BannerReceiveAd"); }
        public void _ads_bannerfailedtoreceived() { seen.add("BannerFailedToReceived"); }
        public void _ads_bigbannerreceivead() { seen.add("BigBannerReceiveAd"); }
        public void _ads_bigbannerfailedtoreceived() { seen.add("BigBannerFailedToReceived"); }
        public void _ads_interstitialreceived() { seen.add("InterstitialReceived"); }
        public void _ads_interstitialfailedtoreceived(String msg) { seen.add("InterstitialFailedToReceived " + msg); }
        public void _ads_interstitialshowed() { seen.add("InterstitialShowed"); }
        public void _ads_interstitialclosed() { seen.add("InterstitialClosed"); }
        public void _ads_rewardedvideoreceived() { seen.add("RewardedVideoReceived"); }
        public void _ads_rewardedvideofailedtoreceived(String msg) { seen.add("RewardedVideoFailedToReceived " + msg); }
        public void _ads_rewardedvideodone() { seen.add("RewardedVideoDone"); }
        public void _ads_rewardedvideoclosed() { seen.add("RewardedVideoClosed"); }
    }

    private main activity;
    private adplus ads;
    private final Events events = new Events();
    /**
     * Used for the expected pixel width and for turning dip heights into pixels.
     */
    private DisplayMetrics screen;

    @Before
    public void openMain() throws Exception {
        // setup() runs onCreate, so main has already built its helper, placed its banner and sent
        // its interstitial request.
        activity = Robolectric.buildActivity(main.class).setup().get();
        screen = activity.getResources().getDisplayMetrics();
        // Delivers the answers to main's own requests now, so they can't turn up later among a
        // test's recorded events.
        idle();
        ads = activity._ads;
        // Re-initializing the same helper sends its events to the recorder and resets its
        // statuses: answerForAnUnknownZone finds the interstitial at 0 even though main's request
        // was answered.
        initialize(false);
    }

    private void initialize(boolean noAds) throws Exception {
        ads._initialize(activity.activityBA, events, "Ads", noAds, 0);
    }

    private void idle() {
        // Runs every task already due on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void wait(int seconds) {
        // Advances the looper clock, running tasks such as retry timers that come due within the
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Raises a Tapsell callback on the helper's BA, as the SDK would. */
    private void tapsell(String event, Object... params) {
        // Uses the same tapsell_ event name the Tapsell stub raises, so the helper handles these
        // exactly like SDK answers.
        ads.ba.raiseEvent(null, "tapsell_" + event, params);
    }

    /**
     * Matches whole messages among the lines logged under tag B4A, which is where Common's LogImpl
     * writes.
     */
    private boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            if (item.msg.equals(message))
                return true;
        return false;
    }

    /**
     * Checks the parent's last child: top left, full screen width in pixels and the given height.
     */
    private void assertPlaceholder(ViewGroup parent, int height) {
        AbsoluteLayout.LayoutParams placeholder = (AbsoluteLayout.LayoutParams)
                parent.getChildAt(parent.getChildCount() - 1).getLayoutParams();
        assertEquals(0, placeholder.x);
        assertEquals(0, placeholder.y);
        assertEquals(screen.widthPixels, placeholder.width);
        assertEquals(height, placeholder.height);
    }

    @Test
    public void topBanner() throws Exception {
        ViewGroup root = (ViewGroup) activity._activity.getObject();
        // The height is passed in pixels here, so the placeholder is exactly 70 tall.
        ads._show_banner(activity._activity, 70);
        assertPlaceholder(root, 70);
        idle();
        assertEquals(2, ads._banner_status);
        // A no-ad answer for the banner's own zone sets -1 and raises BannerFailedToReceived
        // without idling.
        tapsell("onnobanneradavailable", ads._banner_unitid);
        assertEquals(-1, ads._banner_status);
        assertEquals(List.of("BannerReceiveAd", "BannerFailedToReceived"), events.seen);

        initialize(true);
        // With noAds on, showing a banner adds no view to the root.
        int views = root.getChildCount();
        ads._show_banner(activity._activity, 70);
        assertEquals(views, root.getChildCount());
    }

    @Test
    public void bigBanner() throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(activity.activityBA, "");
        ads._show_bigbanner(panel);
        // The big banner is 250 dip tall at full width; on a density 1.5 screen the placeholder is
        // 375 pixels.
        assertPlaceholder((ViewGroup) panel.getObject(), (int) (250 * screen.density));
        idle();
        assertEquals(2, ads._bigbanner_status);
        tapsell("onnobanneradavailable", ads._bigbanner_unitid);
        assertEquals(-1, ads._bigbanner_status);
        assertEquals(List.of("BigBannerReceiveAd", "BigBannerFailedToReceived"), events.seen);
    }

    @Test
    public void interstitialRequestAndRetry() throws Exception {
        // The first request returns 0 and sets 1 while the answer is queued; a second request
        // while the status is 1 returns 1.
        assertEquals(0, ads._request_interstitial());
        assertEquals(1, ads._interstitial_status);
        assertEquals(1, ads._request_interstitial());
        idle();
        assertEquals(2, ads._interstitial_status);

        // Each failure for the interstitial zone raises at once: no ad gives 3, no network 2, and
        // an error passes on its own message.
        tapsell("onnoadavailable", ads._interstitial_unitid);
        tapsell("onnonetwork", ads._interstitial_unitid);
        tapsell("onerror", ads._interstitial_unitid, "timeout");
        assertEquals(-1, ads._interstitial_status);
        assertEquals(List.of("InterstitialReceived", "InterstitialFailedToReceived 3",
                "InterstitialFailedToReceived 2", "InterstitialFailedToReceived timeout"), events.seen);
        events.seen.clear();
        // A retry is due 120 seconds after the failure: at 119 seconds the status is still -1, and
        // one second later a new answer has set 2.
        wait(119);
        assertEquals(-1, ads._interstitial_status);
        wait(1);
        assertEquals(2, ads._interstitial_status);
        // Ten more minutes bring only the retry's single InterstitialReceived, so a loaded ad
        // draws no further events.
        wait(600);
        assertEquals(List.of("InterstitialReceived"), events.seen);

        initialize(true);
        // With noAds on, a request returns 2.
        assertEquals(2, ads._request_interstitial());
    }

    @Test
    public void interstitialShowAndClose() throws Exception {
        // Showing before any ad has loaded returns -1.
        assertEquals(-1, ads._show_interstitial(0, false));
        ads._request_interstitial();
        idle();
        // A last show stamped now falls inside the 30 second gap, so the show returns -2; the gap
        // is in seconds and the stamp in milliseconds.
        g._interstitial_last_time = System.currentTimeMillis();
        assertEquals(-2, ads._show_interstitial(30, false));

        // Moving the stamp 31000 ms back clears the 30 second gap, so the show returns 0, adds one
        // to g._interstitial_no, restamps the time and sets status 0.
        g._interstitial_last_time -= 31000;
        int shown = g._interstitial_no;
        long before = System.currentTimeMillis();
        assertEquals(0, ads._show_interstitial(30, false));
        assertEquals(shown + 1, g._interstitial_no);
        assertTrue(g._interstitial_last_time >= before);
        assertEquals(0, ads._interstitial_status);
        // The stub's onOpened answer arrives on idle, and the helper logs it under tag B4A.
        idle();
        assertTrue(logged("Tapsell Interstitial Ad is being opened."));
        events.seen.clear();
        // Closing sets 1 at once and raises nothing yet; after idle the next ad's
        // InterstitialReceived comes ahead of InterstitialClosed.
        tapsell("onclosed", ads._interstitial_unitid, ads._tapsell_interstitial_adid);
        assertEquals(1, ads._interstitial_status);
        assertEquals(List.of(), events.seen);
        idle();
        assertEquals(List.of("InterstitialReceived", "InterstitialClosed"), events.seen);

        events.seen.clear();
        // A gap of 0 allows an immediate show; with true as the second argument,
        // InterstitialShowed is raised and the close's event arrives without idling, unlike the
        // false case above.
        assertEquals(0, ads._show_interstitial(0, true));
        tapsell("onclosed", ads._interstitial_unitid, ads._tapsell_interstitial_adid);
        assertEquals(List.of("InterstitialShowed", "InterstitialClosed"), events.seen);

        initialize(true);
        // With noAds on, a show returns -3.
        assertEquals(-3, ads._show_interstitial(0, false));
    }

    @Test
    public void rewardedVideoRequest() throws Exception {
        // A request with false shows a progress dialog with the given text until an answer
        // arrives.
        ads._request_videoreward(false, "Loading");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading", shadowOf(dialog).getMessage().toString());
        idle();
        assertEquals(2, ads._rewarded_status);
        assertFalse(dialog.isShowing());

        // An error for the rewarded zone hides the dialog, sets -1 and raises the failure with its
        // message, all without idling.
        ads._request_videoreward(false, "Loading");
        dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        tapsell("onerror", ads._rewarded_unitid, "timeout");
        assertEquals(-1, ads._rewarded_status);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("RewardedVideoReceived", "RewardedVideoFailedToReceived timeout"), events.seen);
        // Delivers the second request's answer, which is still queued, before the next request.
        idle();

        // With true, no new dialog appears; once the answer arrives the ad is shown at once,
        // giving status 0 and the logged open.
        ads._request_videoreward(true, "");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        idle();
        assertEquals(0, ads._rewarded_status);
        assertTrue(logged("Tapsell Rewarded Video Ad is being opened."));
    }

    @Test
    public void rewardedVideoShow() throws Exception {
        ads._request_videoreward(false, "");
        idle();
        // Showing a loaded rewarded ad sets 0 at once; the open is logged after idle.
        ads._show_rewardedvideo();
        assertEquals(0, ads._rewarded_status);
        idle();
        assertTrue(logged("Tapsell Rewarded Video Ad is being opened."));
        events.seen.clear();
        String zone = ads._rewarded_unitid, ad = ads._tapsell_rewarded_adid;
        // Three finishes with different flag pairs, followed by a close, raise nothing until idle,
        // and then only one RewardedVideoDone and one RewardedVideoClosed appear.
        tapsell("onadshowfinished", zone, ad, true, false);
        tapsell("onadshowfinished", zone, ad, false, true);
        tapsell("onadshowfinished", zone, ad, true, true);
        tapsell("onclosed", zone, ad);
        assertEquals(List.of(), events.seen);
        idle();
        assertEquals(List.of("RewardedVideoDone", "RewardedVideoClosed"), events.seen);

        ads._request_videoreward(false, "");
        idle();
        // An expiring answer for the rewarded zone sets a loaded ad back to 0, though it carries
        // the ad id read before this request.
        tapsell("onexpiring", zone, ad);
        assertEquals(0, ads._rewarded_status);
    }

    @Test
    public void answerForAnUnknownZone() throws Exception {
        // An available answer for a zone the helper doesn't use shows the toast "Unexpected Error
        // 2" and changes no status.
        tapsell("onadavailable", "OTHER_ZONE", "ad");
        assertEquals("Unexpected Error 2", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ads._interstitial_status);
        assertEquals(0, ads._rewarded_status);
    }
}
