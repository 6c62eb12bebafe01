/*
 * Handles the database result for a signed-in Google account and chooses the next screen state; an
 * error is only logged. A non-empty result is checked for isBlocked. A blocked account gets the
 * blocked texts, the failed animation, a sign-out call and a support-email button through
 * LoginClickListener. Any other account has its login state saved. An empty result gets a User
 * built from the account, written under usersReference at the uid, before the login state is
 * saved.
 */
package app.backup.listeners;

import android.util.Log;
import android.view.View;

import app.backup.models.User;

import com.elvadex.Activities.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.iscb.contactsbackup.R;

public class LoginDataListener implements c.e.c.n.p {
    public final LoginActivity activity;
    public final GoogleSignInAccount account;

    public LoginDataListener(LoginActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void a(c.e.c.n.c_2 databaseError) {
        Log.d("firebaseTest", "Database Error: " + databaseError);
    }

    @Override
    public void a(c.e.c.n.b_2 data) {
        if (!data.a.l.isEmpty()) {
            Object isBlockedObject = data.a("isBlocked").a.l.getValue();
            boolean isBlocked = c.e.c.n.t.w0.o.a_2.a(isBlockedObject, Boolean.class);
            if (isBlocked) {
                activity.statusText.setText(R.string.signin_text_12);
                activity.descText.setText(R.string.signin_text_11);
                activity.titleText.setText(R.string.signin_text_13);
                // Sign the blocked account out of Google
                c.e.b.b.b.a.a_2.b_4.b(activity.googleApiClient).a(new SignInResultCallback(activity));
                activity.animationView.setAnimation(R.raw.failed);
                activity.animationView.f();
                activity.buttonsLayout.setVisibility(View.VISIBLE);
                activity.buttonsRelativeLayout.setVisibility(View.GONE);
                activity.sendEmailLayout.setOnClickListener(new LoginClickListener(activity, account));
            } else {
                activity.statusText.setText(R.string.signin_text_10);
                activity.saveLoginState(account);
            }
        } else {
            activity.statusText.setText(R.string.signin_text_09);
            String uid = account.m;
            String name = account.p;
            String email = account.o;
            // String.valueOf turns a null value here into the text "null" instead of throwing.
            String userImageUrl = String.valueOf(account.q_2);
            User user = new User(uid, name, email, userImageUrl, false, false, true,5,5);
            activity.usersReference.a(uid).a(user).a(new SignInCompleteListener(activity));
            // saveLoginState runs as soon as the write is started. It does not wait for
            // SignInCompleteListener to report completion.
            activity.saveLoginState(account);
        }
    }
}
