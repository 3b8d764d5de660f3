// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The container that holds a native ad's icon. */
public class TIconView extends FrameLayout {
    public TIconView(Context context) {
        super(context);
    }
}
