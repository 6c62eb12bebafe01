/*
 * Shows the splash screen. It stores a configured x1 builder in x1.K, then hands manifest
 * meta-data values to x1.a. Next it starts loading an interstitial with a SplashAdListener bound
 * to this activity, and fades in the logo. The static launchPermissionActivity bridge leads to
 * openPermissionActivity, which replaces the splash with UserPermissionActivity.
 */
package com.elvadex.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.backup.listeners.SplashAdListener;

import b.b.k.n;
import b.b.k.q;

import c.e.b.b.a.k;
import c.e.c.n.h;
import c.f.x1;

import com.iscb.contactsbackup.R;

public class SplashActivity extends n {

    public k interstitialAd;
    public ImageView splashLogo;
    public int loadAttempts = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        h.c().b().a("config").a("GoogleAdmob");
        // The new builder turns i off, sets j to Notification and turns g on. If the builder
        // already stored in x1.K has i set, its j is kept instead; the new builder then replaces
        // x1.K.
        x1.h initBuilder = x1.f(this);
        x1.p displayOption = x1.p.Notification;
        initBuilder.i = false;
        initBuilder.j = displayOption;
        initBuilder.g = true;
        x1.h currentBuilder = x1.K;
        if (currentBuilder.i) {
            initBuilder.j = currentBuilder.j;
        }
        x1.K = initBuilder;
        x1.h activeBuilder = x1.K;
        // The context is taken out of the active builder and its field a is cleared, so the
        // builder no longer holds that context.
        Context context = activeBuilder.a;
        activeBuilder.a = null;
        // Initialise the push SDK with the ids from the manifest meta-data
        try {
            // Without GET_META_DATA, metaData would be null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A value longer than four characters loses its first four, e.g. "abcd123" becomes
            // "123"; null values and values of four characters or fewer pass through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            x1.a(context, senderId, appId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        q.e_2.b(this, getString(R.string.Google_Admob_App_ID));
        String interstitialAdID = getString(R.string.Google_Admob_Interstitial_AD);
        // The interstitial gets its unit id, a request built with default settings, and a
        // SplashAdListener holding this activity.
        interstitialAd = new k(this);
        interstitialAd.a(interstitialAdID);
        c.e.b.b.a.e_2 adRequest = new c.e.b.b.a.e_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new SplashAdListener(this));
        splashLogo = findViewById(R.id.Splash_Logo);
        // The logo fades from transparent to opaque, starting 400 ms in and lasting 3000 ms, so it
        // is fully visible about 3.4 s after start. The decelerate interpolator slows the fade
        // toward its end.
        Animation animate = new AlphaAnimation(0.0f, 1.0f);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setStartOffset(400);
        animate.setDuration(3000);
        splashLogo.startAnimation(animate);
    }

    // Lets the ad listener move on to the permission screen.
    public static void launchPermissionActivity(SplashActivity activity) {
        activity.openPermissionActivity();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * finish() removes the splash from the back stack, so pressing back on the permission screen
     * does not return here.
     */
    public final void openPermissionActivity() {
        Intent intent = new Intent(SplashActivity.this, UserPermissionActivity.class);
        startActivity(intent);
        finish();
    }
}
