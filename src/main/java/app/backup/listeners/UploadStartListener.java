package app.backup.listeners;

import c.e.c.a0.a0;

import com.elvadex.Activities.test;

/**
 * First upload step. It carries name, email and uid through the chain and starts a request on the
 * storage reference, handled by DownloadUrlListener.
 */
public class UploadStartListener implements c.e.b.b.m.g {
    public final test activity;
    public final a0 storage;
    public final String name;
    public final String email;
    public final String uid;

    public UploadStartListener(test activity,
                               a0 mStorageRef,
                               String name,
                               String email,
                               String uid) {
        this.activity = activity;
        storage = mStorageRef;
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    @Override
    public void a(Object t) {
        storage.a().a(new DownloadUrlListener(this));
    }
}
