// Replacement for the Realtime Database's child key (obfuscated c.e.c.n.v.b_2).
package c.e.c.n.v;

public class b_2 {
    public final String key;

    private b_2(String key) {
        this.key = key;
    }

    public static b_2 a(String key) {
        return new b_2(key);
    }
}
