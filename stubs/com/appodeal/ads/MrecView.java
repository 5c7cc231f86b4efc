// Stand-in for the Appodeal ads SDK (an ad service, not rebuilt here): no network; a view that layouts hold for its ads.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MrecView extends FrameLayout {
    public MrecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
