// Stand-in for the ads SDK's ad request (obfuscated c.e.b.b.a.e_2); a is the request the SDK passes on,
// here the request itself.
package c.e.b.b.a;

public class e_2 {
    public final e_2 a = this;

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
