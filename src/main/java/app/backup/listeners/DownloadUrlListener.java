/*
 * Second upload step. It casts the success value from the request that UploadStartListener started
 * to a Uri and stores its string form in the activity's pendingText. It then starts another
 * request on the same file reference and hands that result to UploadMetadataListener.
 */
package app.backup.listeners;

import android.net.Uri;
import android.util.Log;

import com.elvadex.Activities.test;

public class DownloadUrlListener implements c.e.b.b.m.g {
    public final UploadStartListener parent;

    public DownloadUrlListener(UploadStartListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object t) {
        Uri downloadUrl = (Uri) t;
        parent.activity.pendingText = downloadUrl.toString();
        Log.d("firebaseTest", "onSuccess: uri= " + test.getPendingText(parent.activity));
        parent.fileReference.b().a(new UploadMetadataListener(this));
    }
}
