// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native ad templates module): holds the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import nativeads.AdTemplateStyle;

/** The view a native ad is shown in, styled by an AdTemplateStyle. */
public class TemplateView extends FrameLayout {


    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both setters do nothing in this stub; the real TemplateView styles its views and fills them
     * from the ad.
     */
    public void setStyles(AdTemplateStyle styles) {
    }

    /** Shows a native ad; no ad is ever loaded on this device. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
