/*
 * Answers every query with a one-row cursor built from the type, columns and row stored by put.
 * put must run before any screen queries, because it also registers the provider under the "media"
 * authority. Writes change nothing and report nothing changed.
 */
package cn.com.pridenia.evaluation.student;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

/** The phone's media store, which the album screens query, holding the one row a test puts in. */
public class Gallery extends ContentProvider {

    private static String type;
    private static String[] columns;
    private static Object[] row;

    /**
     * The values are static, so the last put in the process is what every query sees.
     */
    static void put(String type, String[] columns, Object... row) {
        Gallery.type = type;
        Gallery.columns = columns;
        Gallery.row = row;
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Projection, selection and sort are ignored, and the row's values must be in the same
        // order as the columns.
        MatrixCursor c = new MatrixCursor(columns);
        c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No insert is stored, so no row address is returned.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
