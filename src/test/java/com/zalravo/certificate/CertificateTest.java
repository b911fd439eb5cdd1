package com.zalravo.certificate;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** What the certification tests share: waiting on the main looper, the screens started, pictures picked, texts shown. */
public abstract class CertificateTest extends ServerTest {

    /** The camera and album permissions, as the user grants them when the picker asks. */
    protected static void grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Hands a picture to the screen (or its fragment) as the picture picker does when it closes (its result, under the request code it asked with). */
    protected static void pickPicture(Object screen, int requestCode, String name) throws IOException {
        // The file goes in the app's cache directory. Distinct names keep one picture from
        // overwriting another.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The picture is 160 by 100 pixels.
        BufferedImage picture = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 100; y++) {
                // The colour changes with every pixel, so the JPEG is no flat fill. For example,
                // pixel (1, 0) is 7919 and pixel (0, 1) is 104729, both masked to 24 bits.
                picture.setRGB(x, y, (x * 7919 + y * 104729) & 0xFFFFFF);
            }
        }
        // A real JPEG on disk, so code that reads or uploads the path finds an image.
        ImageIO.write(picture, "jpg", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both the path and the real path point at the file.
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
        // onActivityResult is protected, so it is called by reflection straight on the screen or
        // fragment. This skips the host's dispatch.
        ReflectionHelpers.callInstanceMethod(screen, "onActivityResult", ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data));
    }

    /** The shown view (in any window) whose text is this one. */
    protected static View withText(String text) {
        // Every window root is searched, so dialogs and popups count too. The first window that
        // holds the text wins, and null means none did.
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View view = withText(WindowManagerGlobal.getInstance().getRootView(window), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The shown view within this one whose text is this one. */
    protected static View withText(View view, String text) {
        // A hidden view hides its whole subtree, whether it is invisible or gone.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact match, unlike shows, which accepts a substring.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that shows this text, as a finger does (lists that take taps through a touch listener). */
    protected static void tapRow(String text) {
        View view = withText(text);
        // Climbs to the list's direct child but taps the matched view itself.
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), view);
    }

    /** Whether a shown window (screen, dialog, popup) shows this text. */
    protected static boolean shows(String text) {
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            if (shows(WindowManagerGlobal.getInstance().getRootView(window), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A substring match, so a longer message that contains the text counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
