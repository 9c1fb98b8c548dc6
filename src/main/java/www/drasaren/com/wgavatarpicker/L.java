/*
 * Sends error messages and exceptions, with their stack traces, to Android's error log under one
 * fixed tag.
 */
package www.drasaren.com.wgavatarpicker;

import android.util.Log;

public class L {
    private static final String TAG = "ImageZoomCrop";

    public static void e(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }
    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
