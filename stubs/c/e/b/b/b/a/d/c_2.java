// Stand-in for Google sign-in's result (obfuscated c.e.b.b.b.a.d.c_2): l its status, a() its account.
package c.e.b.b.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public final Status l;
    private final GoogleSignInAccount account;

    public c_2(Status status, GoogleSignInAccount account) {
        l = status;
        this.account = account;
    }

    public GoogleSignInAccount a() {
        return account;
    }
}
