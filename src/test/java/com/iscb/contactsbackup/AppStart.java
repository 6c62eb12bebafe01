/*
 * Walks the app from the launcher through every activity it starts, printing each screen's class
 * name and the texts of its shown TextViews. Wherever the permission screen has not yet asked, it
 * taps the screen's button and allows contacts.
 */
package com.iscb.contactsbackup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvadex.Activities.UserPermissionActivity;

import org.junit.Test;

/**
 * The start: registers the contacts from the .vcf named by -Dvcf, launches the launcher activity, runs
 * the main looper, starts each activity that the app starts, allows the contacts permission, and
 * prints each screen reached with its visible texts. Run: mvn -q test -Dtest=AppStart -Dvcf=FILE
 */
public class AppStart extends AppHarness {

    @Test
    public void start() throws Exception {
        contacts(System.getProperty("vcf", EXAMPLE_VCF));
        for (Activity screen = launch(); screen != null; screen = startNext()) {
            StringBuilder texts = new StringBuilder();
            visibleTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("== " + screen.getClass().getSimpleName() + ":" + texts);
            idle();
            // A permission screen that has already made its request is left alone; the loop ends
            // once no further activity of the app was started.
            if (screen instanceof UserPermissionActivity && shadowOf(screen).getLastRequestedPermission() == null) {
                answerPermission(screen, true);
            }
        }
    }

    private static void visibleTexts(View view, StringBuilder texts) {
        // The walk is depth first: a hidden TextView adds nothing, and a group's children are
        // visited in index order.
        if (view instanceof TextView && view.isShown()) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
