// Replacement for the Realtime Database's error (obfuscated c.e.c.n.c_2).
package c.e.c.n;

public class c_2 {
    public final String message;

    public c_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
