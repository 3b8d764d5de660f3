/*
 * Turns each host-listener callback into one short string in seen, in arrival order, so a test can
 * check a whole sequence with a single assertEquals. Native loads also keep their list in natives,
 * where tests and the example read the infos back.
 */
package com.tornetra.yandex;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.interfacz.TAdListener;

import java.util.ArrayList;
import java.util.List;

/** The host's listener: keeps every event it gets, and prints it when it has a name. */
public class Events implements TAdListener {
    public final List<String> seen = new ArrayList<>();
    public List<TAdNativeInfo> natives;
    private final String name;

    public Events(String name) {
        this.name = name;
    }

    private void add(String event) {
        seen.add(event);
        if (name != null) System.out.println(name + ": " + event);
    }

    /**
     * A null info gives an empty suffix, so banner and full-screen events read plainly, such as
     * "impression". Native events get the title, such as "click R-M-1 ad 2".
     */
    private static String of(TAdNativeInfo info) {
        return info == null ? "" : " " + info.getTitle();
    }

    @Override
    public void onLoad(List<TAdNativeInfo> natives) {
        this.natives = natives;
        // Formats without infos report a null list and record "loaded". A native load of three ads
        // records "loaded 3".
        add(natives == null ? "loaded" : "loaded " + natives.size());
    }

    @Override
    public void onError(TAdErrorCode error) {
        // The tests expect the error's text to be its code and then its message, such as "load
        // failed 2 Ad unit id is empty".
        add("load failed " + error);
    }

    @Override
    public void onShow(TAdNativeInfo info) {
        add("impression" + of(info));
    }

    @Override
    public void onClicked(TAdNativeInfo info) {
        add("click" + of(info));
    }

    @Override
    public void onClosed() {
        add("closed");
    }

    @Override
    public void onShowError(TAdErrorCode error) {
        add("show error " + error);
    }

    @Override
    public void onRewarded() {
        add("reward");
    }
}
