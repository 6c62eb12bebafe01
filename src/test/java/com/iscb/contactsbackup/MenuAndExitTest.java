/*
 * Drives the main screen's menu, its exit prompt and the way back from a backup's result, reading
 * the activity's public fields and views. The menu is checked by its flag, its button icon and the
 * visibility of its background and panel. exitState is expected to be 0 on the main screen, 1
 * after a backup and 2 while the exit prompt shows.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elvadex.Activities.test;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuAndExitTest extends AppHarness {

    private static void assertMenu(test main, boolean open) {
        int shown = open ? View.VISIBLE : View.GONE;
        assertEquals(open, main.menuOpen);
        // The icon is compared by the resource it was made from: the close icon while the menu is
        // open, the menu icon while it is shut.
        assertEquals(open ? R.drawable.ic_closemenu : R.drawable.ic_menu, shadowOf(main.menuButton.getDrawable()).getCreatedFromResId());
        assertEquals(shown, main.findViewById(R.id.navMenuBg).getVisibility());
        assertEquals(shown, main.navMenu.getVisibility());
    }

    @Test
    public void menuOpensAndClosesByButtonBackgroundAndBack() throws Exception {
        test main = mainScreen();
        main.menuButton.performClick();
        assertMenu(main, true);
        for (View item : new View[]{main.cloudLayout, main.recoveryLayout, main.profileLayout}) {
            ShadowToast.reset();
            item.performClick();
            // Each of the three menu items only shows an updating toast; ShadowToast.reset clears
            // the previous toast, so each click must show its own.
            assertEquals("updating...", ShadowToast.getTextOfLatestToast());
        }
        main.menuButton.performClick();
        assertMenu(main, false);

        main.menuButton.performClick();
        main.findViewById(R.id.navMenuBg).performClick();
        assertMenu(main, false);

        main.menuButton.performClick();
        // Back with the menu open only closes the menu and must not open the exit prompt.
        main.onBackPressed();
        assertMenu(main, false);
        assertEquals(View.GONE, main.findViewById(R.id.exitView).getVisibility());
    }

    @Test
    public void backOpensTheExitPromptWhoseNoHidesItAndYesFinishes() throws Exception {
        test main = mainScreen();
        main.onBackPressed();
        assertEquals(2, main.exitState);
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewExit).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.exitView).getVisibility());
        // A second back while the prompt shows keeps state 2 and does not finish the activity.
        main.onBackPressed();
        assertEquals(2, main.exitState);

        main.findViewById(R.id.noButton).performClick();
        assertEquals(0, main.exitState);
        assertEquals(View.GONE, main.findViewById(R.id.viewExit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.exitView).getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        main.findViewById(R.id.yesButton).performClick();
        assertTrue(main.isFinishing());
    }

    private static void assertMainState(test main) {
        assertEquals(0, main.exitState);
        assertEquals(main.getString(R.string.main_text_01), main.mainText.getText().toString());
        assertEquals(View.VISIBLE, main.backupButton.getVisibility());
        assertEquals(View.VISIBLE, main.contactCountText.getVisibility());
        assertEquals(View.GONE, main.buttonsLayout.getVisibility());
        assertTrue(main.backupButton.isEnabled());
        assertEquals("2", main.contactCountText.getText().toString());
    }

    @Test
    public void backAndTheBackButtonReturnFromTheResultScreen() throws Exception {
        test main = backedUp();
        // Clearing the count lets assertMainState prove that the return counts the contacts again
        // and writes 2.
        main.contactCountText.setText("");
        main.onBackPressed();
        assertMainState(main);

        main.backupButton.performClick();
        // A second backup starts from the restored main state, and the back button must then
        // restore it just as back did.
        until(() -> main.exitState == 1);
        main.contactCountText.setText("");
        main.backButton.performClick();
        assertMainState(main);
    }
}
