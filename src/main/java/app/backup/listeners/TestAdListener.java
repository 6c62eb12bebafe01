/*
 * Handles interstitial ad callbacks for the test activity. One callback clears adLoadFailures,
 * passes notificationPending to showNotification and requests the next ad. Another shows the ad
 * only when adLoadRequested is set, then clears that flag, so each request produces at most one
 * showing. Load failures are counted and retried.
 */
package app.backup.listeners;

import android.util.Log;

import com.elvadex.Activities.test;

public class TestAdListener extends c.e.b.b.a.c_2 {
    public final test testActivity;

    public TestAdListener(test anActivity) {
        super();
        testActivity = anActivity;
    }

    @Override
    public void a() {
        testActivity.adLoadFailures = 0;
        Log.d("testad", "onAdClosed");
        testActivity.showNotification(testActivity.notificationPending);
        testActivity.interstitialAd.a(new c.e.b.b.a.e_2.a_2().a());
    }

    @Override
    public void d() {
        if (testActivity.adLoadRequested) {
            testActivity.interstitialAd.a.c();
            testActivity.adLoadRequested = false;
        }
    }

    @Override
    public void c() {
        Log.d("testad", "onAdLeftApplication");
    }

    @Override
    public void a(int errorCode) {
        Log.d("testad", "onAdFailedToLoad" + testActivity.adLoadFailures);
        testActivity.adLoadFailures = testActivity.adLoadFailures + 1;

        // Retries stop when adLoadFailures reaches maxAdLoadFailures. This listener resets the
        // counter only when an ad closes.
        if (testActivity.adLoadFailures < testActivity.maxAdLoadFailures) {
            // Each retry builds a new request object. With maxAdLoadFailures at 3, for example,
            // failures one and two retry and the third stops.
            testActivity.interstitialAd.a(new c.e.b.b.a.e_2.a_2().a());
        }
    }

    @Override
    public void e() {
        Log.d("testad", "adsShowing");
    }
}
