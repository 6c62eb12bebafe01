/*
 * Final upload step, run when the backup record write completes. It shows the done animation and
 * upload_text_02, then calls showInterstitialAd. It sets notificationPending to 2, the value
 * TestAdListener passes to showNotification.
 */
package app.backup.listeners;

import com.elvadex.Activities.test;
import com.iscb.contactsbackup.R;

public class UploadDoneListener implements c.e.b.b.m.e_2<Void> {
    public final test activity;

    public UploadDoneListener(test activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.b.m.j<Void> task) {
        activity.animationView.setAnimation(R.raw.circle_progress_done);
        activity.animationView.b(false);
        activity.animationView.f();
        activity.mainText.setText(R.string.upload_text_02);
        activity.notificationPending = 2;
        activity.showInterstitialAd();
    }
}
