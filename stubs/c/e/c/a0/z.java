// Replacement for Cloud Storage's object metadata (obfuscated c.e.c.a0.z): j is the object's download URL.
package c.e.c.a0;

import android.net.Uri;

public class z {
    public final Uri j;

    public z(Uri downloadUrl) {
        j = downloadUrl;
    }
}
