// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): the "nothing found" exception; a() gives the shared instance.
package com.huawei.hms.scankit.p;

public final class a_2 extends Exception {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
        super(null, null, false, false);
    }

    public static a_2 a() {
        return INSTANCE;
    }
}
