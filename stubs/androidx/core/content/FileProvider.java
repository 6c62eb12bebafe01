// Replacement for androidx.core's FileProvider: maps a file of the app's cache folder to
// content://<authority>/cache/<path> and back, and serves those URIs to readers.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {

    public static b_2 a(Context context, String authority) {
        return new b_2(context.getCacheDir(), authority);
    }

    public static final class b_2 {
        private final File root;
        private final String authority;

        b_2(File root, String authority) {
            this.root = root;
            this.authority = authority;
        }

        public Uri a(File file) {
            String relative = root.toURI().relativize(file.toURI()).getPath();
            return new Uri.Builder().scheme("content").authority(authority).appendPath("cache")
                    .appendEncodedPath(Uri.encode(relative, "/")).build();
        }

        File file(Uri uri) {
            return new File(root, uri.getPath().substring("/cache/".length()));
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = a(getContext(), uri.getAuthority()).file(uri);
        // The mode argument is ignored and the file always opens read-only, unlike androidx
        // FileProvider, which opens it in the mode asked.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // This stub gives null, unlike androidx FileProvider, which answers a MIME type taken from
        // the file's extension.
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
