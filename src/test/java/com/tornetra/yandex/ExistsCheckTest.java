package com.tornetra.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornetra.common.base.BaseAd;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AppStartInfo;
import com.tornetra.common.bean.Network;
import com.yandex.mobile.ads.common.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExistsCheckTest {
    @Test
    public void initSetsLoggingAndEveryLoadPushesConsentBeforeItRuns() {
        new Host(true);
        assertTrue(MobileAds.isLoggingEnabled());
        Host host = new Host(false);
        assertFalse(MobileAds.isLoggingEnabled());
        for (boolean consent : new boolean[]{true, false}) {
            AppStartInfo.userConsent = consent;
            AppStartInfo.ageRestrictedUser = !consent;
            BaseVideo video = host.check.getVideo(host.activity, Host.network("R-M-1"));
            Events events = new Events(null);
            video.setAdListener(events);
            video.loadAd();
            assertEquals(consent, MobileAds.getUserConsent());
            assertEquals(!consent, MobileAds.isAgeRestrictedUser());
            Host.idle();
            assertEquals(List.of("loaded"), events.seen);
        }
    }

    @Test
    public void everyFormatPassesTheSdkLoadError() {
        Host host = new Host(false);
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
}
