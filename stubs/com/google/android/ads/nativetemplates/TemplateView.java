// Stand-in for Google's native ad templates (an ad service's views, not rebuilt here): shows a native ad as a solid block.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        setBackgroundColor(0xFF4FC3F7);
        setMinimumHeight(Math.round(100 * getResources().getDisplayMetrics().density));
    }
}
