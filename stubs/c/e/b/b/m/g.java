// Replacement for the tasks library's success listener (obfuscated c.e.b.b.m.g).
package c.e.b.b.m;

public interface g {
    void a(Object result);
}
