// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): a row of bits: size e(), clear a(), set g(i).
package com.huawei.hms.scankit.p;

public final class r {
    private final int size;
    private final int[] bits;

    public r(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public int e() {
        return size;
    }

    public void a() {
        java.util.Arrays.fill(bits, 0);
    }

    public void g(int i) {
        bits[i >> 5] |= 1 << (i & 0x1f);
    }
}
