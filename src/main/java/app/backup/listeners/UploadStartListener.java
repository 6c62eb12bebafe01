package app.backup.listeners;

import c.e.c.a0.a0;

import com.elvadex.Activities.test;

/**
 * First upload step. It carries the remote file name, the timestamp and the uid through the chain
 * and starts a request on the file's storage reference, handled by DownloadUrlListener.
 */
public class UploadStartListener implements c.e.b.b.m.g {
    public final test activity;
    public final a0 fileReference;
    public final String fileName;
    public final String timestamp;
    public final String uid;

    public UploadStartListener(test activity,
                               a0 fileReference,
                               String fileName,
                               String timestamp,
                               String uid) {
        this.activity = activity;
        this.fileReference = fileReference;
        this.fileName = fileName;
        this.timestamp = timestamp;
        this.uid = uid;
    }

    @Override
    public void a(Object t) {
        fileReference.a().a(new DownloadUrlListener(this));
    }
}
