package com.zalravo.livecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.user.account.AccountRetrieveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * OCR init: the account retrieval's id-card photo asks the server for the OCR order and signs in to the OCR SDK with it;
 * the SDK stand-in has no recognition engine and refuses, so the typed fields stay as they were.
 */
public class OcrTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/platform/ocr", "stubs/server/data");
    }

    @Test
    public void idCardPhotoInitialisesTheOcrOrder() throws Exception {
        // The photo needs the camera and storage; granting them first keeps the click from
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountRetrieveActivity retrieve = Robolectric.buildActivity(AccountRetrieveActivity.class).setup().get();
        retrieve.findViewById(R.id.iv_idcardz).performClick();
        // One tap asks for exactly one OCR order.
        assertEquals(1, awaitReceived("/mms-app/platform/authentication/initOcr").size());
        // Runs what the refused sign-in posts to the main looper before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The name stays empty: nothing recognised is filled in.
        assertEquals("", ((EditText) retrieve.findViewById(R.id.et_driver_name)).getText().toString());
    }
}
