/*
 * Copies the activity's contactsProcessed count into contactCountText as decimal text, so the
 * number shown is the count at the moment this runs.
 */
package app.backup.listeners;

import com.elvadex.Activities.test;

public class CounterUpdateRunnable implements Runnable {
    public final test.ContactsBackupTask parent;

    public CounterUpdateRunnable(test.ContactsBackupTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.contactCountText.setText(String.valueOf(parent.activity.contactsProcessed));
    }
}
