// Stand-in for Umeng's com.umeng.socialize.media.UMImage (no registry serves Umeng's share SDK): the
// image of a share, by its address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String mImageUrl;

    public UMImage(Context context, String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String toUrl() {
        return mImageUrl;
    }
}
