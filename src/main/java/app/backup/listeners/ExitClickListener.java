/*
 * Hides the exit prompt. It resets the activity's exitState to 0, the opposite of the 1 set when a
 * backup completes, and plays center_to_bottom on both the viewExit and exitView views.
 */
package app.backup.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elvadex.Activities.test;
import com.iscb.contactsbackup.R;

public class ExitClickListener implements View.OnClickListener {
    public final test activity;

    public ExitClickListener(test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitState = 0;
        View exitLayout = activity.findViewById(R.id.viewExit);
        View exitView = activity.findViewById(R.id.exitView);
        Animation ourAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.center_to_bottom);
        exitView.startAnimation(ourAnimation);
        exitLayout.startAnimation(ourAnimation);
        // Visibility becomes GONE right after both animations start, and one Animation instance
        // drives both views.
        exitLayout.setVisibility(View.GONE);
        exitView.setVisibility(View.GONE);
    }
}
