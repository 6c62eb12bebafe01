/*
 * Drives the app under Robolectric the way a phone and its user would: it registers contacts read
 * from a .vcf file, starts activities from the intents the app fires, runs the main looper and
 * answers runtime permission requests. The helpers build on each other: mainScreen chains
 * contacts, launch, startNext and answerPermission, and backedUp goes on from mainScreen through
 * one backup run. All state lives in Robolectric's application and shadows, so each test starts
 * from the fresh application that the runner gives it.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.elvadex.Activities.UserPermissionActivity;

import host.ContactsProviderStandIn;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Does the phone's part for the start and the tests: contacts, launching, the looper, permission answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /** The example contacts: three, of which two have a phone number. */
    protected static final String EXAMPLE_VCF = "src/test/resources/contacts.vcf";
    protected final Application app = RuntimeEnvironment.getApplication();

    protected void contacts(String vcfPath) throws IOException {
        // The whole file is read as UTF-8 before any provider is registered, so a missing path
        // throws IOException and leaves the resolver as it was.
        String vcf = new String(Files.readAllBytes(Paths.get(vcfPath)), StandardCharsets.UTF_8);
        ContactsProviderStandIn provider = new ContactsProviderStandIn(vcf);
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        // attachInfo gives the provider its context and authority before it is registered under
        // the contacts authority, so the app's contacts queries reach it.
        provider.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background work finish, until done holds. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        // There are 500 rounds of idle, check and a 10 ms sleep, so roughly five seconds of
        // waiting before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("the app did not get there");
    }

    protected Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, so the intent must name a
        // component; setup runs create, start and resume.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the next of the app's own activities that the app started; the system's requests are passed over. */
    protected Activity startNext() throws ClassNotFoundException {
        Intent next;
        // Intents with no component, such as the system's permission request, are dropped; null
        // means the queue is empty.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : start(next);
    }

    protected Activity launch() throws ClassNotFoundException {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the permission screen's button and answers its request as a user who taps Allow or Deny. */
    protected void answerPermission(Activity screen, boolean allow) {
        screen.findViewById(R.id.UP_Button).performClick();
        answer(screen, allow);
    }

    protected void answer(Activity screen, boolean allow) {
        // The screen must already have asked for a permission; only its latest request is
        // answered.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Granting before the callback lets the activity's own permission check see the new state,
        // as on a device.
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // The results array holds one entry, which fits a request for a single permission.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** From the launcher to the main screen with the example contacts, allowing contacts. */
    protected com.elvadex.Activities.test mainScreen() throws Exception {
        contacts(EXAMPLE_VCF);
        launch();
        idle();
        // By now the launcher activity is expected to have started the permission screen; the cast
        // fails otherwise.
        UserPermissionActivity permission = (UserPermissionActivity) startNext();
        answerPermission(permission, true);
        com.elvadex.Activities.test main = (com.elvadex.Activities.test) startNext();
        idle();
        return main;
    }

    /** From the launcher to the main screen, then a backup run to its end. */
    protected com.elvadex.Activities.test backedUp() throws Exception {
        com.elvadex.Activities.test main = mainScreen();
        main.backupButton.performClick();
        assertFalse(main.backupButton.isEnabled());
        assertEquals(main.getString(R.string.please_wait), main.backupButton.getText().toString());
        // exitState 1 marks the finished backup, and the loop gives the background write time to
        // end.
        until(() -> main.exitState == 1);
        idle();
        return main;
    }

    /** The text of the last notification that the main screen showed. */
    protected static String notification() {
        // The text is read from the custom toast layout's text view, so the latest toast must use
        // that layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
