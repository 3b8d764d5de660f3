/*
 * Runs every format once against a real unit id, in the order banner, interstitial, native,
 * splash, video. Each gets an Events listener named after its format, so every callback is printed
 * with that name. Each full-screen ad is clicked and closed before the next one starts, and the
 * native ad is rendered on the same page as the banner.
 */
package com.tornetra.yandex;

import android.view.View;
import android.widget.LinearLayout;

import com.tornetra.common.base.BaseBanner;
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
        // Without -Dunit the id is empty, and, as ExistsCheckTest expects, every load then fails
        // with code 2.
        Network network = Host.network(System.getProperty("unit", ""));
        LinearLayout page = new LinearLayout(host.activity);
        page.setOrientation(LinearLayout.VERTICAL);
        host.activity.setContentView(page);

        // The banner is added to the page before the click so the view is attached when it is
        // clicked.
        BaseBanner<View> banner = Host.load(host.check.getBanner(host.activity, network, 0, 0), new Events("banner"));
        page.addView(banner.getBannerView());
        banner.getBannerView().performClick();

        Host.load(host.check.getInterstitial(host.activity, network), new Events("interstitial")).show(host.activity);
        Host.clickAndClose();

        Events nativeEvents = new Events("native");
        // Without -Dcount a single native ad is asked for.
        Host.load(host.check.getNative(host.activity, network, Integer.getInteger("count", 1)), nativeEvents);
        // natives stays null when the native load failed, so there is nothing to print or render.
        if (nativeEvents.natives != null) {
            for (TAdNativeInfo info : nativeEvents.natives) {
                System.out.println("native: title " + info.getTitle());
            }
            View ad = host.render(nativeEvents.natives.get(0), page);
            page.addView(ad);
            // Host.render tags each view with its name; "action" is the call-to-action view.
            ad.findViewWithTag("action").performClick();
        }

        Host.load(host.check.getSplash(host.activity, network), new Events("splash")).show();
        Host.clickAndClose();

        Host.load(host.check.getVideo(host.activity, network), new Events("video")).show(host.activity);
        Host.clickAndClose();
    }
}
