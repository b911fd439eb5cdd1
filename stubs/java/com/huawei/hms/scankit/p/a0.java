// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): a byte matrix of QR modules: a() rows, c() width,
// b() height.
package com.huawei.hms.scankit.p;

public final class a0 {
    private final byte[][] bytes;
    private final int width;
    private final int height;

    public a0(int width, int height) {
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte[][] a() {
        return bytes;
    }

    public int c() {
        return width;
    }

    public int b() {
        return height;
    }
}
