// Replacement for the image loader's cache key (obfuscated c.d.a.p.f_2); nothing is cached here.
package c.d.a.p;

public class f_2 {
}
