/*
 * Receives the result of the sign-out call made for blocked accounts and takes no action on it.
 */
package app.backup.listeners;

import com.elvadex.Activities.LoginActivity;

public class SignInResultCallback implements c.e.b.b.e.m.k {
    public SignInResultCallback(LoginActivity activity) {
    }

    @Override
    public void a(c.e.b.b.e.m.j result) {
    }
}
