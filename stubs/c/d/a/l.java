// Replacement for the image loader's request manager (obfuscated c.d.a.l).
package c.d.a;

import android.content.Context;

public class l {
    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    public k c() {
        return new k(context);
    }
}
