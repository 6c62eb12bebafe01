// Stand-in for Google sign-in's account: m id, o e-mail, p name, q_2 photo URL.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public final String m;
    public final String o;
    public final String p;
    public final Uri q_2;

    public GoogleSignInAccount(String id, String email, String name, Uri photoUrl) {
        m = id;
        o = email;
        p = name;
        q_2 = photoUrl;
    }
}
