// Replacement for the support library's permission check (obfuscated b.i.f.a_2).
package b.i.f;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
