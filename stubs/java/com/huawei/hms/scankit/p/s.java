// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): a matrix of bits, row-major, rowSize 32-bit words a row.
package com.huawei.hms.scankit.p;

public final class s {
    private final int width;
    private final int height;
    private final int rowSize;
    private final int[] bits;

    public s(int width, int height, int rowSize, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }
}
