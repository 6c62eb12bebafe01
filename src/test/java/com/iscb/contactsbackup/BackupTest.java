/*
 * Checks what a finished backup leaves behind and how its follow-ups behave: the cached vCard text
 * and the result on screen, sharing it through a content URI, and saving it to external storage
 * when the storage permission is allowed or refused, or when the target folder cannot be made.
 * Each test starts from backedUp with the example contacts, whose two phone contacts' vCards are
 * written in order.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.elvadex.Activities.test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BackupTest extends AppHarness {
    /**
     * The expected vCard text for the two contacts that have a phone number, each line ended by a
     * single newline; the backup must equal both joined in this order.
     */
    private static final String ADA = "BEGIN:VCARD\nVERSION:3.0\nFN:Ada Lovelace\nN:Lovelace;Ada;;;\nTEL;TYPE=CELL:+44 20 7946 0001\nEND:VCARD\n";
    private static final String GRACE = "BEGIN:VCARD\nVERSION:3.0\nFN:Grace Hopper\nN:Hopper;Grace;;;\nTEL;TYPE=HOME:+1 202 555 0102\nEND:VCARD\n";


    @Test
    public void backupWritesEachPhoneContactsVcardThenShowsTheDoneStateAndTheCount() throws Exception {
        test main = backedUp();
        // The backup lives in the cache directory under the name the activity keeps in
        // backupFileName.
        String cache = new String(Files.readAllBytes(new File(main.getCacheDir(), main.backupFileName).toPath()), StandardCharsets.UTF_8);
        assertTrue(main.backupFileName.endsWith("_backup_vfile.vcf"));
        assertEquals(ADA + GRACE, cache);
        assertEquals("2", main.contactCountText.getText().toString());
        assertEquals(main.getString(R.string.main_text_03), main.mainText.getText().toString());
        assertEquals(View.GONE, main.backupButton.getVisibility());
        assertEquals(View.VISIBLE, main.buttonsLayout.getVisibility());
        assertEquals(R.raw.circle_progress_done, main.animationView.animationRes);
        assertEquals(main.getString(R.string.main_text_05) + "\n\n" + main.getString(R.string.main_text_06) + " 2", notification());
        // After the backup, no descriptor may still point at the backup file or at a vcardN.vcf
        // file, so every stream the backup opened must have been closed.
        assertEquals(0, openFilesMatching(".*(_backup_vfile|/vcard\\d+)\\.vcf.*"));
    }

    /** Counts this process's open descriptors (Linux /proc) whose target matches the pattern. */
    private static long openFilesMatching(String pattern) throws IOException {
        // Each entry of /proc/self/fd is a symbolic link to what that descriptor has open, so this
        // works on Linux only.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.map(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString();
                } catch (IOException gone) {
                    // A descriptor that closes between listing and reading makes readSymbolicLink
                    // throw; the exception is caught so the count goes on.
                    return "";
                }
            }).filter(target -> target.matches(pattern)).count();
        }
    }

    @Test
    public void shareSendsTheBackupFileAsAContentUri() throws Exception {
        test main = backedUp();
        main.mailButton.performClick();
        // Sharing starts a chooser, and the intent wrapped in its EXTRA_INTENT carries the subject
        // and the stream.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.email_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.iscb.contactsbackup.fileprovider", stream.getAuthority());
        // Reading through the resolver shows that the file provider serves the same bytes as the
        // backup.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertEquals(ADA + GRACE, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void saveAsksForStorageThenWritesTheWholeBackup() throws Exception {
        test main = backedUp();
        main.saveButton.performClick();
        // The save button's storage request uses request code 2.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        answer(main, true);
        assertEquals(main.getString(R.string.save_button2), main.saveButtonDesc.getText().toString());
        assertEquals(main.getString(R.string.main_text_04), main.mainText.getText().toString());
        assertFalse(main.saveButton.isEnabled());
        // The save folder is named after the app's name string under external storage and must
        // hold exactly one file.
        File[] saved = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("contacts_backup_\\d+\\.vcf"));
        assertEquals(ADA + GRACE, new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        // idle runs the work queued on the main looper so that the success toast is the latest one
        // when it is read.
        idle();
        assertEquals(main.getString(R.string.save_success_result) + "\n\n" + saved[0].getAbsolutePath(), notification());
    }

    @Test
    public void saveThatCannotOpenTheFileLeavesTheSaveButtonForAnotherTry() throws Exception {
        test main = backedUp();
        // A plain file where the folder should be leaves the save unable to open its target.
        File blocked = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name));
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile());
        main.saveButton.performClick();
        answer(main, true);
        assertTrue(main.saveButton.isEnabled());
        assertEquals(main.getString(R.string.main_text_03), main.mainText.getText().toString());
    }

    @Test
    public void deniedStorageKeepsTheSaveTextAndShowsThePermissionToast() throws Exception {
        test main = backedUp();
        main.saveButton.performClick();
        answer(main, false);
        assertEquals(main.getString(R.string.save_button), main.saveButtonDesc.getText().toString());
        // The toast shown must be the very object the activity keeps in permissionToast.
        assertEquals(main.permissionToast, ShadowToast.getLatestToast());
        assertTrue(main.saveButton.isEnabled());
    }
}
