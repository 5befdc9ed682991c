/*
 * Static helpers for a picked image given by content URI: its EXIF rotation, its display name, its
 * bitmap, and a bitmap packed as JPEG into a ParseFile. Each opens and closes its own stream or
 * cursor, so callers pass only a context and a URI.
 */
package com.brilero.wdayweather.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.parse.ParseFile;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a picked image and turns a bitmap into a Parse file.
 */
public class PhotoHelper {

    /**
     * The clockwise rotation, in degrees, that the image's EXIF orientation asks for; 0 when it has
     * none or cannot be read.
     */
    public static int rotationForImage(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A missing tag reads as ORIENTATION_NORMAL; that and every other value, the mirrored
            // ones included, return 0.
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable stream, gives 0, so the image is left as it is.
            return 0;
        }
    }

    /**
     * The image's display name, or the last part of its address when the provider gives none.
     */
    public static String nameForImage(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // A null cursor, no row or a null name all fall through to the URI's last path
            // segment.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null)
                return cursor.getString(0);
        } catch (Exception ignored) {
        }
        // A URI whose path ends in 42 gives "42".
        return uri.getLastPathSegment();
    }

    public static Bitmap loadImageContent(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // BitmapFactory.decodeStream returns null when the data is not an image it can decode.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Read failures come back as an IllegalArgumentException naming the URI, with the
            // cause attached.
            throw new IllegalArgumentException("Can't read image " + uri, e);
        }
    }

    /**
     * The bitmap as a JPEG file; Parse file names allow only letters, digits, '.', '_' and '-'.
     */
    public static ParseFile getParseFile(String name, Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 of 100.
        image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Each character outside the allowed set becomes '_': "my photo (1).jpg" becomes
        // "my_photo__1_.jpg".
        return new ParseFile(name.replaceAll("[^A-Za-z0-9._-]", "_"), out.toByteArray());
    }
}
