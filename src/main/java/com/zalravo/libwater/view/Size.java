package com.zalravo.libwater.view;

/**
 * 一个宽高尺寸；按面积排序（SizeMap 中的 TreeSet 依此从小到大排列）。
 */
public class Size implements Comparable<Size> {

    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size)) {
            return false;
        }
        Size size = (Size) o;
        return mWidth == size.mWidth && mHeight == size.mHeight;
    }

    @Override
    public int hashCode() {
        // Width has its 16-bit halves swapped before the XOR, so 1x2 and 2x1 hash differently.
        return mHeight ^ ((mWidth << (Integer.SIZE / 2)) | (mWidth >>> (Integer.SIZE / 2)));
    }

    @Override
    public int compareTo(Size another) {
        // Orders by the difference in area: 1280x720 against 640x480 gives 921600 - 307200 =
        // 614400, so the first sorts later.
        return mWidth * mHeight - another.mWidth * another.mHeight;
    }
}
