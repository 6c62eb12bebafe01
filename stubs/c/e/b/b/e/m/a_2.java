// Stand-in for Google Play services' API descriptor (obfuscated c.e.b.b.e.m.a_2): a is its client
// builder, whose a(options) gives the scopes that the options imply (none here).
package c.e.b.b.e.m;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final e_2 a = new e_2();

    public static class e_2 {
        public List<Object> a(Object options) {
            return new ArrayList<>();
        }
    }
}
