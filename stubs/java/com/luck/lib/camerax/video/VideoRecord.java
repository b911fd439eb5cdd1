// Stand-in for the video helpers beside PictureSelector's camerax module (com.luck.lib.camerax.video), which the
// served camerax artifact does not hold: records a video with the system camera (up to the given seconds, front
// camera when asked) and reads back the recorded file's path.
package com.luck.lib.camerax.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

public final class VideoRecord {

    public static final int REQUEST_CODE_RECORD = 0x3100;

    private VideoRecord() {
    }

    public static void startRecord(Activity activity, String toast, int maxSeconds, boolean frontCamera) {
        if (activity == null) {
            return;
        }
        if (toast != null && !toast.isEmpty()) {
            Toast.makeText(activity, toast, Toast.LENGTH_LONG).show();
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxSeconds);
        if (frontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_RECORD);
    }

    /** The local path of the recorded video in the result data, or null. */
    public static String obtainPathResult(Activity activity, int requestCode, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // falls back to the uri's own path
        }
        return uri.getPath();
    }
}
