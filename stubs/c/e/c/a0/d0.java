// Replacement for Cloud Storage's task scheduler (obfuscated c.e.c.a0.d0): c runs an upload on a
// background thread.
package c.e.c.a0;

public class d0 {
    public static final d0 a = new d0();

    public void c(Runnable upload) {
        new Thread(upload, "storage-upload").start();
    }
}
