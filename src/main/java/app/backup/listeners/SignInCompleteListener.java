/*
 * Runs when the new User write finishes. It prints "completed" and sets the status text to
 * signin_text_07, and it sets that text whether or not the task succeeded.
 */
package app.backup.listeners;

import com.elvadex.Activities.LoginActivity;
import com.iscb.contactsbackup.R;

public class SignInCompleteListener implements c.e.b.b.m.e_2<Void> {
    public final LoginActivity activity;

    public SignInCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.b.m.j<Void> task) {
        System.out.println("completed");
        activity.statusText.setText(R.string.signin_text_07);
    }
}
