// Replacement for the Firebase app (obfuscated c.e.c.g): initialised from the app's own string
// resources, as the real one is from its generated values; c_4 holds its options.
package c.e.c;

import android.content.Context;

public class g {
    private static g instance;
    public final Context context;
    public final i c_4;

    private g(Context context, i options) {
        this.context = context;
        c_4 = options;
    }

    // Each host application (each Robolectric test has its own) gets its app.
    public static synchronized g b(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            int bucket = application.getResources().getIdentifier("google_storage_bucket", "string", application.getPackageName());
            instance = new g(application, new i(bucket == 0 ? null : application.getString(bucket)));
        }
        return instance;
    }

    public static synchronized g e() {
        return instance;
    }

    public void a() {
    }
}
