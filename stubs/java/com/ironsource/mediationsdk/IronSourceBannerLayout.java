/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt; nothing goes over the network. A banner is a plain blank view. */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
