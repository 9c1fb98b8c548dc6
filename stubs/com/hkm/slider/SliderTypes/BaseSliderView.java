// Stand-in for slider's com.hkm.slider.SliderTypes.BaseSliderView (no registry serves
// com.hkm.slider): one slide: its image (a file, a drawable or an address, loaded through
// Picasso), its description, its scale type and its click listener.
package com.hkm.slider.SliderTypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public abstract class BaseSliderView {

    /** The tag of the description bar in a slide's view. */
    public static final String DESCRIPTION_TAG = "slider_description";

    public enum ScaleType {
        CenterInside
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final Context mContext;
    private String mDescription;
    private File mFile;
    private Drawable mDrawable;
    private String mUrl;
    private ScaleType mScaleType = ScaleType.CenterInside;
    private OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDescription() {
        return mDescription;
    }

    public BaseSliderView description(String description) {
        mDescription = description;
        return this;
    }

    public BaseSliderView image(File file) {
        mFile = file;
        return this;
    }

    public BaseSliderView image(Drawable drawable) {
        mDrawable = drawable;
        return this;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    /** The slide's view, made when the pager shows it. */
    public abstract View getView();

    /** Shows the image in the view and makes a tap on the slide reach the click listener. */
    protected void bindImageAndClick(View slide, ImageView target) {
        slide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(BaseSliderView.this);
                }
            }
        });
        target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (mDrawable != null) {
            target.setImageDrawable(mDrawable);
            return;
        }
        RequestCreator request;
        if (mFile != null) {
            request = Picasso.with(mContext).load(mFile);
        } else if (mUrl != null) {
            request = Picasso.with(mContext).load(mUrl);
        } else {
            return;
        }
        request.fit().centerInside().into(target);
    }
}
