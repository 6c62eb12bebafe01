/*
 * Forwards a click on whatever view it is set on to test.hideNavMenu, passing the activity given
 * at construction.
 */
package app.backup.listeners;

import android.view.View;

import com.elvadex.Activities.test;

public class HideNavMenuClickListener implements View.OnClickListener {
    public final test activity;

    public HideNavMenuClickListener(test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        test.hideNavMenu(activity);
    }
}
