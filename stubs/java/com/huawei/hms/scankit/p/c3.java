// Stand-in for HMS ScanKit internals (com.huawei.hms.scankit.p): shared scan flags; t marks a low-contrast whole image.
package com.huawei.hms.scankit.p;

public final class c3 {
    public static boolean t;
}
