// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.snapshot): the page path of a
// mini-program page URL, the part after '#' without its query.
package com.alibaba.ariver.resource.api.snapshot;

public class RVSnapshotUtils {
    public RVSnapshotUtils() {
    }
    public static String getPagePathFromPageUrl(String url) {
        if (url == null) {
            return "";
        }
        int hash = url.indexOf('#');
        String path = hash >= 0 ? url.substring(hash + 1) : url;
        int query = path.indexOf('?');
        return query >= 0 ? path.substring(0, query) : path;
    }
}
