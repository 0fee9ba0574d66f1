/*
 * Resolves a picked image's URI to a file path. File URIs give their path directly, and content
 * URIs are queried through Utility's context for the media store's DATA column. Any other scheme,
 * or any failure, gives null.
 */
package com.brarorix.portal.utility;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers for the images the picker hands back.
 */
public class UtilityFile {

    /**
     * The file path behind a file or media content URI, or null when it has none.
     */
    public static String getPath(Uri uri) {
        if (uri == null)
            return null;
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // The try closes the cursor; a null cursor is allowed and simply skipped.
            try (Cursor cursor = Utility.getContext().getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst())
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        return null;
    }
}
