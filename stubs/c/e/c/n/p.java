// Replacement for the Realtime Database's value listener (obfuscated c.e.c.n.p).
package c.e.c.n;

public interface p {
    void a(b_2 snapshot);

    void a(c_2 error);
}
