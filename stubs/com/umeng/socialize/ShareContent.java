// Stand-in for Umeng's com.umeng.socialize.ShareContent (no registry serves Umeng's share SDK): what
// goes to one platform.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

public class ShareContent {
    public String mTitle;
    public String mText;
    public String mTargetUrl;
    public UMImage mMedia;
}
