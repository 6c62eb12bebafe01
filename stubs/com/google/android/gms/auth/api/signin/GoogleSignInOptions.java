// Stand-in for Google sign-in's options: A the default set, w the e-mail scope, a_2 the builder.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final String w = "email";
    /**
     * This default starts with no scopes, while Play services' default sign-in options already
     * request the id and profile.
     */
    public static final GoogleSignInOptions A = new GoogleSignInOptions(new HashSet<>());
    public final Set<Object> scopes;

    private GoogleSignInOptions(Set<Object> scopes) {
        this.scopes = scopes;
    }

    public static class a_2 {
        public final Set<Object> a;

        public a_2(GoogleSignInOptions options) {
            a = new HashSet<>(options.scopes);
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(a);
        }
    }
}
