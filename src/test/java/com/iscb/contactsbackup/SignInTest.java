/*
 * Signs in through LoginActivity with a sign-in result made up by the test, then checks what the
 * app stores and shows. Records are put under users/<id> through c.e.c.n.h.c().b() before a
 * sign-in and read back by path afterwards. The saved login lives in the "user" shared preferences
 * under userLogged and userId. The accounts are new, known, blocked or failed, and the last two
 * tests start from a saved login instead.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.backup.models.User;

import c.e.b.b.b.a.d.d.h;
import c.e.c.n.t.l;

import com.elvadex.Activities.LoginActivity;
import com.elvadex.Activities.test;

import java.io.File;
import java.util.Map;

import org.junit.Test;

public class SignInTest extends AppHarness {

    private static void store(String id, boolean blocked, String photo) {
        // Every stored record gets the same name, email, ad flag, premium flag and limits; only
        // the id, block flag and photo vary.
        c.e.c.n.h.c().b().a("users").a(id).a(new User(id, "Known Person", id + "@example.com", photo, blocked, false, true, 5, 5));
    }

    /** From the main screen, signed out: the photo opens LoginActivity, whose sign-in the host answers. */
    private LoginActivity signIn(String id) throws Exception {
        test main = mainScreen();
        // Tapping the profile photo while signed out starts LoginActivity.
        main.profileImage.performClick();
        LoginActivity login = (LoginActivity) startNext();
        login.loginButton.performClick();
        assertEquals(R.raw.google_progress, login.animationView.animationRes);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(h.ACTION_SIGN_IN, request.getAction());
        // A null id stands for a cancelled sign-in, with no data and RESULT_CANCELED; otherwise
        // the answer carries an id, email, name and photo derived from the id.
        Intent answer = id == null ? null : new Intent().putExtra(h.EXTRA_ID, id).putExtra(h.EXTRA_EMAIL, id + "@example.com")
                .putExtra(h.EXTRA_NAME, "Person " + id).putExtra(h.EXTRA_PHOTO, "https://example.com/" + id + ".png");
        // The result is delivered as the reply to the request the login button started, and the
        // looper then runs the work that follows.
        shadowOf(login).receiveResult(request, id == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        idle();
        return login;
    }

    private SharedPreferences user() {
        return app.getSharedPreferences("user", 0);
    }

    @Test
    public void newAccountGetsAUserRecordAndIsLoggedIn() throws Exception {
        LoginActivity login = signIn("new-user");
        // The record is read as the map stored under the key new l("users/new-user").
        Map<?, ?> record = (Map<?, ?>) c.e.c.n.h.c().b().a.get(new l("users/new-user"));
        assertEquals("new-user", record.get("userId"));
        assertEquals("Person new-user", record.get("userFullName"));
        assertEquals("new-user@example.com", record.get("userEmail"));
        assertEquals("https://example.com/new-user.png", record.get("userPhoto"));
        assertEquals(false, record.get("isBlocked"));
        assertEquals(false, record.get("hasAds"));
        assertEquals(true, record.get("hasPremium"));
        // Whole numbers come back as long values, so the limits are compared with 5L.
        assertEquals(5L, record.get("cloudBackupUploadLimit"));
        assertEquals(5L, record.get("cloudBackupDownloadLimit"));
        assertEquals(login.getString(R.string.signin_text_07), login.statusText.getText().toString());
        assertTrue(user().getBoolean("userLogged", false));
        assertEquals("new-user", user().getString("userId", null));
        // A logged-in account finishes the login screen, while a blocked one stays.
        assertTrue(login.isFinishing());
    }

    @Test
    public void knownAccountIsLoggedIn() throws Exception {
        // A record saved before the sign-in makes the account known rather than new.
        store("known-user", false, null);
        LoginActivity login = signIn("known-user");
        assertEquals(login.getString(R.string.signin_text_10), login.statusText.getText().toString());
        assertEquals("known-user", user().getString("userId", null));
        assertTrue(login.isFinishing());
    }

    @Test
    public void blockedAccountIsSignedOutAndCanMailSupport() throws Exception {
        store("blocked-user", true, null);
        LoginActivity login = signIn("blocked-user");
        assertEquals(login.getString(R.string.signin_text_12), login.statusText.getText().toString());
        assertEquals(login.getString(R.string.signin_text_11), login.descText.getText().toString());
        assertEquals(login.getString(R.string.signin_text_13), login.titleText.getText().toString());
        assertEquals(R.raw.failed, login.animationView.animationRes);
        assertEquals(View.VISIBLE, login.buttonsLayout.getVisibility());
        assertEquals(View.GONE, login.buttonsRelativeLayout.getVisibility());
        // A blocked account is not saved as logged in.
        assertFalse(user().getBoolean("userLogged", false));
        assertFalse(login.isFinishing());

        login.sendEmailLayout.performClick();
        // The mail goes through a chooser; the SENDTO intent inside it carries the support
        // address, the subject and the body.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(login.getString(R.string.support_email_address), mail.getData().getSchemeSpecificPart());
        // The subject is the block mail prefix followed by the user id, and the body must name the
        // id, the name and the email.
        assertEquals(login.getString(R.string.block_email_text_01) + "blocked-user", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("blocked-user") && body.contains("Person blocked-user") && body.contains("blocked-user@example.com"));
    }

    @Test
    public void failedSignInShowsTheFailureAndBackRestoresTheFirstTexts() throws Exception {
        LoginActivity login = signIn(null);
        assertEquals(R.raw.failed, login.animationView.animationRes);
        assertEquals(login.getString(R.string.signin_text_08), login.statusText.getText().toString());
        // The back layout restores every text of the first screen and shows the sign-in buttons
        // again.
        login.backButtonLayout.performClick();
        assertEquals(login.getString(R.string.signin_text_06), login.statusText.getText().toString());
        assertEquals(login.getString(R.string.signin_text_02), login.descText.getText().toString());
        assertEquals(login.getString(R.string.signin_text_01), login.titleText.getText().toString());
        assertEquals(View.VISIBLE, login.buttonsRelativeLayout.getVisibility());
    }

    @Test
    public void savedLoginShowsTheProfileNameAndPhoto() throws Exception {
        // Giving the photo as a file URI lets the image load from disk; the wait at the end ends
        // once the drawable holds a bitmap 7 pixels wide.
        store("profile-user", false, new File("src/test/resources/photo.png").getAbsoluteFile().toURI().toString());
        // commit writes the saved login at once, before mainScreen launches the app that reads it.
        user().edit().putBoolean("userLogged", true).putString("userId", "profile-user").commit();
        test main = mainScreen();
        assertEquals("Known Person", main.fullNameText.getText().toString());
        assertEquals(main.getString(R.string.upload_button2), main.uploadButtonDesc.getText().toString());
        until(() -> ((BitmapDrawable) main.profileImage.getDrawable()).getBitmap().getWidth() == 7);
    }

    @Test
    public void savedLoginWithoutARecordIsCleared() throws Exception {
        // A saved login whose users record does not exist.
        user().edit().putBoolean("userLogged", true).putString("userId", "gone-user").commit();
        test main = mainScreen();
        assertFalse(main.userLogged);
        assertFalse(user().getBoolean("userLogged", true));
        assertEquals(main.getString(R.string.upload_button), main.uploadButtonDesc.getText().toString());
        assertEquals(main.getString(R.string.signin_text_01), main.fullNameText.getText().toString());
        // The profile image goes back to the drawable made from resource id 2131165340.
        assertEquals(2131165340, shadowOf(main.profileImage.getDrawable()).getCreatedFromResId());
    }
}
