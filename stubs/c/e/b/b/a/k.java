// Stand-in for the ads SDK's interstitial ad (obfuscated c.e.b.b.a.k); no ad service is reached. A load
// posts onAdLoaded to the main thread and the ad is then loaded; shown, it posts onAdOpened then
// onAdClosed and is no longer loaded. Field a is the SDK's inner ad manager, here the ad itself.
package c.e.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public final k a = this;
    public c_2 listener;
    public String adUnitId;
    private boolean loaded;

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public boolean b() {
        return loaded;
    }

    public void a(e_2 request) {
        // A load always succeeds and a(int) is never called, unlike the real SDK, which reports a
        // failure when no ad is served.
        post(() -> {
            loaded = true;
            listener.d();
        });
    }

    public void c() {
        if (loaded) {
            loaded = false;
            post(() -> {
                listener.e();
                listener.a();
            });
        }
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
