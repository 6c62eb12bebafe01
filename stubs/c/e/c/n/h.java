// Replacement for the Realtime Database (obfuscated c.e.c.n.h): one tree of values per process,
// shared by every reference.
package c.e.c.n;

import c.e.c.n.t.l;
import c.e.c.n.t.n;

public class h {
    private static final h instance = new h();
    private final n repo = new n();

    public static h c() {
        return instance;
    }

    public f_2 b() {
        return new f_2(repo, new l(""));
    }
}
