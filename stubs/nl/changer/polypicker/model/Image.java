// Stand-in for polypicker's nl.changer.polypicker.model.Image (no registry serves polypicker): one
// picked image, by its Uri. It travels in Intent extras as Serializable, so the Uri is written as
// its text.
package nl.changer.polypicker.model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Image implements Serializable {
    private static final long serialVersionUID = 1L;

    public transient Uri mUri;

    public Image(Uri uri) {
        mUri = uri;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(mUri == null ? null : mUri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        mUri = uri == null ? null : Uri.parse(uri);
    }
}
