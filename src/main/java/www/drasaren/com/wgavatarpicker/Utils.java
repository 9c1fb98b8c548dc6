/*
 * Turns a filesystem path string into a file-scheme Uri.
 */
package www.drasaren.com.wgavatarpicker;

import android.net.Uri;

import java.io.File;

public class Utils {
    public static Uri getImageUri(String url) {
        return Uri.fromFile(new File(url));
    }
}
