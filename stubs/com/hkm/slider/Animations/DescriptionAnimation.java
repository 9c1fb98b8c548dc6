// Stand-in for slider's com.hkm.slider.Animations.DescriptionAnimation (no registry serves
// com.hkm.slider): the description bar of the page that comes into view slides up from the bottom.
package com.hkm.slider.Animations;

import android.view.View;

import com.hkm.slider.SliderTypes.BaseSliderView;

public class DescriptionAnimation {

    public void onNextItemAppear(View page) {
        View bar = page.findViewWithTag(BaseSliderView.DESCRIPTION_TAG);
        if (bar != null) {
            bar.setTranslationY(bar.getHeight());
            bar.animate().translationY(0).setDuration(400);
        }
    }
}
