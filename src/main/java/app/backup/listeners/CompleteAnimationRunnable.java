/*
 * Switches the test activity to its finished-backup state. It sets exitState to 1, shows
 * main_text_03 and the buttons row, hides the backup button and the counter, plays the done
 * animation and calls showInterstitialAd. It then bounces the four action buttons. It reaches the
 * activity through the ContactsBackupTask it was given, so that task's activity must be set before
 * this runs.
 */
package app.backup.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.BounceInterpolator;

import com.elvadex.Activities.test;
import com.iscb.contactsbackup.R;

public class CompleteAnimationRunnable implements Runnable {
    public final test.ContactsBackupTask parent;

    public CompleteAnimationRunnable(test.ContactsBackupTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.exitState = 1;
        parent.activity.mainText.setText(parent.activity.getString(R.string.main_text_03));
        parent.activity.backupButton.setVisibility(View.GONE);
        parent.activity.contactCountText.setVisibility(View.GONE);
        parent.activity.buttonsLayout.setVisibility(View.VISIBLE);
        parent.activity.animationView.setAnimation(R.raw.circle_progress_done);
        parent.activity.animationView.b(false);
        parent.activity.animationView.f();
        parent.activity.showInterstitialAd();
        test mActivity = parent.activity;
        final Animation myAnim = AnimationUtils.loadAnimation(mActivity.getBaseContext(), R.anim.bounce);
        // Decay 0.2 and frequency 20 make the bounce settle fast: at input 1 the swing factor is
        // e^-5, about 0.007. One Animation object drives all four buttons.
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        mActivity.mailButton.startAnimation(myAnim);
        mActivity.saveButton.startAnimation(myAnim);
        mActivity.uploadButton.startAnimation(myAnim);
        mActivity.backButton.startAnimation(myAnim);
    }
}
