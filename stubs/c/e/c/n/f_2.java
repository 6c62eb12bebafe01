// Replacement for the Realtime Database's reference (obfuscated c.e.c.n.f_2): a(String) is a child,
// a(Object) sets the value (a model object is stored as its fields by name).
package c.e.c.n;

import c.e.b.b.m.j;
import c.e.c.n.t.l;
import c.e.c.n.t.n;

public class f_2 extends m {
    public f_2(n repo, l path) {
        super(repo, path);
    }

    public f_2 a(String child) {
        return new f_2(a, b.d(c.e.c.n.v.b_2.a(child)));
    }

    /**
     * The returned task is already complete, where Firebase completes it only after the server
     * confirms the write.
     */
    public j<Void> a(Object value) {
        a.set(b, value);
        j<Void> task = new j<>();
        task.complete(null);
        return task;
    }
}
