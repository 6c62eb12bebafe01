// Stand-in for the ads SDK's listener (obfuscated c.e.b.b.a.c_2): a() closed, a(int) failed to load,
// c() left the app, d() loaded, e() opened.
package c.e.b.b.a;

public abstract class c_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
