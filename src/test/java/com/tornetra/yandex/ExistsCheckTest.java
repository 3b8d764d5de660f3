/*
 * Checks the source-wide behaviour of ExistsCheck. Init follows the debug flag for SDK logging,
 * and each load pushes the host's consent flags into the SDK before it starts. An SDK load error
 * reaches the listener for every format. An ad destroyed while the SDK is still starting never
 * reports its load.
 */
package com.tornetra.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornetra.common.base.BaseAd;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AppStartInfo;
import com.tornetra.common.bean.Network;
import com.tornetra.yandex.check.ExistsCheck;
import com.yandex.mobile.ads.common.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ExistsCheckTest {
    @Test
    public void initSetsLoggingAndEveryLoadPushesConsentBeforeItRuns() {
        // A debug Host turns SDK logging on; the next, non-debug Host must turn it back off.
        new Host(true);
        assertTrue(MobileAds.isLoggingEnabled());
        Host host = new Host(false);
        assertFalse(MobileAds.isLoggingEnabled());
        // Both consent values are tried so a value left over from an earlier load cannot pass the
        // check.
        for (boolean consent : new boolean[]{true, false}) {
            AppStartInfo.userConsent = consent;
            AppStartInfo.ageRestrictedUser = !consent;
            BaseVideo video = host.check.getVideo(host.activity, Host.network("R-M-1"));
            Events events = new Events(null);
            video.setAdListener(events);
            video.loadAd();
            // This is checked before Host.idle, so the flags must be pushed synchronously inside
            // loadAd.
            assertEquals(consent, MobileAds.getUserConsent());
            assertEquals(!consent, MobileAds.isAgeRestrictedUser());
            Host.idle();
            assertEquals(List.of("loaded"), events.seen);
        }
    }

    @Test
    public void everyFormatPassesTheSdkLoadError() {
        Host host = new Host(false);
        // An empty unit id makes the SDK reject every load, and each of the five formats must pass
        // on the same code 2 and message.
        Network empty = Host.network("");
        BaseAd[] ads = {host.check.getBanner(host.activity, empty, 0, 0), host.check.getInterstitial(host.activity, empty),
                host.check.getNative(host.activity, empty, 2), host.check.getSplash(host.activity, empty),
                host.check.getVideo(host.activity, empty)};
        for (BaseAd ad : ads) {
            Events events = new Events(null);
            Host.load(ad, events);
            assertEquals(List.of("load failed 2 Ad unit id is empty"), events.seen);
        }
    }

    @Test
    public void destroyWhileTheSdkStartsDropsTheLoad() throws Exception {
        // isInit is a private static AtomicBoolean. Setting it to false before each load makes
        // that load wait for the SDK to start again.
        Field isInit = ExistsCheck.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        Host host = new Host(false);
        Network unit = Host.network("R-M-1");
        BaseAd[] ads = {host.check.getBanner(host.activity, unit, 0, 0), host.check.getInterstitial(host.activity, unit),
                host.check.getNative(host.activity, unit, 2), host.check.getVideo(host.activity, unit)};
        Events events = new Events(null);
        for (BaseAd ad : ads) {
            ((AtomicBoolean) isInit.get(null)).set(false);
            ad.setAdListener(events);
            ad.loadAd();
            // destroyAd runs before Host.idle lets the start finish. So for all four formats the
            // expected result is no event at all.
            ad.destroyAd();
            Host.idle();
        }
        assertEquals(List.of(), events.seen);
    }
}
