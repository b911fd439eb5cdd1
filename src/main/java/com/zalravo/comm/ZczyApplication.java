package com.zalravo.comm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvidor.lib.event.RxBusEventManager;
import com.zalravo.comm.config.RouteTables;
import com.zalravo.comm.data.event.LogoutEvent;
import com.zalravo.comm.http.AesDecheck;
import com.zalravo.comm.http.IDecheck;
import com.zalravo.comm.pluginserver.AMainServer;

/**
 * The application base: makes the app-wide services ready and ends the session when the server
 * says it is over.
 */
public class ZczyApplication extends Application {

    /**
     * The response code that says the session (token) is no longer valid.
     */
    public static final String LOSE_TOKEN_CODE = "401";

    /**
     * One instance for the application's whole life; getDecheck always returns this same object.
     */
    private final IDecheck decheck = new AesDecheck();

    public static boolean isLoseTokenCode(String code) {
        return TextUtils.equals(LOSE_TOKEN_CODE, code);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // RouteTables.init also calls ARouter.init, so routing is ready once onCreate returns.
        RouteTables.init(this);
    }

    public IDecheck getDecheck() {
        return decheck;
    }

    /**
     * Ends the session: drops the login, tells the screens and opens login. The text shown is
     * whichever of the two arguments is given (callers pass it in either). Nothing more happens
     * when nobody was logged in, so parallel replies of a lost session open login once.
     */
    public void onLoseToken(String msg, String code) {
        if (!CommServer.getUserServer().isLogin()) {
            return;
        }
        // Logout runs before anything is posted, so a second call arriving before the posted block
        // runs already sees no login and returns.
        CommServer.getUserServer().logout();
        // msg "" and code "Token expired" give "Token expired"; msg "401" and code "401" give
        // "401", which becomes "" below, so no toast is shown.
        String given = TextUtils.isEmpty(msg) || isLoseTokenCode(msg) ? code : msg;
        String text = isLoseTokenCode(given) ? "" : given;
        // The toast and the login screen are run on the main thread, whichever thread this is
        // called on.
        new Handler(Looper.getMainLooper()).post(() -> {
            RxBusEventManager.postEvent(new LogoutEvent(text));
            if (!TextUtils.isEmpty(text)) {
                Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            }
            AMainServer server = AMainServer.getPluginServer();
            // With no plugin server the event and toast still go out, but login is not opened.
            if (server != null) {
                server.openLogin(this);
            }
        });
    }
}
