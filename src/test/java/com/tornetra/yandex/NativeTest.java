/*
 * Tests the native format end to end. A bulk load yields one TAdNativeInfo per ad, with fields
 * taken from the ad and from Host.network's price, ttl and source. A load that keeps no ad fails,
 * and a destroyed loader reports nothing. Host.render, through the source's view holder, binds the
 * host's tagged views so that impressions and clicks name their ad. The icon container hides when
 * there is no icon to show.
 */
package com.tornetra.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornetra.common.base.BaseNative;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.yandex.executer.YandexNative;
import com.tornetra.yandex.holder.YandexNativeViewHolder;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdType;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;

import yandex.bridge.NativeInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class NativeTest {
    private final Host host = new Host(false);
    private final Events events = new Events(null);
    private final FrameLayout page = new FrameLayout(host.activity);

    private BaseNative load(int count) {
        BaseNative ads = host.check.getNative(host.activity, Host.network("R-M-1"), count);
        // mAdt is set before the load so each info carries it; the test expects getAdType to
        // return 2.
        ads.mAdt = 2;
        return Host.load(ads, events);
    }

    @Test
    public void bulkLoadGivesOneInfoPerAd() {
        BaseNative ads = load(3);
        assertEquals(List.of("loaded 3"), events.seen);
        TAdNativeInfo info = events.natives.get(0);
        // Ad 1's title is made from the unit id, so each ad's title is distinct.
        assertEquals(List.of("R-M-1 ad 1", "About ad 1", "Install", "4.5", "1.99"), List.of(info.getTitle(),
                info.getDescription(), info.getAdCallToAction(), info.getRating(), info.getSaleprice()));
        // Parsing the id as a UUID and printing it back must give the same string, so the id is a
        // standard UUID.
        assertEquals(info.getAdId(), UUID.fromString(info.getAdId()).toString());
        assertEquals(info.getAdId(), info.getAdCreateId());
        // Each ad gets its own id, even within one load.
        assertNotEquals(info.getAdId(), events.natives.get(1).getAdId());
        // 1.5, 3600 and 7 are the price, ttl and source passed to Host.network.
        assertEquals(1.5, info.getEcpmPrice(), 0);
        assertEquals(List.of(3600, 2, 7), List.of(info.getTtl(), info.getAdType(), info.getAdSource()));
        // All infos of one load share the loader's trigger id.
        assertEquals(ads.getTriggerId(), info.getTriggerId());
        // The wrapper points back to the loader and its tracking bundle, and holds the SDK's
        // NativeAd.
        assertSame(ads, info.getNativeAdWrapper().getAdImpl());
        assertSame(ads.mBundle, info.getNativeAdWrapper().getTrackBundle());
        assertTrue(info.getNativeAdWrapper().getNativeAd() instanceof NativeAd);
    }

    @Test
    public void noneKeptFailsAndDestroyDetachesTheLoader() {
        // Asking for 0 ads keeps none, which is expected to fail with 10004, the one event
        // recorded.
        load(0);
        BaseNative ads = host.check.getNative(host.activity, Host.network("R-M-1"), 2);
        ads.setAdListener(events);
        ads.loadAd();
        // Destroyed before idle, so the second loader's answer must add nothing.
        ads.destroyAd();
        Host.idle();
        assertEquals(List.of("load failed 10004 ad request failed"), events.seen);
    }

    @Test
    public void holderBindsTheHostsViewsAndEachAdReportsItself() {
        load(2);
        TAdNativeInfo second = events.natives.get(1);
        // The second ad is rendered, so its events must name "R-M-1 ad 2", not the first ad.
        View container = host.render(second, page);
        assertTrue(container instanceof NativeAdView);
        View content = ((ViewGroup) container).getChildAt(0);
        // The container wraps only the host's content layout.
        assertEquals(1, ((ViewGroup) container).getChildCount());
        assertEquals("R-M-1 ad 2", ((TextView) content.findViewWithTag("headline")).getText().toString());
        assertEquals("Read before use", ((TextView) content.findViewWithTag("disclaimer")).getText().toString());
        assertEquals(View.VISIBLE, content.findViewWithTag("icon").getVisibility());
        // The icon container holds an ImageView that must have received a drawable.
        assertNotNull(((ImageView) ((ViewGroup) content.findViewWithTag("icon")).getChildAt(0)).getDrawable());
        content.findViewWithTag("action").performClick();
        // Rendering alone records the impression; clicking the host's action view records the
        // click.
        assertEquals(List.of("loaded 2", "impression R-M-1 ad 2", "click R-M-1 ad 2"), events.seen);
    }

    @Test
    public void iconContainerIsHiddenWithoutAnIconToShow() {
        YandexNative ads = (YandexNative) host.check.getNative(host.activity, Host.network("R-M-1"), 1);
        NativeAdImage noBitmap = new NativeAdImage(null);
        NativeAdImage icon = new NativeAdImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Each case is icon, ad type and expected visibility. No icon hides the container even for
        // app installs. An image without a bitmap is shown for app installs but hidden for
        // content. An image with a bitmap is shown.
        Object[][] cases = {{null, NativeAdType.APP_INSTALL, View.GONE}, {noBitmap, NativeAdType.CONTENT, View.GONE},
                {noBitmap, NativeAdType.APP_INSTALL, View.VISIBLE}, {icon, NativeAdType.CONTENT, View.VISIBLE}};
        for (Object[] c : cases) {
            NativeAd ad = new NativeAd(new NativeAdAssets("title", null, null, null, null, null, null, null,
                    (NativeAdImage) c[0]), (NativeAdType) c[1]);
            View container = host.render(NativeInfoBuilder.buildNativeInfo(ad, 0, 0, ads), page);
            assertEquals(c[2], container.findViewWithTag("icon").getVisibility());
        }
        // This holder is never asked for an icon view. Binding an ad without an icon must still
        // fill the headline.
        TAdNativeInfo noIcon = NativeInfoBuilder.buildNativeInfo(new NativeAd(new NativeAdAssets("title", null, null,
                null, null, null, null, null, null), NativeAdType.CONTENT), 0, 0, ads);
        YandexNativeViewHolder withoutIconView = (YandexNativeViewHolder) host.check.getNativeViewHolder();
        withoutIconView.getContainer(noIcon, page);
        TextView headline = new TextView(host.activity);
        withoutIconView.setHeadlineView(headline);
        withoutIconView.setNativeAd(noIcon);
        assertEquals("title", headline.getText().toString());
    }
}
