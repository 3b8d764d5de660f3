package com.tornetra.yandex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.sdk.commonutil.util.LifecycleUtil;
import com.tornetra.common.base.BaseAd;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.interfacz.TAdListener;
import com.tornetra.yandex.check.ExistsCheck;
import com.tornetra.yandex.holder.YandexNativeViewHolder;
import com.transsion.core.CoreUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The host ad SDK's part: it starts an activity, gives CoreUtil and LifecycleUtil what they hold and starts the source. */
public class Host {
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final ExistsCheck check = new ExistsCheck();

    public Host(boolean debug) {
        CoreUtil.init(activity);
        LifecycleUtil.setMainActivity(activity);
        AdSourceConfig config = new AdSourceConfig();
        config.isDebug = debug;
        check.init(activity, config);
    }

    public static Network network(String unit) {
        return new Network(unit, 1.5, 3600, 7);
    }

    /** Lets the SDK's answers, which come on the main thread, arrive. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the host does to load any format: set its listener, load, and let the answer arrive. */
    public static <T extends BaseAd> T load(T ad, TAdListener listener) {
        ad.setAdListener(listener);
        ad.loadAd();
        idle();
        return ad;
    }

    /** Clicks the full-screen ad on show, then closes it. */
    public static void clickAndClose() {
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
            ad.dismiss();
            idle();
        }
    }

    /** Renders a native ad through the source's holder; each of the host's views is tagged with its name. */
    public View render(TAdNativeInfo info, ViewGroup parent) {
        YandexNativeViewHolder holder = (YandexNativeViewHolder) check.getNativeViewHolder();
        View container = holder.getContainer(info, parent);
        Context context = parent.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        View[] views = {new TextView(context), new TextView(context), new TextView(context), new TextView(context),
                new TextView(context), new ImageView(context), holder.getMediaView(context, info),
                holder.getIconView(context), holder.getAdDisclaimerView(context, info)};
        String[] names = {"headline", "domain", "action", "price", "sponsored", "feedback", "media", "icon", "disclaimer"};
        holder.setHeadlineView(views[0]);
        holder.setDomain(views[1]);
        holder.setCallToActionView(views[2]);
        holder.setPrice(views[3]);
        holder.setSponsored(views[4]);
        holder.setFeedback(views[5]);
        for (int i = 0; i < views.length; i++) {
            views[i].setTag(names[i]);
            content.addView(views[i]);
        }
        holder.setNativeAd(info);
        holder.addContentView(content);
        return container;
    }
}
