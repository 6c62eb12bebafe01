// Replacement for the Realtime Database's query (obfuscated c.e.c.n.m): a is the repo, b the path.
package c.e.c.n;

import android.os.Handler;
import android.os.Looper;

import c.e.c.n.t.l;
import c.e.c.n.t.n;

public class m {
    public final n a;
    public final l b;

    public m(n repo, l path) {
        a = repo;
        b = path;
    }

    // Reads the node once, as it is now; the listener gets it on the main thread, as a server's
    // answer would come.
    public void a(p listener) {
        b_2 snapshot = new b_2(a.get(b));
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }
}
