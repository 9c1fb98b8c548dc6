// Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA (no registry serves Umeng's share
// SDK): the platforms a share can go to, with the name the share board shows.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SMS("短信"),
    QQ("QQ"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    SINA("新浪微博"),
    QZONE("QQ空间");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public String toSnsPlatformName() {
        return mShowWord;
    }
}
