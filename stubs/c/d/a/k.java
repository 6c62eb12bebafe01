// Replacement for the image loader's request (obfuscated c.d.a.k): a resource id is shown as it is; a
// URL string (file, content or http) is read and decoded off the main thread, then shown on it.
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class k {
    public final Context L;
    private Object model;

    public k(Context context) {
        L = context;
    }

    public k a(Integer resourceId) {
        model = resourceId;
        return this;
    }

    public k a(String url) {
        model = url;
        return this;
    }

    /**
     * The options are ignored, unlike Glide, which applies them to the request.
     */
    public k a(c.d.a.t.f_2 options) {
        return this;
    }

    public void a(final ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        final String url = (String) model;
        // Each load starts a new thread and caches nothing, unlike Glide, which keeps memory and
        // disk caches.
        new Thread(() -> {
            try (InputStream in = "content".equals(Uri.parse(url).getScheme())
                    ? L.getContentResolver().openInputStream(Uri.parse(url)) : new URL(url).openStream()) {
                byte[] bytes = in.readAllBytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w("ImageLoader", "Cannot load " + url, e);
            }
        }).start();
    }
}
