// Replacement for Cloud Storage (obfuscated c.e.c.a0.s): d is the bucket; each object is kept as a file
// under the app's files folder, at storage/<bucket>/<path>.
package c.e.c.a0;

import android.net.Uri;

import c.e.c.g;

import java.io.File;

public class s {
    public final g app;
    public final String d;

    private s(g app, String bucket) {
        this.app = app;
        d = bucket;
    }

    public static s a(g app, Uri bucketUri) {
        return new s(app, bucketUri == null ? null : bucketUri.getAuthority());
    }

    File file(Uri objectUri) {
        return new File(app.context.getFilesDir(), "storage/" + d + objectUri.getPath());
    }
}
