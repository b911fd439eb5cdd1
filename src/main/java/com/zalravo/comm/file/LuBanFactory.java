/*
 * Downscales an image file and re-encodes it as JPEG near a target size. compress checks the
 * source and then calls evaluate, which reads the EXIF rotation and the pixel bounds without
 * decoding pixels and picks a sample size through computeSize. output then decodes the image at
 * that sample size, rotates it upright and searches the JPEG quality until the encoded size falls
 * close to the kilobyte target. It then writes the destination file. The result is the destination
 * file, or null on failure, and nothing is kept between calls.
 */
package com.zalravo.comm.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class LuBanFactory {

    LuBanFactory() {
    }

    private static Factors evaluate(File file) {
        if (!file.exists()) {
            throw new IllegalArgumentException("exception on checkFileExists");
        }

        String path = file.getAbsolutePath();
        Factors factors = new Factors();
        factors.angle = getBitmapAngle(path);
        int[] bitmapSize = getBitmapSize(path);
        int intWidth = bitmapSize[0];
        if (intWidth % 2 == 1) {
            intWidth++;
        }
        int intHeight = bitmapSize[1];
        if (intHeight % 2 == 1) {
            intHeight++;
        }
        // Odd sides are first rounded up to even, then stored as short side and long side, so
        // width never exceeds height whatever the orientation.
        int width = Math.min(intHeight, intWidth);
        int height = Math.max(intHeight, intWidth);
        factors.width = width;
        factors.height = height;
        factors.inSampleSize = computeSize(width, height);
        return factors;
    }

    /**
     * Chooses the decode sample size from the short-to-long ratio; e.g. 3000×4000 gives scale 0.75
     * and long side 4000, so 2, while 2000×6000 gives scale 0.333 and returns ceil(6000 / 3840) =
     * 2.
     */
    private static int computeSize(int srcWidth, int srcHeight) {
        if (srcWidth % 2 == 1) {
            srcWidth++;
        }

        if (srcHeight % 2 == 1) {
            srcHeight++;
        }

        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);

        float scale = ((float) shortSide / longSide);
        // Near-square band: long sides under 1664 keep full resolution, e.g. 1200×1600 returns 1.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                // For very large images the long side is divided by 1280, with 1 as the floor,
                // e.g. 12800 gives 10.
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // For elongated images, 1280 / scale is the long side allowed at sample size 1, so a
            // 1000×3000 image gives ceil(3000 / 3840) = 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private static int[] getBitmapSize(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating the pixel buffer.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(pathName, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Maps the EXIF orientation to clockwise degrees; any other orientation value, and a file
     * whose EXIF cannot be read, give 0.
     */
    private static int getBitmapAngle(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Throws IllegalArgumentException for a null or missing source; a null desFile, or any failure
     * inside output, makes it return null; minKb is the target size in kilobytes.
     */
    public static File compress(File sourceFile, File desFile,long minKb) {
        if (sourceFile == null || !sourceFile.exists()) {
            throw new IllegalArgumentException("exception on checkFileExists");
        }
        boolean progress = false;
        if (desFile != null) {
            Factors factors = evaluate(sourceFile);
            factors.minSize = minKb;
            progress = output(sourceFile, desFile, factors);
        }
        if (!progress) {
            return null;
        }
        return desFile;
    }

    /**
     * Any exception during decode, encode or write makes it return false; the bitmap and both
     * streams are released in finally either way.
     */
    private static boolean output(File srcFile, File desFile, Factors factors) {
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        Bitmap tagBitmap = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = factors.inSampleSize;
            tagBitmap = BitmapFactory.decodeFile(srcFile.getAbsolutePath(), opts);
            if (factors.angle != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(factors.angle);
                // The matrix yields a rotated copy, and the unrotated bitmap is recycled at once
                // so that two full bitmaps are not held while encoding.
                Bitmap rotateBitmap = Bitmap.createBitmap(tagBitmap, 0, 0, tagBitmap.getWidth(),
                        tagBitmap.getHeight(), matrix, true);
                tagBitmap.recycle();
                tagBitmap = rotateBitmap;
            }
            if (tagBitmap == null) {
                return false;
            }
            baos = new ByteArrayOutputStream();
            // 这里是压缩函数的开始,主要是进行初始的压缩
            tagBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            long len = baos.toByteArray().length / 1024;
            // 压缩判断
            if(len > factors.minSize){
                // The accepted band runs from 5 KB below to 10 KB above the target; len is
                // truncated to whole kilobytes.
                long[] temp = new long[]{factors.minSize - 5, factors.minSize + 10};
                int min = 0;
                int max = 0;
                int size = 100;
                // Binary search over JPEG quality: with target 200 and 900 KB at quality 100, max
                // becomes 100 and size 50; if quality 50 gives 150 KB, below 195, min becomes 50
                // and size becomes 75, and so on.
                while (true) {
                    if (len < temp[0]) {
                        min = size;
                    } else if (len > temp[1]) {
                        max = size;
                    } else {
                        break;
                    }
                    size = ((max - min) / 2) + min;
                    // 这些还是一样的判断和压缩
                    baos.reset();
                    tagBitmap.compress(Bitmap.CompressFormat.JPEG, size, baos);
                    len = baos.toByteArray().length / 1024;
                    // Once max - min is at most 1, the halving gives size == min, so the loop ends
                    // even if the band is never reached; the last encoded bytes are what gets
                    // written.
                    if (size <= min || size >= max){
                        break;
                    }
                }
            }
            fos = new FileOutputStream(desFile);
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            return false;
        } finally {
            if (tagBitmap != null && !tagBitmap.isRecycled()) {
                tagBitmap.recycle();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    /**
     * Carries evaluate's results into output; compress sets minSize after evaluate returns.
     */
    static class Factors {
        public int width;
        public int height;
        public int angle;
        /**
         * 压缩的缩放比例
         */
        public int inSampleSize;
        /**
         * 期望文件最大size
         */
        public long minSize;
    }

}
