// Replacement for the image loader's app-version signature (obfuscated c.d.a.u.a_2).
package c.d.a.u;

import android.content.Context;

import c.d.a.p.f_2;

public class a_2 {
    public static f_2 a(Context context) {
        return new f_2();
    }
}
