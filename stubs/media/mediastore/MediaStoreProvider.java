/*
 * Stand-in for the device's media store (the "media" content provider), which Robolectric does not
 * have. It keeps external video, image and audio rows in SQLite and answers the app's queries;
 * the start and the tests register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media")
 * and fill it through insert.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    /** The kinds of content://media/external/KIND/media, one table each. */
    private static final List<String> KINDS = Arrays.asList("video", "images", "audio");

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // No file name: the store lives in memory for as long as the provider does.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String kind : KINDS) {
                    db.execSQL("CREATE TABLE " + kind + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + " _data TEXT, _display_name TEXT, duration INTEGER)");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table of an external media uri; throws for any other uri. */
    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3 || !path.get(0).equals("external") || !KINDS.contains(path.get(1))
                || !path.get(2).equals("media")) {
            throw new IllegalArgumentException("Unknown media uri " + uri);
        }
        return path.get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Like the device, names the file after the last part of its path when no name is given. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String data = row.getAsString("_data");
        if (!row.containsKey("_display_name") && data != null) {
            row.put("_display_name", data.substring(data.lastIndexOf('/') + 1));
        }
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insertOrThrow(table(uri), null, row));
    }

    @Override
    public String getType(Uri uri) {
        String kind = table(uri);
        return "vnd.android.cursor.dir/" + (kind.equals("images") ? "image" : kind);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The app never updates media rows");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The app never deletes media rows");
    }

    @Override
    public void shutdown() {
        helper.close();
    }
}
