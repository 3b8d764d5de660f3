/*
 * Robolectric tests of the banner format. Each test gets a banner from the source's check object,
 * sets the width the host asks for and loads it through Host.load with a recording Events
 * listener. Then it checks the recorded event strings and the ad size on the SDK view.
 */
package com.tornetra.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.tornetra.common.base.BaseBanner;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final Host host = new Host(false);
    private final Events events = new Events(null);

    /**
     * The width has to be set before Host.load, because the load happens inside that call and
     * would not see a later change.
     */
    private BaseBanner<View> banner(int width) {
        BaseBanner<View> banner = host.check.getBanner(host.activity, Host.network("R-M-1"), 0, 0);
        banner.mBannerAdWidth = width;
        return Host.load(banner, events);
    }

    private static int width(BaseBanner<View> banner) {
        return ((BannerAdView) banner.getBannerView()).getAdSize().getWidth();
    }

    @Test
    public void bannerLoadsShowsClicksAndIsReleased() {
        BaseBanner<View> banner = banner(0);
        // A width of 0 is not positive, so the banner is expected to take the test screen's width,
        // 320.
        assertEquals(320, width(banner));
        View view = banner.getBannerView();
        host.activity.setContentView(view);
        view.performClick();
        assertEquals(List.of("loaded", "impression", "click"), events.seen);
        // After destroyAd the banner hands out no view. A click on the detached view adds nothing,
        // so the count stays at the three events recorded before.
        banner.destroyAd();
        assertNull(banner.getBannerView());
        view.performClick();
        assertEquals(3, events.seen.size());
    }

    @Test
    public void givenWidthIsKeptAndNoneIsTheScreenWidth() {
        assertEquals(300, width(banner(300)));
        // A width of -1 counts as "none" just like 0, so this banner also gets the screen width.
        assertEquals(320, width(banner(-1)));
    }

    @Test
    public void loadWithoutViewFails() {
        // With a null activity the load is expected to fail, not throw, and to report code 10004.
        Host.load(host.check.getBanner(null, Host.network("R-M-1"), 0, 0), events);
        assertEquals(List.of("load failed 10004 ad request failed"), events.seen);
    }
}
