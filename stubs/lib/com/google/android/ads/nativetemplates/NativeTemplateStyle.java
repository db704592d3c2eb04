/* Stand-in for the native-ad templates (com.google.android.ads.nativetemplates, never published): a template style. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** Colours of a {@link TemplateView}. */
public class NativeTemplateStyle {
    private final ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle(Builder builder) {
        mainBackgroundColor = builder.mainBackgroundColor;
    }

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    /** Builds a {@link NativeTemplateStyle}. */
    public static class Builder {
        private ColorDrawable mainBackgroundColor;

        /**
         * Only the main background colour is kept in this stub; the template library's builder
         * also takes fonts, text colours and sizes for the ad's parts.
         */
        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            this.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(this);
        }
    }
}
