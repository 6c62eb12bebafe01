// Host stand-in for the phone's contacts provider (authority com.android.contacts), filled from a .vcf
// text. It answers Contacts.CONTENT_URI queries (_ID, LOOKUP_KEY, DISPLAY_NAME, HAS_PHONE_NUMBER,
// honouring the HAS_PHONE_NUMBER=1 selection) and opens each contact's vCard at
// CONTENT_VCARD_URI/<lookup key>. The start and the tests register it; the app does not.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract.Contacts;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactsProviderStandIn extends ContentProvider {
    private static final Pattern CARD = Pattern.compile("BEGIN:VCARD.*?END:VCARD\\r?\\n?", Pattern.DOTALL);
    private static final Pattern NAME = Pattern.compile("(?m)^FN:(.*?)\\r?$");
    private static final Pattern PHONE = Pattern.compile("(?m)^TEL[;:]");
    private final List<String> cards = new ArrayList<>();

    public ContactsProviderStandIn(String vcf) {
        Matcher matcher = CARD.matcher(vcf);
        while (matcher.find()) {
            cards.add(matcher.group());
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{Contacts._ID, Contacts.LOOKUP_KEY, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
        boolean phonesOnly = (Contacts.HAS_PHONE_NUMBER + "=1").equals(selection);
        for (int i = 0; i < cards.size(); i++) {
            int hasPhone = PHONE.matcher(cards.get(i)).find() ? 1 : 0;
            if (hasPhone == 1 || !phonesOnly) {
                Matcher name = NAME.matcher(cards.get(i));
                cursor.addRow(new Object[]{i + 1, "key" + (i + 1), name.find() ? name.group(1) : null, hasPhone});
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String key = uri.getLastPathSegment();
        // Lookup keys are "key" plus the card's 1-based position, so "key2" opens the second card;
        // the mode is ignored and the copy is always read-only.
        int index = key.startsWith("key") ? Integer.parseInt(key.substring(3)) - 1 : -1;
        if (index < 0 || index >= cards.size()) {
            throw new FileNotFoundException("No contact " + key);
        }
        try {
            File card = File.createTempFile("vcard", ".vcf");
            card.deleteOnExit();
            Files.write(card.toPath(), cards.get(index).getBytes(StandardCharsets.UTF_8));
            return ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
