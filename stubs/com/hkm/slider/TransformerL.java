// Stand-in for slider's com.hkm.slider.TransformerL (no registry serves com.hkm.slider): the page
// transitions a SliderLayout can use.
package com.hkm.slider;

import android.support.v4.view.ViewPager;
import android.view.View;

public enum TransformerL {
    /** Pages fold like an accordion: each is squeezed towards its outer edge as it leaves. */
    Accordion {
        @Override
        ViewPager.PageTransformer pageTransformer() {
            return new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    page.setPivotX(position < 0 ? 0 : page.getWidth());
                    page.setScaleX(position < 0 ? 1f + position : 1f - position);
                }
            };
        }
    };

    abstract ViewPager.PageTransformer pageTransformer();
}
