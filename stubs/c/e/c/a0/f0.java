// Replacement for Cloud Storage's upload task (obfuscated c.e.c.a0.f0): reads the source URI through the
// ContentResolver and stores its bytes as the object; success gives a b_2 snapshot.
package c.e.c.a0;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class f0 extends b0 {
    private final a0 reference;
    private final Uri source;

    /**
     * The metadata and session URI are ignored, though Firebase stores the metadata with the
     * object.
     */
    public f0(a0 reference, z metadata, Uri source, Uri sessionUri) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void h() {
        File target = reference.file();
        target.getParentFile().mkdirs();
        try (InputStream in = reference.m.app.context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        } catch (Exception e) {
            target.delete();
            task.fail(e);
            return;
        }
        task.complete(new b_2());
    }

    public class b_2 {
    }
}
