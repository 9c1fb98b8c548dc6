/*
 * Opens the Umeng share panel with one content entry per listed platform. share builds three
 * ShareContent values from its arguments. The general one has title, text, link and icon image.
 * The WeChat Moments one uses contentPengYouQuan as its title. The SMS one packs title, text and
 * link into plain text with no media. isFaBu picks which platform list is shown, and contents are
 * matched to platforms by position, so the display and content lists must keep the same length and
 * order. shareGeRen supplies fixed promotional text and addresses.
 */
package com.drasaren.rqz.Helper;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UmengShareHelper {

    /**
     * Static, so it holds the isFaBu value of the latest share call across every instance.
     */
    private static boolean isFaBuShiYou;


    /**
     * Set on each share call. It builds the UMImage icons and is cast to Activity for ShareAction,
     * so it must be an Activity.
     */
    protected Context mContext;
    public void shareGeRen(Context context){

        String content               = "Hi，我正在使用\"人情帐APP\"记录人情往来账目，她简单好玩，夫妻可共同记录，推荐你试试~";
        String iconUrl               = "http://203.0.113.10:9058/app/app_icon.png";
        String targetUrl             = "http://www.share-app.example/app";
        String contentPengYouQuan    = "使用\"人情帐APP\"记录人情往来账目，夫妻可共同记录。";
        String title                 = "人情帐";

        share(context, title, targetUrl, iconUrl, content, contentPengYouQuan);
    }

    public void share(Context context, String title, String targetUrl, String iconUrl, String content, String contentPengYouQuan){
        share(context, title, targetUrl, iconUrl, content, contentPengYouQuan, false);
    }

    public void share(Context context, String title, String targetUrl, String iconUrl, String content, String contentPengYouQuan, boolean isFaBu){

        isFaBuShiYou = isFaBu;

        this.mContext = context;

        ShareContent shareContent = new ShareContent();
        shareContent.mTitle     = title;
        shareContent.mText      = content;
        shareContent.mTargetUrl = targetUrl;
        shareContent.mMedia     = new UMImage(mContext, iconUrl);

        ShareContent shareContentWeiXinPengYouQuan = new ShareContent();
        shareContentWeiXinPengYouQuan.mTitle        = contentPengYouQuan;
        shareContentWeiXinPengYouQuan.mText         = content;
        shareContentWeiXinPengYouQuan.mTargetUrl    = targetUrl;
        shareContentWeiXinPengYouQuan.mMedia        = new UMImage(mContext, iconUrl);

        ShareContent shareContentSMS = new ShareContent();
        // Title, text and link are joined with single spaces, so "A", "B", "C" gives "A B C". The
        // SMS entry has no target URL or image set.
        shareContentSMS.mTitle  = title + " " + content + " " + targetUrl;
        shareContentSMS.mText   = title + " " + content + " " + targetUrl;
        shareContentSMS.mMedia  = null;

        if(isFaBu){

            new ShareAction((Activity)mContext).setDisplayList( SHARE_MEDIA.SMS, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE )
                    .setContentList(
                            shareContentSMS,
                            shareContent,
                            shareContent,
                            shareContentWeiXinPengYouQuan)
                    .setListenerList(umShareListener).open();

        }
        else{

            // Sina, QQ, QZone and WeChat all get the general content, and only Moments gets its
            // own variant.
            new ShareAction((Activity)mContext).setDisplayList(
                            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setContentList(
                            shareContent,
                            shareContent,
                            shareContent,
                            shareContent,
                            shareContentWeiXinPengYouQuan)
                    .setListenerList(umShareListener).open();
        }

    }

    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


}
