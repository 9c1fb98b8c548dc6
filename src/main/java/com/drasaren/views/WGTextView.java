package com.drasaren.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that takes its typeface from assets under iconfont/, named by the customfont
 * android:fontFamily attribute, as WGIconCheckBox does. Without it, or when the font can't be
 * loaded, the view keeps the default typeface.
 */
public class WGTextView extends TextView {

    public WGTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WGTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.customfont);
        String tname = ta.getString(R.styleable.customfont_android_fontFamily);
        ta.recycle();
        if (tname != null) {
            try {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/" + tname));
            } catch (Exception e) {
            }
        }
    }
}
