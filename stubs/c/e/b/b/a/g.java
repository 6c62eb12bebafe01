// Stand-in for the ads SDK's banner view (obfuscated c.e.b.b.a.g): no ad service is reached, so it
// shows nothing.
package c.e.b.b.a;

import android.content.Context;
import android.view.View;

public class g extends View {
    public g(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * This loads nothing, unlike the real banner view.
     */
    public void a(e_2 request) {
    }
}
