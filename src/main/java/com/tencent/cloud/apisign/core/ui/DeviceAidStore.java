/*
 * Keeps one device id as a lowercase hyphenated UUID string in a file under the app's no-backup
 * directory, and reads it back only if it still has that format. readAid rejects a missing,
 * unreadable, empty or malformed file by returning null. rememberAid holds a process-wide id, so
 * callers that cannot persist one still get the same id for the life of the process. The instance
 * field deviceAid is a memo that callers fill, and DeviceInfo guards it by locking on the store.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

// 设备固定 id 存储：文件位于 Context.getNoBackupFilesDir()，生成一次后复用。
public final class DeviceAidStore {

    /**
     * Only lowercase hex in 8-4-4-4-12 groups passes, so an uppercase UUID in the file is
     * rejected.
     */
    private static final Pattern UUID_PATTERN = Pattern.compile(
            "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    // 进程内兜底 id：写文件失败时，同一进程内复用首次记下的 id。
    public static volatile String cachedAid;
    public static final Object lock = new Object();

    public final File file;
    public String deviceAid;

    public DeviceAidStore(File file) {
        this.file = file;
    }

    public static DeviceAidStore forContext(Context context) {
        return new DeviceAidStore(new File(context.getNoBackupFilesDir(), "apisign_device_aid"));
    }

    // 阻塞 I/O：读取文件中的 id，内容不是 UUID 格式时返回 null
    public final String readAid() {
        if (!file.isFile()) {
            return null;
        }
        // One read into 64 chars is enough for a 36-char UUID plus whitespace. Longer content is
        // cut at 64 chars and then fails the pattern.
        char[] buf = new char[64];
        FileReader reader = null;
        int length;
        try {
            reader = new FileReader(file);
            length = reader.read(buf);
        } catch (IOException ignored) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // An empty file makes read return -1, which this treats as "no id".
        if (length <= 0) {
            return null;
        }
        // trim drops a trailing newline or spaces so that a hand-edited file still matches.
        String aid = new String(buf, 0, length).trim();
        return UUID_PATTERN.matcher(aid).matches() ? aid : null;
    }

    /**
     * Double-checked locking on the volatile field means the first caller's id wins and every
     * later call returns it. A null argument leaves the field unset and returns null.
     */
    public static String rememberAid(String aid) {
        if (cachedAid == null) {
            synchronized (lock) {
                if (cachedAid == null) {
                    cachedAid = aid;
                }
            }
        }
        return cachedAid;
    }

}
