// Replacement for the Realtime Database's push id maker (obfuscated c.e.c.n.t.w0.j): 8 characters of
// the time, then 12 random ones, from an alphabet in ASCII order, so that ids sort by time.
package c.e.c.n.t.w0;

import java.security.SecureRandom;

public class j {
    private static final String ALPHABET = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();

    public static String a(long time) {
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, time /= 64) {
            id[i] = ALPHABET.charAt((int) (time % 64));
        }
        // Unlike Firebase, ids made within one millisecond are not kept in creation order here.
        for (int i = 8; i < 20; i++) {
            id[i] = ALPHABET.charAt(random.nextInt(64));
        }
        return new String(id);
    }
}
