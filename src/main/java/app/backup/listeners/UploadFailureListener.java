/*
 * Failure handler that shows a short toast with a fixed message on the test activity, whatever
 * exception arrives.
 */
package app.backup.listeners;

import android.widget.Toast;

import com.elvadex.Activities.test;

public class UploadFailureListener implements c.e.b.b.m.f_2 {
    public final test activity;

    public UploadFailureListener(test activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception exception) {
        Toast.makeText(activity, "agla kasar yuklenmed\u0131", Toast.LENGTH_SHORT).show();
    }
}
