// Stand-in for the push SDK's entry point (obfuscated c.f.x1): the init builder and the ids it is
// started with; no push service is reached.
package c.f;

import android.content.Context;

public class x1 {
    public enum p { Notification }

    public static class h {
        public Context a;
        public boolean g;
        public boolean i;
        public p j;

        public h(Context context) {
            a = context;
        }
    }

    public static h K = new h(null);
    public static String senderId;
    public static String appId;

    public static h f(Context context) {
        return new h(context);
    }

    public static void a(Context context, String googleProjectNumber, String oneSignalAppId) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
    }
}
