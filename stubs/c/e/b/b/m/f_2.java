// Replacement for the tasks library's failure listener (obfuscated c.e.b.b.m.f_2).
package c.e.b.b.m;

public interface f_2 {
    void a(Exception exception);
}
