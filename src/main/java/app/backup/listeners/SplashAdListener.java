/*
 * Handles the splash screen's interstitial ad callbacks, and every path ends by moving on to the
 * permission screen. A failed load is retried with a fresh request up to a limit. At the limit,
 * loadAttempts is reset to 0 and the permission activity is launched.
 */
package app.backup.listeners;

import android.util.Log;

import com.elvadex.Activities.SplashActivity;

public class SplashAdListener extends c.e.b.b.a.c_2 {

    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity anActivity) {
        super();
        splashActivity = anActivity;
    }

    @Override
    public void d() {
        if (splashActivity.interstitialAd.a()) {
            splashActivity.interstitialAd.a.c();
        } else {
            splashActivity.openPermissionActivity();
        }
    }

    @Override
    public void a() {
        SplashActivity.launchPermissionActivity(splashActivity);
    }

    @Override
    public void c() {
    }

    @Override
    public void a(int errorCode) {
        Log.d("testad", "onAdFailedToLoad" + splashActivity.loadAttempts);
        splashActivity.loadAttempts = splashActivity.loadAttempts + 1;

        // Example: starting from 0, the fifth failure raises loadAttempts to 5. That launches the
        // permission activity instead of sending a sixth request.
        if (splashActivity.loadAttempts >= 5) {
            splashActivity.loadAttempts = 0;
            SplashActivity.launchPermissionActivity(splashActivity);

        } else {
            splashActivity.interstitialAd.a(new c.e.b.b.a.e_2.a_2().a());
        }
    }

    @Override
    public void e() {
    }
}
