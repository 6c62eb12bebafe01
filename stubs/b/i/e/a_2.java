// Replacement for the support library's permission request (obfuscated b.i.e.a_2).
package b.i.e;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
