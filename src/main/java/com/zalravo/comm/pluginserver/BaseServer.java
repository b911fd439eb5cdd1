package com.zalravo.comm.pluginserver;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A module's entry points, found by class name so modules need not know each other. Login,
 * certification and going home belong to the main module; other modules hand them over to it.
 */
public abstract class BaseServer {

    private static final String MAIN_SERVER = "com.zalravo.MainPluginServer";
    /**
     * Only read and written inside the synchronized getPluginServer, so the class lock guards it.
     */
    private static final Map<String, BaseServer> SERVERS = new HashMap<>();

    /**
     * The one instance of the named server class, made on first use; null when the class cannot be
     * made.
     */
    public static synchronized BaseServer getPluginServer(String className) {
        BaseServer server = SERVERS.get(className);
        if (server == null) {
            try {
                // A missing class or no-argument constructor gives null. Nothing is cached then,
                // so the next call tries again.
                server = (BaseServer) Class.forName(className).getDeclaredConstructor().newInstance();
                SERVERS.put(className, server);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return server;
    }

    /**
     * The server that opens login and certification.
     */
    public static BaseServer getLoginPluginServer() {
        return getPluginServer(MAIN_SERVER);
    }

    public void openLogin(Context context) {
        BaseServer server = getLoginPluginServer();
        // The main server must override these three methods. The check keeps its own base version
        // from calling itself forever; without a main server nothing happens.
        if (server != null && server != this) {
            server.openLogin(context);
        }
    }

    public void userAuthent(Context context) {
        BaseServer server = getLoginPluginServer();
        if (server != null && server != this) {
            server.userAuthent(context);
        }
    }

    public void backHomePage(Context context) {
        BaseServer server = getLoginPluginServer();
        if (server != null && server != this) {
            server.backHomePage(context);
        }
    }
}
