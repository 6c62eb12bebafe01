// Stand-in for Google Play services' result callback (obfuscated c.e.b.b.e.m.k).
package c.e.b.b.e.m;

public interface k {
    void a(j result);
}
