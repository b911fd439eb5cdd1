// Stand-in for the mPaaS file picker's time helper (com.mpaas.mriver.jsapi.filepicker): a file's modification time as
// the picker lists it.
package com.mpaas.mriver.jsapi.filepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getFileTimeText(long lastModified) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(lastModified));
    }
}
