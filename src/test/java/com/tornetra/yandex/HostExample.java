package com.tornetra.yandex;

import android.view.View;
import android.widget.LinearLayout;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdNativeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's example, run only by its own command:
 * mvn test -Dtest=HostExample -Dunit=R-M-1 -Dcount=3
 * It loads every format for the ad unit, shows each and prints every event it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Host host = new Host(true);
        Network network = Host.network(System.getProperty("unit", ""));
        LinearLayout page = new LinearLayout(host.activity);
        page.setOrientation(LinearLayout.VERTICAL);
        host.activity.setContentView(page);

        BaseBanner<View> banner = host.check.getBanner(host.activity, network, 0, 0);
        banner.setAdListener(new Events("banner"));
        banner.loadAd();
        Host.idle();
        page.addView(banner.getBannerView());
        banner.getBannerView().performClick();

        BaseInterstitial interstitial = host.check.getInterstitial(host.activity, network);
        interstitial.setAdListener(new Events("interstitial"));
        interstitial.loadAd();
        Host.idle();
        interstitial.show(host.activity);
        Host.clickAndClose();

        BaseNative natives = host.check.getNative(host.activity, network, Integer.getInteger("count", 1));
        Events nativeEvents = new Events("native");
        natives.setAdListener(nativeEvents);
        natives.loadAd();
        Host.idle();
        if (nativeEvents.natives != null) {
            for (TAdNativeInfo info : nativeEvents.natives) {
                System.out.println("native: title " + info.getTitle());
            }
            View ad = host.render(nativeEvents.natives.get(0), page);
            page.addView(ad);
            ad.findViewWithTag("action").performClick();
        }

        BaseSplash<View> splash = host.check.getSplash(host.activity, network);
        splash.setAdListener(new Events("splash"));
        splash.loadAd();
        Host.idle();
        splash.show();
        Host.clickAndClose();

        BaseVideo video = host.check.getVideo(host.activity, network);
        video.setAdListener(new Events("video"));
        video.loadAd();
        Host.idle();
        video.show(host.activity);
        Host.clickAndClose();
    }
}
