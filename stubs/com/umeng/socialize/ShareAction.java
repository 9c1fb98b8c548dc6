// Stand-in for Umeng's com.umeng.socialize.ShareAction (no registry serves Umeng's share SDK, and
// no platform is reachable from this machine). open() shows a share board of the display list;
// the platform picked gets the content at its place in the content list (the last one when the
// list is shorter). The share is recorded, in the log and in recorded(), and reported to the
// listener at the same place (the last one when that list is shorter) through onResult. Closing
// the board shares nothing and reports nothing.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {

    /** One share made: the platform and what went to it. */
    public static class Record {
        public final SHARE_MEDIA platform;
        public final ShareContent content;

        Record(SHARE_MEDIA platform, ShareContent content) {
            this.platform = platform;
            this.content = content;
        }
    }

    private static final List<Record> RECORDED = new ArrayList<Record>();

    private final Activity mActivity;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private ShareContent[] mContentList = new ShareContent[0];
    private UMShareListener[] mListenerList = new UMShareListener[0];

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    /** The shares made so far, oldest first. */
    public static List<Record> recorded() {
        synchronized (RECORDED) {
            return Collections.unmodifiableList(new ArrayList<Record>(RECORDED));
        }
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms;
        return this;
    }

    public ShareAction setContentList(ShareContent... contents) {
        mContentList = contents;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        mListenerList = listeners;
        return this;
    }

    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].toSnsPlatformName();
        }
        new AlertDialog.Builder(mActivity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(which);
                    }
                })
                .show();
    }

    private static <T> T at(T[] list, int index) {
        return list.length == 0 ? null : list[Math.min(index, list.length - 1)];
    }

    private void share(int index) {
        SHARE_MEDIA platform = mDisplayList[index];
        ShareContent content = at(mContentList, index);
        synchronized (RECORDED) {
            RECORDED.add(new Record(platform, content));
        }
        Log.i("ShareAction", "shared to " + platform + ": "
                + (content == null ? "nothing" : content.mTitle + " | " + content.mText + " | " + content.mTargetUrl
                + (content.mMedia == null ? "" : " | " + content.mMedia.toUrl())));
        UMShareListener listener = at(mListenerList, index);
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
