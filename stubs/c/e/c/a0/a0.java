// Replacement for Cloud Storage's object reference (obfuscated c.e.c.a0.a0): l is its gs:// URI, m its
// storage; a() answers its download URL (a file URI of the stored copy), b() its metadata.
package c.e.c.a0;

import android.net.Uri;

import c.e.b.b.m.j;

import java.io.File;
import java.io.FileNotFoundException;

public class a0 {
    public final Uri l;
    public final s m;

    public a0(Uri uri, s storage) {
        l = uri;
        m = storage;
    }

    File file() {
        return m.file(l);
    }

    public j<Uri> a() {
        return answer(Uri.fromFile(file()));
    }

    public j<z> b() {
        return answer(new z(Uri.fromFile(file())));
    }

    private <T> j<T> answer(T value) {
        j<T> task = new j<>();
        // The task ends at once from the local file, where Firebase answers later from its server.
        if (file().exists()) {
            task.complete(value);
        } else {
            task.fail(new FileNotFoundException("Object does not exist at " + l));
        }
        return task;
    }
}
