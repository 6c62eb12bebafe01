/*
 * Click handler that finishes the test activity it was built with, closing that screen when the
 * bound view is tapped.
 */
package app.backup.listeners;

import android.view.View;

import com.elvadex.Activities.test;

public class CloseClickListener implements View.OnClickListener {
    public final test activity;

    public CloseClickListener(test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
