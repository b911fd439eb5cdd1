package com.zalravo.comm;

import com.zalravo.comm.data.CacheServer;
import com.zalravo.comm.data.ICacheServer;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.UserServer;
import com.zalravo.comm.file.FileServer;
import com.zalravo.comm.file.IFileServer;

/**
 * Entry to the app-wide services: the login, the cached server data and file upload.
 */
public final class CommServer {

    /**
     * Static access only.
     */
    private CommServer() {
    }

    /**
     * Each getter hands out whatever build() returns.
     */
    public static IUserServer getUserServer() {
        return UserServer.build();
    }

    public static ICacheServer getCacheServer() {
        return CacheServer.build();
    }

    public static IFileServer getFileServer() {
        return FileServer.build();
    }
}
