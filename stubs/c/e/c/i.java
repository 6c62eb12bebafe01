// Replacement for the Firebase app's options (obfuscated c.e.c.i): f is the storage bucket.
package c.e.c;

public class i {
    public final String f;

    public i(String storageBucket) {
        f = storageBucket;
    }
}
