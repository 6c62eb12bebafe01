/*
 * Checks the splash screen: after create, back does nothing and no activity starts while the ad is
 * pending, and x1.appId and x1.senderId are set. Once the looper runs, or after the fifth failed
 * load, it starts UserPermissionActivity.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvadex.Activities.SplashActivity;
import com.elvadex.Activities.UserPermissionActivity;

import c.f.x1;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppHarness {

    @Test
    public void startInitialisesPushAndReachesThePermissionScreenOnceTheAdCloses() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Back must neither finish the splash nor start anything before the looper has run.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals("00000000-0000-0000-0000-000000000000", x1.appId);
        assertEquals("000000000000", x1.senderId);

        idle();
        assertTrue(splash.isFinishing());
        assertEquals(UserPermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void givesUpOnTheAdAfterFiveFailedLoads() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Four calls to the listener's a with 3 still start nothing; the fifth must start the
        // permission screen.
        for (int i = 0; i < 4; i++) {
            splash.interstitialAd.listener.a(3);
        }
        assertNull(shadowOf(app).peekNextStartedActivity());
        splash.interstitialAd.listener.a(3);
        assertEquals(UserPermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
