package com.zalravo.comm.config;

/**
 * Points the app's server addresses at another server (a test or stand-in server on this machine).
 * When the system property {@value #PROPERTY} is set, e.g. "http://127.0.0.1:8080", its scheme, host and
 * port replace those of every base address the app uses; the path stays. WebSocket addresses keep
 * their kind (ws for http, wss for https). Unset, every address is returned unchanged.
 */
public final class AppServer {

    public static final String PROPERTY = "app.server";

    private AppServer() {
    }

    /**
     * A full address: "https://host:port/path" becomes "&lt;setting&gt;/path".
     */
    public static String url(String url) {
        String server = server();
        // A null url, or one without "://", is returned unchanged.
        int start = url == null ? -1 : url.indexOf("://");
        if (server == null || start < 0) {
            return url;
        }
        int end = url.indexOf('/', start + 3);
        String path = end < 0 ? "" : url.substring(end);
        if (url.startsWith("ws")) {
            server = "ws" + server.substring(4);
        }
        return server + path;
    }

    /**
     * A bare host, or "host:port": becomes the setting's host, or host and port.
     */
    public static String host(String host) {
        String server = server();
        if (server == null) {
            return host;
        }
        // Everything after "://" is used here, so a setting with a path would carry that path into
        // the host.
        String authority = server.substring(server.indexOf("://") + 3);
        return host.indexOf(':') < 0 && authority.indexOf(':') >= 0 ? authority.substring(0, authority.indexOf(':')) : authority;
    }

    /**
     * The setting without a trailing "/", or null when it is not set.
     */
    private static String server() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return null;
        }
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }
}
