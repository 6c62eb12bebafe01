/*
 * Third upload step. It builds a BackupRecord from four values: the file name and timestamp
 * carried by UploadStartListener, the pendingText saved by DownloadUrlListener, and the string
 * form of the result's j field. The record is written as a new child of userBackups/upload under
 * the user's uid. UploadDoneListener ends the chain.
 */
package app.backup.listeners;

import android.util.Log;

import app.backup.models.BackupRecord;

import c.e.c.a0.z;

import com.elvadex.Activities.test;

public class UploadMetadataListener implements c.e.b.b.m.g {
    public final DownloadUrlListener parent;

    public UploadMetadataListener(DownloadUrlListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object t) {
        z data = (z) t;
        String downloadUrl = String.valueOf(data.j);
        BackupRecord backupRecord = new BackupRecord(parent.parent.fileName, test.getPendingText(parent.parent.activity), downloadUrl, parent.parent.timestamp);
        c.e.c.n.m uploadRef = parent.parent.activity.userRef.a(parent.parent.uid).a("userBackups").a("upload");
        // New child under a generated push id
        c.e.c.n.v.b_2 pushKey = c.e.c.n.v.b_2.a(c.e.c.n.t.w0.j.a(uploadRef.a.b.a()));
        new c.e.c.n.f_2(uploadRef.a, uploadRef.b.d(pushKey)).a(backupRecord).
                a(new UploadDoneListener(parent.parent.activity));
        Log.d("firebaseTest", downloadUrl);
    }
}
