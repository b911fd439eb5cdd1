// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): the binarizer base the vendored histogram binarizer
// (b3) extends: it holds the luminance source.
package com.huawei.hms.scankit.p;

public abstract class o {
    private final z3 source;

    protected o(z3 source) {
        this.source = source;
    }

    public final z3 c() {
        return source;
    }

    public abstract r a(int y, r row) throws a_2;

    public abstract s a() throws a_2;

    public abstract o a(z3 source);
}
