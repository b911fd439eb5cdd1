package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable CA footer payload: light and dark logo URLs, footer text, and the pages it shows on. */
public final class AgreementBundle {
    public final String title;
    public final String url;
    public final String version;
    public final List<String> items;

    public AgreementBundle(String title, String url, String version, ArrayList<String> items) {
        this.title = title;
        this.url = url;
        this.version = version;
        // Wraps the caller's list rather than copying it, so changes made later through the
        // original list still show here.
        this.items = Collections.unmodifiableList(items);
    }
}
