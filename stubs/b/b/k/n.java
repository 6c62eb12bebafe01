// Replacement for the support library's activity base class (obfuscated b.b.k.n): a plain Activity.
package b.b.k;

import android.app.Activity;

public class n extends Activity {
}
