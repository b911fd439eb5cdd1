// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): a grey-scale luminance source: width c(), height a(),
// one row a(y, buffer) and the whole row-major matrix b().
package com.huawei.hms.scankit.p;

public abstract class z3 {
    private final int width;
    private final int height;

    protected z3(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int c() {
        return width;
    }

    public final int a() {
        return height;
    }

    public abstract byte[] a(int y, byte[] row);

    public abstract byte[] b();
}
