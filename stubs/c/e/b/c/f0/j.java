// Replacement for Cloud Storage's path helpers (obfuscated c.e.b.c.f0.j): b normalises a gs:// URL, c a
// child path's slashes, f encodes each path segment, keeping the slashes.
package c.e.b.c.f0;

import android.net.Uri;

public class j {
    public static Uri b(String url) {
        Uri uri = Uri.parse(url.trim());
        if (!"gs".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("The storage Uri must start with gs://");
        }
        String path = c(uri.getPath() == null ? "" : uri.getPath());
        return new Uri.Builder().scheme("gs").authority(uri.getAuthority()).encodedPath("/" + f(path)).build();
    }

    public static String c(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public static String f(String path) {
        return Uri.encode(path, "/");
    }
}
