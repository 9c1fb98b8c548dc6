// Stand-in for Alibaba's com.alibaba.sdk.android.feedback.impl.FeedbackAPI (no registry serves
// Alibaba's feedback SDK, and its server is not reachable from this machine). The feedback page is
// a dialog with a text box, in the UI info's themeColor; what is sent is appended, with the time
// and the custom contact, to feedback.txt in the app's files folder.
package com.alibaba.sdk.android.feedback.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class FeedbackAPI {

    private static final Map<String, String> sUICustomInfo = new HashMap<String, String>();
    private static String sCustomContact;

    public static void setUICustomInfo(Map<String, String> info) {
        sUICustomInfo.clear();
        if (info != null) {
            sUICustomInfo.putAll(info);
        }
    }

    /** The contact sent with the feedback; hidden says whether the user may not edit it. */
    public static void setCustomContact(String contact, boolean hidden) {
        sCustomContact = contact;
    }

    public static void openFeedbackActivity(final Context context) {
        final EditText text = new EditText(context);
        String themeColor = sUICustomInfo.get("themeColor");
        if (themeColor != null) {
            try {
                text.setTextColor(Color.parseColor(themeColor));
            } catch (IllegalArgumentException e) {
                // not a colour: the default text colour stays
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("反馈")
                .setView(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String feedback = text.getText().toString().trim();
                        if (!feedback.isEmpty()) {
                            record(context, feedback);
                        }
                    }
                })
                .show();
    }

    private static void record(Context context, String feedback) {
        File file = new File(context.getFilesDir(), "feedback.txt");
        try {
            Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            try {
                writer.write(System.currentTimeMillis() + "\t" + (sCustomContact == null ? "" : sCustomContact)
                        + "\t" + feedback.replace('\n', ' ') + "\n");
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            android.util.Log.e("FeedbackAPI", "cannot record feedback", e);
        }
    }
}
