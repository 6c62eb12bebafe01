// Replacement for the image loader's request options (obfuscated c.d.a.t.f_2); nothing is cached here,
// so the signature changes nothing.
package c.d.a.t;

public class f_2 {
    public f_2 a(c.d.a.p.f_2 signature) {
        return this;
    }
}
