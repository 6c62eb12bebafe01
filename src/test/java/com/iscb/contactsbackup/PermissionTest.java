/*
 * Checks the permission screen three ways: allowing contacts starts the activity test, denying
 * shows a toast and starts nothing more, and a permission already held starts test during setup
 * without any tap.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.elvadex.Activities.UserPermissionActivity;
import com.elvadex.Activities.test;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PermissionTest extends AppHarness {

    @Test
    public void allowingContactsOpensTheMainScreen() throws Exception {
        Activity permission = Robolectric.buildActivity(UserPermissionActivity.class).setup().get();
        answerPermission(permission, true);
        assertEquals(test.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void denyingContactsShowsTheToastAndStays() {
        Activity permission = Robolectric.buildActivity(UserPermissionActivity.class).setup().get();
        answerPermission(permission, false);
        assertNotNull(ShadowToast.getLatestToast());
        // The first started intent is the system's permission request, which has no component;
        // only once it is taken may the queue be empty.
        shadowOf(app).getNextStartedActivity(); // the system's permission request
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void alreadyAllowedGoesStraightOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // There is no button tap here: setup alone must move on when the permission is already
        // held.
        Robolectric.buildActivity(UserPermissionActivity.class).setup();
        assertEquals(test.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
