// Stand-in for slider's com.hkm.slider.SliderTypes.TextSliderView (no registry serves
// com.hkm.slider): a slide of an image with its description in a bar along the bottom.
package com.hkm.slider.SliderTypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        Context context = getContext();
        FrameLayout slide = new FrameLayout(context);
        ImageView image = new ImageView(context);
        slide.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getDescription() != null) {
            int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
            TextView description = new TextView(context);
            description.setTag(DESCRIPTION_TAG);
            description.setText(getDescription());
            description.setTextColor(Color.WHITE);
            description.setBackgroundColor(0x77000000);
            description.setPadding(padding, padding, padding, padding);
            slide.addView(description, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        bindImageAndClick(slide, image);
        return slide;
    }
}
