// Stand-in for Google Play services' pending result (obfuscated c.e.b.b.e.m.g): the callback gets the
// result on the main thread.
package c.e.b.b.e.m;

import android.os.Handler;
import android.os.Looper;

public class g {
    private final j result;

    public g(j result) {
        this.result = result;
    }

    public void a(k callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }
}
