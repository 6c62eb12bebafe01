package app.backup.listeners;

import android.view.View;

import com.elvadex.Activities.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Button handler on the blocked-account screen. It passes the activity and the signed-in account
 * to LoginActivity.startSupportEmail.
 */
public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final GoogleSignInAccount account;

    public LoginClickListener(LoginActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startSupportEmail(activity, account);
    }
}
