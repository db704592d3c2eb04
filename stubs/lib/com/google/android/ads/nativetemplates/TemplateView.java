/* Stand-in for the native-ad templates (com.google.android.ads.nativetemplates, never published): the ad view. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A frame for a native ad. No ad ever loads in the stand-in, so it shows only its style's background. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the style's main background colour, when it has one. */
    public void setStyles(NativeTemplateStyle styles) {
        // Only the background is applied here; the template library's view also styles its
        // headline, body and call-to-action views, which this stub lacks.
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    /** The stand-in never loads an ad, so there are no ad assets to lay out. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
