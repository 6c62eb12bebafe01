// Replacement for the tasks library's completion listener (obfuscated c.e.b.b.m.e_2).
package c.e.b.b.m;

public interface e_2<T> {
    void a(j<T> task);
}
