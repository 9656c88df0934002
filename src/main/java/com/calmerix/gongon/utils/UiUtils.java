package com.calmerix.gongon.utils;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UiUtils {

    /**
     * Decodes the icon blob at iconCursorPos of the cursor's current row; null where there is none.
     */
    public static Bitmap getFaviconBitmap(long feedId, Cursor cursor, int iconCursorPos) {
        byte[] iconBytes = cursor.getBlob(iconCursorPos);
        // A null or empty blob means no icon. decodeByteArray also returns null for bytes it
        // cannot decode.
        if (iconBytes == null || iconBytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
    }
}
