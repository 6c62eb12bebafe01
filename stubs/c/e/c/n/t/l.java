// Replacement for the Realtime Database's path (obfuscated c.e.c.n.t.l): keys joined by '/'.
package c.e.c.n.t;

import c.e.c.n.v.b_2;

public class l {
    final String[] keys;

    public l(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        keys = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    public l d(b_2 child) {
        return new l(this + "/" + child.key);
    }

    @Override
    public String toString() {
        return String.join("/", keys);
    }
}
