/*
 * Writes a bitmap into shared picture storage and reports success as a boolean. On Android Q and
 * later it inserts a MediaStore row under Pictures and streams the encoded image into it. Older
 * versions write a file directly under external storage. Both branches then broadcast a
 * media-scanner intent. Only a thrown exception produces false; reaching the end of the try
 * returns true even if no stream was opened.
 */
package com.zalravo.certification.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtil {
    public static boolean saveBitmap(Bitmap bitmap, String name, Context context) {
        // A null or empty name becomes "img_" plus the current epoch milliseconds, so repeated
        // unnamed saves get distinct names.
        if (TextUtils.isEmpty(name)) {
            name = "img_" + System.currentTimeMillis();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                // insert creates the media entry and returns its content uri; a null uri skips the
                // write entirely.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream os = resolver.openOutputStream(uri)) {
                        if (os != null) {
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        }
                    }
                }
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } else {
                // Legacy path writes into a "zczy" folder at the storage root; the file name gets
                // a ".png" extension to match the encoded format.
                String compId = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zczy/";
                File dir = new File(compId);
                if (!dir.exists()) {
                    // The result of mkdirs is not checked; if the folder cannot be made, the
                    // FileOutputStream constructor throws and the method returns false.
                    dir.mkdirs();
                }
                File file = new File(compId + name + ".png");
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                }
                // The scan request is what lets gallery apps index the new file.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
