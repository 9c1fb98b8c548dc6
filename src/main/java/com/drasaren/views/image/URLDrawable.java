/*
 * A BitmapDrawable whose draw only forwards to the protected drawable field and paints nothing
 * while that field is null; setURLDrawableSize records a size and sets the bounds from it.
 */
package com.drasaren.views.image;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class URLDrawable extends BitmapDrawable {

    protected Drawable drawable;

    int width;
    int height;

    public URLDrawable(Resources resources) {
        super(resources);
    }

    public void setURLDrawableSize(int width, int height){
        this.width = width;
        this.height = height;
        // Bounds always start at the origin, so a 100 by 50 size gives the rectangle 0,0,100,50.
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

}
