/*
 * Tests the interstitial, splash and rewarded video formats. Each test loads or only prepares an
 * ad, shows it, then clicks and closes the SDK dialog through Host.clickAndClose, and checks the
 * event sequence. Show failures are split two ways: the adapter's own 10008 when nothing is loaded
 * or no activity is given, and the SDK's 50001 when the activity is finishing.
 */
package com.tornetra.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cloud.sdk.commonutil.util.LifecycleUtil;
import com.tornetra.common.base.BaseAd;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.TAdNativeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    private final Host host = new Host(false);
    private final Events events = new Events(null);
    /**
     * The event expected whenever show is called with no loaded ad or with no activity.
     */
    private static final String SHOW_FAILED = "show error 10008 show exception";

    /**
     * With load true the ad is loaded and its answer delivered. With false only the listener is
     * set, so a later show meets an unloaded ad.
     */
    private <T extends BaseAd> T prepared(T ad, boolean load) {
        if (load) return Host.load(ad, events);
        ad.setAdListener(events);
        return ad;
    }

    private BaseInterstitial interstitial(boolean load) {
        return prepared(host.check.getInterstitial(host.activity, Host.network("R-M-1")), load);
    }

    private BaseSplash<View> splash(boolean load) {
        return prepared(host.check.getSplash(host.activity, Host.network("R-M-1")), load);
    }

    private BaseVideo video(boolean load) {
        return prepared(host.check.getVideo(host.activity, Host.network("R-M-1")), load);
    }

    @Test
    public void interstitialShowsFromItsLoadCallback() {
        BaseInterstitial ad = host.check.getInterstitial(host.activity, Host.network("R-M-1"));
        // Calling show from inside onLoad checks that the ad is already usable while the load
        // callback runs.
        Events shownOnLoad = new Events(null) {
            @Override
            public void onLoad(List<TAdNativeInfo> natives) {
                super.onLoad(natives);
                ad.show(host.activity);
            }
        };
        ad.setAdListener(shownOnLoad);
        ad.loadAd();
        Host.idle();
        Host.clickAndClose();
        assertEquals(List.of("loaded", "impression", "click", "closed"), shownOnLoad.seen);
        ad.destroyAd();
        assertFalse(ad.isLoaded());
    }

    @Test
    public void splashShowsOverTheMainActivity() {
        BaseSplash<View> splash = splash(true);
        assertNotNull(splash.getSplashView());
        splash.show();
        // The splash show takes no activity; the dialog must belong to the main activity that Host
        // gave LifecycleUtil.
        assertSame(host.activity, ShadowDialog.getLatestDialog().getOwnerActivity());
        Host.clickAndClose();
        assertEquals(List.of("loaded", "impression", "click", "closed"), events.seen);
    }

    @Test
    public void videoRewardsAndIsNoLongerLoadedWhenDismissed() {
        BaseVideo video = video(true);
        assertTrue(video.isLoaded());
        video.show(host.activity);
        Host.clickAndClose();
        // The reward is expected after the click and before the close, and dismissing the ad ends
        // its loaded state.
        assertEquals(List.of("loaded", "impression", "click", "reward", "closed"), events.seen);
        assertFalse(video.isLoaded());
    }

    @Test
    public void showWithNothingLoadedOrNoActivityFails() {
        interstitial(false).show(host.activity);
        interstitial(true).show(null);
        video(false).show(host.activity);
        video(true).show(null);
        splash(false).show();
        BaseSplash<View> splash = splash(true);
        // Clearing the main activity leaves the splash nowhere to show, so this show fails even
        // though the splash loaded.
        LifecycleUtil.setMainActivity(null);
        splash.show();
        // Each unloaded case records only the failure. Each loaded case records "loaded" and then
        // the failure: interstitial, interstitial, video, video, splash, splash.
        assertEquals(List.of(SHOW_FAILED, "loaded", SHOW_FAILED, SHOW_FAILED, "loaded", SHOW_FAILED,
                SHOW_FAILED, "loaded", SHOW_FAILED), events.seen);
    }

    @Test
    public void sdkShowFailureIs50001() {
        // The activity is already finishing, so the adapter's own checks pass and the SDK's show
        // is the one that fails.
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        interstitial(true).show(finishing);
        video(true).show(finishing);
        BaseSplash<View> splash = splash(true);
        LifecycleUtil.setMainActivity(finishing);
        splash.show();
        String failed = "show error 50001 Activity is finishing";
        assertEquals(List.of("loaded", failed, "loaded", failed, "loaded", failed), events.seen);
    }

    @Test
    public void destroyDropsTheAdAndThePendingLoad() {
        BaseInterstitial interstitial = interstitial(true);
        // A second load is started and destroyed before idle. The single "loaded" for the
        // interstitial shows that its answer was dropped.
        interstitial.loadAd();
        interstitial.destroyAd();
        Host.idle();
        BaseVideo video = video(true);
        video.destroyAd();
        assertFalse(video.isLoaded());
        video.show(host.activity);
        BaseSplash<View> splash = splash(true);
        splash.destroyAd();
        splash.show();
        // The expected events are the interstitial's one load, then the video's load and failed
        // show, then the splash's load and failed show.
        assertEquals(List.of("loaded", "loaded", SHOW_FAILED, "loaded", SHOW_FAILED), events.seen);
    }
}
