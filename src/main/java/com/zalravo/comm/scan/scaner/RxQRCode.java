package com.zalravo.comm.scan.scaner;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code: RxQRCode.builder(content).codeSide(300).into() gives a 300 x 300 bitmap. The
 * content is written as ISO-8859-1, so callers hand over other text already turned into those bytes.
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
        /**
         * Default bitmap side is 800 pixels.
         */
        private int codeSide = 800;
        private int codeColor = Color.BLACK;
        private int backColor = Color.WHITE;

        private Builder(String content) {
            this.content = content;
        }

        /** Width and height of the bitmap in pixels. */
        public Builder codeSide(int codeSide) {
            this.codeSide = codeSide;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        public Builder backColor(int backColor) {
            this.backColor = backColor;
            return this;
        }

        /** The code as a bitmap; null when the content is empty or too long for a QR code. */
        public Bitmap into() {
            if (content == null || content.isEmpty()) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A quiet zone of one module instead of the usual four, so the code fills more of the
            // bitmap.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix;
            try {
                // The matrix can be larger than codeSide when the code needs more pixels. For
                // example, a 25-module code with margin 1 and codeSide 20 gives 27 × 27. A
                // negative side throws and gives null.
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
            } catch (WriterException | IllegalArgumentException e) {
                return null;
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Each pixel takes one int. At the default 800 × 800 that is 640,000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order, matching setPixels with a stride of width.
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
    }
}
