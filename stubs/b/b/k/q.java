// Replacement for the support library's checks (obfuscated b.b.k.q.e_2): argument and null checks, and
// the ads SDK's initialisation, which the ads stand-in (c.e.b.b.a) does not need.
package b.b.k;

import android.content.Context;

public class q {
    public static final class e_2 {
        public static void a(boolean expression, Object errorMessage) {
            if (!expression) {
                throw new IllegalArgumentException(String.valueOf(errorMessage));
            }
        }

        public static Object b(Object reference, Object errorMessage) {
            if (reference == null) {
                throw new NullPointerException(String.valueOf(errorMessage));
            }
            return reference;
        }

        public static Object c(Object reference) {
            if (reference == null) {
                throw new NullPointerException();
            }
            return reference;
        }

        /**
         * The body is empty, so no ads SDK is started, unlike the real initialisation call.
         */
        public static void b(Context context, String appId) {
        }
    }
}
