package com.pro.videoeditor.listvideoandmyvideo;

import android.database.Cursor;

/**
 * Reads the current row of a MediaStore cursor as strings.
 */
public class MediaCursorHelper {
    /**
     * The row's _id, as Uri.withAppendedPath takes it.
     */
    public static String getId(Cursor cursor) {
        return getColumnValue(cursor, "_id");
    }

    /**
     * Null when the value is null in this row or the column is not in the projection.
     */
    public static String getColumnValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 ? null : cursor.getString(index);
    }
}
