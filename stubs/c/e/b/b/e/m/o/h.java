// Stand-in for Google Play services' connection callbacks bound to an activity (obfuscated c.e.b.b.e.m.o.h).
package c.e.b.b.e.m.o;

import android.app.Activity;

public class h {
    public h(Activity activity) {
    }
}
