// Stand-in for Google sign-in (obfuscated c.e.b.b.b.a.d.d.h); no Google service is reached. a(client)
// is the sign-in Intent; the host answers it with an Intent holding the account's extras (EXTRA_*),
// which a(Intent) turns into a success, and anything else into a failure. b(client) signs out.
package c.e.b.b.b.a.d.d;

import android.content.Intent;
import android.net.Uri;

import c.e.b.b.b.a.d.c_2;
import c.e.b.b.e.m.g;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class h {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PHOTO = "photo";

    public Intent a(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public c_2 a(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return new c_2(new Status(12501), null);
        }
        String photo = data.getStringExtra(EXTRA_PHOTO);
        return new c_2(new Status(0), new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME), photo == null ? null : Uri.parse(photo)));
    }

    public g b(GoogleApiClient client) {
        // Nothing is signed out here and success is always answered, unlike Google sign-in, which
        // clears the signed-in account.
        return new g(new Status(0));
    }
}
