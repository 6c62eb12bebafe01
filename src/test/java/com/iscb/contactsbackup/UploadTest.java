/*
 * Checks the cloud upload after a backup. A signed-in user's upload copies the backup into the
 * app's files directory under the bucket and user id and stores one record under
 * users/<id>/userBackups/upload. A missing backup file ends in a failure toast, and a signed-out
 * user is sent to LoginActivity.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.backup.models.User;

import c.e.c.n.t.l;

import com.elvadex.Activities.LoginActivity;
import com.elvadex.Activities.test;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UploadTest extends AppHarness {

    private test signedInBackup(String id) throws Exception {
        // The user record and the saved login must both exist before backedUp launches the app, so
        // that the main screen starts signed in.
        c.e.c.n.h.c().b().a("users").a(id).a(new User(id, "Up Loader", id + "@example.com", null, false, false, true, 5, 5));
        app.getSharedPreferences("user", 0).edit().putBoolean("userLogged", true).putString("userId", id).commit();
        return backedUp();
    }

    @Test
    public void uploadStoresTheBackupAndItsRecord() throws Exception {
        test main = signedInBackup("uploader");
        main.uploadButton.performClick();
        assertFalse(main.uploadButton.isEnabled());
        assertEquals(R.raw.upload, main.animationView.animationRes);
        assertEquals(main.getString(R.string.upload_text_01), main.mainText.getText().toString());
        // The upload runs in the background, and the main text changing to upload_text_02 marks
        // its end.
        until(() -> main.getString(R.string.upload_text_02).equals(main.mainText.getText().toString()));

        Map<?, ?> uploads = (Map<?, ?>) c.e.c.n.h.c().b().a.get(new l("users/uploader/userBackups/upload"));
        assertEquals(1, uploads.size());
        Map<?, ?> record = (Map<?, ?>) uploads.values().iterator().next();
        String fileName = (String) record.get("fileName");
        assertTrue(fileName.matches("iscb_contacts_backup_\\d+\\.vcf"));
        // The file name embeds the record's timestamp: a timestamp of 123 gives
        // iscb_contacts_backup_123.vcf.
        assertEquals("iscb_contacts_backup_" + record.get("timestamp") + ".vcf", fileName);
        File object = new File(main.getFilesDir(), "storage/" + main.getString(R.string.google_storage_bucket) + "/user_backups/uploader/" + fileName);
        // The stored URL is the object file's URI written with three slashes after file:, and the
        // metadata URL is the same string.
        assertEquals(object.toURI().toString().replace("file:/", "file:///"), record.get("downloadUrl"));
        assertEquals(record.get("downloadUrl"), record.get("metadataUrl"));
        assertArrayEquals(Files.readAllBytes(new File(main.getCacheDir(), main.backupFileName).toPath()), Files.readAllBytes(object.toPath()));

        idle();
        assertEquals(main.getString(R.string.save_success_result_cloud), notification());
    }

    @Test
    public void unreadableBackupEndsInTheFailureToast() throws Exception {
        test main = signedInBackup("unlucky");
        // Deleting the cached backup leaves the upload nothing to read, so it fails.
        assertTrue(new File(main.getCacheDir(), main.backupFileName).delete());
        main.uploadButton.performClick();
        // The failure shows only in the toast text, which the test waits for.
        until(() -> "agla kasar yuklenmed\u0131".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signedOutUploadOpensLogin() throws Exception {
        test main = backedUp();
        main.uploadButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
