/*
 * Turns grayscale luminance from the source into a thresholded bit pattern, either one row at a
 * time or for the whole image. Both paths fill a shared 32-bucket histogram (luminance >> 3) and
 * derive a single threshold from it. That threshold is the valley between the tallest bucket and a
 * distant second peak, scaled back to luminance. The row path compares a sharpened value (4·center
 * − left − right) / 2 against the threshold, and the whole-image path compares raw pixels.
 */
package com.huawei.hms.scankit.p;

public class b3 extends o {
    /**
     * The shared empty array makes the first call to a(width) allocate a buffer of the right size.
     */
    private static final byte[] d = new byte[0];

    private byte[] b = d;
    /**
     * This histogram has 32 buckets, so luminance 200 lands in bucket 25.
     */
    private final int[] c = new int[32];

    public b3(z3 source) {
        super(source);
    }

    @Override
    public r a(int y, r row) throws a_2 {
        z3 src = c();
        int width = src.c();
        // Reuse given row only if large enough; avoid allocation when possible
        if (row != null && row.e() >= width) {
            row.a();
        } else {
            row = new r(width);
        }
        // Clears the histogram so that counts from an earlier row do not carry over.
        a(width);
        // Copy pixels for current row
        byte[] gray = src.a(y, this.b);
        int[] hist = this.c;
        for (int i = 0; i < width; ++i) {
            hist[(gray[i] & 0xff) >> 3]++;
        }
        int threshold = a(hist, false);

        if (width < 3) {
            // Special case for very small images
            for (int x = 0; x < width; x++) {
                if ((gray[x] & 0xff) < threshold) {
                    row.g(x);
                }
            }
        } else {
            // In this branch only positions 1 to width − 2 can be set, because each of them needs
            // a left and a right neighbour.
            int left = gray[0] & 0xff;
            int center = gray[1] & 0xff;
            // Process row pixel by pixel, sharpening each pixel against its neighbours
            for (int x = 1; x < width - 1; x++) {
                int right = gray[x + 1] & 0xff;
                if (((center * 4) - left - right) / 2 < threshold) {
                    row.g(x);
                }
                // Transfer current iteration's items into next iteration's slots
                left = center;
                center = right;
            }
        }
        return row;
    }


    @Override
    public s a() throws a_2 {
        z3 src = c();
        int w = src.c();
        int h = src.a();
        // Ensure buffer capacity and reset the histogram
        a(w);
        int[] hist = this.c;
        // The histogram samples only four rows, at h/5, 2h/5, 3h/5 and 4h/5, and within them the
        // middle three fifths of the columns: for w = 100 that is x from 20 to 79.
        for (int y = 1; y < 5; ++y) {
            byte[] gray = src.a(h * y / 5, this.b);
            int end = w * 4 / 5;
            for (int x = w / 5; x < end; ++x) {
                int pixel = gray[x] & 0xff;
                hist[pixel >> 3]++;
            }
        }
        int threshold = a(hist, true);
        byte[] pixels = src.b();
        // Each image row takes ceil(w/32) ints. For w = 100 that is 4 ints, and pixel x = 37 sets
        // bit 5 of the row's int 1.
        int rowStride = (w + 31) / 32;
        int[] bits = new int[rowStride * h];
        for (int y = 0; y < h; ++y) {
            int rowOffset = y * w;
            for (int x = 0; x < w; ++x) {
                int p = pixels[rowOffset + x] & 0xff;
                if (p < threshold) {
                    bits[y * rowStride + (x >> 5)] |= 1 << (x & 0x1f);
                }
            }
        }
        return new s(w, h, rowStride, bits);
    }

    @Override
    public o a(z3 source) {
        return new b3(source);
    }

    // Ensures the row buffer is large enough and clears the histogram
    private void a(int width) {
        if (this.b.length < width) {
            this.b = new byte[width];
        }
        for (int i = 0; i < 32; ++i) {
            this.c[i] = 0;
        }
    }

    // Picks the valley between the two highest histogram peaks as the threshold
    private static int a(int[] buckets, boolean isHuawei) throws a_2 {
        int n = buckets.length;
        int imax = 0;
        int max = 0;
        int smax = 0;
        for (int i = 0; i < n; ++i) {
            int tmp = buckets[i];
            if (tmp > max) {
                imax = i;
                max = tmp;
            }
            if (tmp > smax) {
                smax = tmp;
            }
        }
        int midPos = 0;
        int middle = 0;
        for (int i = 0; i < n; ++i) {
            int trueMidPos = i - imax;
            int t = buckets[i] * trueMidPos * trueMidPos;
            if (t > middle) {
                midPos = i;
                middle = t;
            }
        }
        if (imax > midPos) {
            int temp = imax;
            imax = midPos;
            midPos = temp;
        }
        int diff = midPos - imax;
        // With 32 buckets, peaks 2 or fewer buckets apart make this throw the exception returned
        // by a_2.a().
        if (diff <= n / 16) {
            throw a_2.a();
        }
        int betPos = midPos - 1;
        int bestT = -1;
        for (int i = midPos - 1; i > imax; i--) {
            int trueDiff = i - imax;
            // The score favours buckets far from the lower peak, before the upper one and low in
            // count. Because smax equals the tallest count, smax − buckets[i] is never negative.
            int score = (trueDiff * trueDiff) * (midPos - i) * (smax - buckets[i]);
            if (score > bestT) {
                betPos = i;
                bestT = score;
            }
        }
        if (isHuawei) {
            // Only the whole-image call, which passes true, writes this flag to c3.t.
            c3.t = betPos < 10 && bestT < 100000 && diff < 10;
        }
        // Shifting the bucket index left by 3 turns it back into luminance: bucket 12 gives a
        // threshold of 96.
        return betPos << 3;
    }
}
