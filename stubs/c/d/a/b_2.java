// Replacement for the image loader's entry point (obfuscated c.d.a.b_2).
package c.d.a;

import android.content.Context;

public class b_2 {
    public static l b(Context context) {
        return new l(context);
    }
}
