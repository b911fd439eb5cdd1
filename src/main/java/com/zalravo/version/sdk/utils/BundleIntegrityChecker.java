package com.zalravo.version.sdk.utils;

import java.io.File;

/**
 * Bundle完整性检查：文件存在、大小与文件头有效
 */
public class BundleIntegrityChecker {

    public static class CheckResult {
        public final boolean valid;
        public final String reason;

        CheckResult(boolean valid, String reason) {
            this.valid = valid;
            this.reason = reason;
        }
    }

    public static CheckResult checkIntegrity(File bundleFile) {
        // Null and missing files are rejected first, so the validator only sees existing files.
        if (bundleFile == null || !bundleFile.exists()) {
            return new CheckResult(false, "文件不存在");
        }
        if (!BundleFileValidator.validateBundleFile(bundleFile)) {
            // The reason strings are shown as they stand, so keep them readable.
            return new CheckResult(false, "文件无效");
        }
        return new CheckResult(true, "校验通过");
    }
}
