package com.zalravo.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.util.List;

/**
 * 扫码：拍照或从相册选一张带二维码的图片识别，结果以 "SCAN_RESULT"（HmsScan）返回；
 * 没有识别到码时以取消返回
 */
public class HWScanActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_PICTURE = 0x31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Open the picker only on a fresh start. After recreation the picker is already open and
        // its result still comes here.
        if (savedInstanceState == null) {
            ImageSelector.open(this, 1, true, REQUEST_CODE_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICTURE) {
            return;
        }
        // A cancelled pick or an empty selection leaves no path, and the activity ends with
        // RESULT_CANCELED.
        List<String> paths = resultCode == Activity.RESULT_OK ? ImageSelector.obtainPathResult(data) : null;
        HmsScan scan = null;
        if (paths != null && !paths.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeFile(paths.get(0));
            // Only the first picked image and the first code found in it are used.
            HmsScan[] scans = ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
            if (scans.length > 0) {
                scan = scans[0];
            }
        }
        if (scan == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", scan));
        }
        // The activity always finishes after a single pick, with or without a result.
        finish();
    }
}
