package com.tencent.cloud.apisign.core.ui;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Shared URL scheme tables.
 */
public abstract class UrlSchemes {

    /** External schemes: tel, sms, mailto. */
    public static final HashSet externalSchemes =
            new HashSet(Arrays.asList("tel", "sms", "mailto"));

    /** Web schemes: http, https. */
    public static final HashSet webSchemes =
            new HashSet(Arrays.asList("http", "https"));
}
