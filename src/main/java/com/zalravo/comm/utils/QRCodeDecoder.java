package com.zalravo.comm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the QR code or barcode in a picture file. The parse types try different readings, so a
 * caller can try them in turn on a hard picture: "TYPE_ONE" the picture scaled down (fast, fine
 * for photos), "TYPE_TWO" with a global threshold (for flat, low-contrast codes), "TYPE_ZERO" the
 * picture at full size with the slowest, most thorough search.
 */
public class QRCodeDecoder {

    private static final String TYPE_ONE = "TYPE_ONE";
    private static final String TYPE_TWO = "TYPE_TWO";
    private static final int SCALED_SIDE = 800;

    /** The text of the code, or null when none is found or the file is no picture. */
    public static String syncDecodeQRCode(Context context, String path, String parseType) {
        // Any type other than TYPE_ONE decodes the picture at full size.
        Bitmap bitmap = TYPE_ONE.equals(parseType) ? decodeScaled(path) : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 4000 by 3000 picture takes 48 MB here, which TYPE_ONE avoids by
        // scaling down.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = TYPE_TWO.equals(parseType)
                ? new BinaryBitmap(new GlobalHistogramBinarizer(source))
                : new BinaryBitmap(new HybridBinarizer(source));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Text in the code is read as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Only the full-size type, meaning any type other than the two named ones, searches
        // harder.
        if (!TYPE_ONE.equals(parseType) && !TYPE_TWO.equals(parseType)) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private static Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that is no picture leaves both sizes at -1, so the factor becomes 1 and the
        // second decode returns null.
        int side = Math.max(options.outWidth, options.outHeight);
        // An integer factor: a 4000-pixel side gives 5, which the decoder rounds down to a power
        // of two, 4; sides under 1600 give 1.
        options.inSampleSize = Math.max(1, side / SCALED_SIDE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
