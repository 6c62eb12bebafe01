/*
 * Checks the main screen that mainScreen reaches: the count shows the two phone contacts, the ad
 * view's first child is an instance of c.e.b.b.a.g, and the save and upload descriptions show
 * their signed-out texts.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.elvadex.Activities.test;

import org.junit.Test;

public class MainScreenTest extends AppHarness {

    @Test
    public void showsTheCountOfPhoneContactsTheBannerAndTheButtonTexts() throws Exception {
        test main = mainScreen();
        assertEquals("2", main.contactCountText.getText().toString());
        assertTrue(((ViewGroup) main.findViewById(R.id.adView)).getChildAt(0) instanceof c.e.b.b.a.g);
        assertEquals(main.getString(R.string.save_button), main.saveButtonDesc.getText().toString());
        assertEquals(main.getString(R.string.upload_button), main.uploadButtonDesc.getText().toString());
    }
}
