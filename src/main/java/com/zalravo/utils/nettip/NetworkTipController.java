/*
 * Keeps one process-wide network level, built from three signals: system connectivity from
 * ConnectivityManager, the result of a background ping, and successful requests reported by
 * callers. Until start() runs, systemConnected stays true and the level stays NORMAL. Connectivity
 * events and error code 10009 either set OFFLINE directly or schedule a ping on a single daemon
 * thread, and the result is applied on the main thread by applyAfterPing. Every level change goes
 * through setLevel, which folds WEAK into NORMAL, ignores repeats and posts the new level to
 * listeners on the main thread.
 */
package com.zalravo.utils.nettip;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalravo.zlog.ZLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkTipController {

    private static final String TAG = "NetworkTip";
    private static final NetworkTipController INSTANCE = new NetworkTipController();

    /**
     * 最近一次真实成功请求的时间窗口（ms）。
     */
    private static final long HTTP_OK_GRACE_MS = 60_000L;
    /**
     * Ping 223.5.5.5 最小间隔（ms）。
     */
    private static final long PING_MIN_INTERVAL_MS = 3_000L;

    /**
     * Ping results and listener notifications run through this handler, so they are applied on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners add or remove themselves while notifyListeners iterates;
     * duplicates are not rejected.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * True from the moment a ping is scheduled until its result has been applied on the main
     * thread.
     */
    private final AtomicBoolean pingRunning = new AtomicBoolean(false);
    private final ExecutorService pingExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "network-tip-ping");
        t.setDaemon(true);
        return t;
    });

    private Context appContext;
    private volatile NetworkTipLevel level = NetworkTipLevel.NORMAL;
    private volatile long lastHttpOkAt;
    private volatile long lastPingAt;
    /**
     * Starts true so that nothing reports OFFLINE before start() has queried the system.
     */
    private volatile boolean systemConnected = true;
    private volatile boolean pingReachable = true;
    private ConnectivityManager.NetworkCallback networkCallback;

    private NetworkTipController() {
    }

    public static NetworkTipController get() {
        return INSTANCE;
    }

    public interface Listener {
        void onLevelChanged(NetworkTipLevel level);
    }

    public void start(Context context) {
        // A null context returns before the flag is set, so a later call can still start; after
        // one successful start every call returns here.
        if (context == null || !started.compareAndSet(false, true)) {
            return;
        }
        appContext = context.getApplicationContext();
        systemConnected = isNetworkConnected(appContext);
        registerConnectivity(appContext);
        if (!systemConnected) {
            setLevel(NetworkTipLevel.OFFLINE, "start_sys_off");
        } else {
            schedulePing("start");
        }
        ZLog.i(TAG, "started systemConnected=" + systemConnected + " level=" + level);
    }

    public NetworkTipLevel getLevel() {
        return level;
    }

    public void addListener(Listener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        // The lambda reads the field when it runs, so the new listener gets the level at that
        // moment, on the main thread.
        mainHandler.post(() -> listener.onLevelChanged(level));
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onRequestSuccess() {
        // While the system reports no network a success is ignored, so a late response cannot
        // clear OFFLINE.
        if (!systemConnected) {
            return;
        }
        lastHttpOkAt = System.currentTimeMillis();
        pingReachable = true;
        setLevel(NetworkTipLevel.NORMAL, "request_success");
    }

    public void onHandleException(int errorType, int code) {
        // Only code 10009 is acted on; every other code returns here.
        if (code != 10009) {
            return;
        }
        // If start() has not run, appContext is null and the result is false, so this path sets
        // OFFLINE.
        systemConnected = appContext != null && isNetworkConnected(appContext);
        if (!systemConnected) {
            setLevel(NetworkTipLevel.OFFLINE, "exception_10009_sys_off");
            return;
        }
        ZLog.i(TAG, "ignore 10009: system still connected (likely server unreachable)");
        schedulePing("exception_10009_sys_on");
    }

    private void recompute(String reason) {
        if (!systemConnected) {
            setLevel(NetworkTipLevel.OFFLINE, reason + "_sys_off");
            return;
        }
        // A success within the grace window sets NORMAL at once, but a ping is still scheduled and
        // its result may change the level again.
        if (hasRecentHttpOk()) {
            pingReachable = true;
            setLevel(NetworkTipLevel.NORMAL, reason + "_http_ok");
        }
        schedulePing(reason);
    }

    private void applyAfterPing(String reason) {
        if (!systemConnected) {
            setLevel(NetworkTipLevel.OFFLINE, reason + "_sys_off");
            return;
        }
        if (pingReachable) {
            setLevel(NetworkTipLevel.NORMAL, reason + "_ping_ok");
            return;
        }
        /* Ping 不通时：若近期有 HTTP 成功或系统 VALIDATED，视为仍联网 */
        if (hasRecentHttpOk() || isNetworkValidated(appContext)) {
            pingReachable = true;
            ZLog.i(TAG, "ping fail ignored (http/validated ok) reason=" + reason);
            setLevel(NetworkTipLevel.NORMAL, reason + "_ping_fail_ignored");
            return;
        }
        setLevel(NetworkTipLevel.OFFLINE, reason + "_ping_fail");
    }

    private boolean hasRecentHttpOk() {
        // 0 means no success yet; for a success at time t, the check is true until t+59,999 ms and
        // false from t+60,000 ms.
        return lastHttpOkAt > 0L
                && (System.currentTimeMillis() - lastHttpOkAt) < HTTP_OK_GRACE_MS;
    }

    public void onMonitorSample(boolean ok, boolean timeout, long costMs, long lastEventAt, int code, String msg) {
    }

    @Deprecated
    public void dismissWeakByUser() {
    }

    private void schedulePing(String reason) {
        long now = System.currentTimeMillis();
        // Example: a ping started 1 s ago and still running returns here; while any ping is
        // running the compareAndSet below also fails, so at most one ping is in flight.
        if (now - lastPingAt < PING_MIN_INTERVAL_MS && pingRunning.get()) {
            return;
        }
        if (!pingRunning.compareAndSet(false, true)) {
            return;
        }
        lastPingAt = now;
        pingExecutor.execute(() -> {
            boolean reachable = false;
            try {
                reachable = NetworkAliDnsPing.ping();
            } finally {
                final boolean result = reachable;
                mainHandler.post(() -> {
                    pingReachable = result;
                    pingRunning.set(false);
                    ZLog.i(TAG, "ping 223.5.5.5 reachable=" + result + " reason=" + reason);
                    applyAfterPing(reason);
                });
            }
        });
    }

    private void setLevel(NetworkTipLevel newLevel, String reason) {
        if (newLevel == null) {
            newLevel = NetworkTipLevel.NORMAL;
        }
        /* WEAK 折叠为 NORMAL */
        if (newLevel == NetworkTipLevel.WEAK) {
            newLevel = NetworkTipLevel.NORMAL;
        }
        // Repeated levels produce no notification and no log line.
        if (newLevel == level) {
            return;
        }
        NetworkTipLevel old = level;
        level = newLevel;
        ZLog.i(TAG, "level " + old + "->" + newLevel + " reason=" + reason
                + " sys=" + systemConnected + " ping=" + pingReachable);
        notifyListeners(newLevel);
    }

    private void notifyListeners(NetworkTipLevel newLevel) {
        // One listener throwing does not stop the rest from being notified.
        mainHandler.post(() -> {
            for (Listener l : listeners) {
                try {
                    l.onLevelChanged(newLevel);
                } catch (Throwable ignore) {
                }
            }
        });
    }

    private void registerConnectivity(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                systemConnected = true;
                recompute("net_available");
            }

            @Override
            public void onLost(Network network) {
                // Losing one network may leave another one active, so the system is queried again
                // instead of assuming offline.
                systemConnected = isNetworkConnected(context);
                if (!systemConnected) {
                    setLevel(NetworkTipLevel.OFFLINE, "net_lost");
                } else {
                    schedulePing("net_lost_still_up");
                }
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // Any Wi-Fi, cellular or Ethernet transport, or the INTERNET capability, counts as
                // connected even when the network is not validated.
                boolean has = capabilities != null
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                systemConnected = has;
                recompute("net_caps");
            }
        };
        try {
            // From API 24 the callback follows the default network; before that it hears about any
            // network with INTERNET, so events can come from a network that is not the active one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                cm.registerNetworkCallback(
                        new NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(),
                        networkCallback);
            }
        } catch (Throwable t) {
            Log.w(TAG, "registerConnectivity failed: " + t.getMessage());
        }
    }

    static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                // A missing service and any exception count as connected, so a failed query never
                // forces OFFLINE.
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                return caps != null
                        && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            }
            // Below API 23 the older NetworkInfo query decides connectivity.
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable t) {
            return true;
        }
    }

    /**
     * 系统是否判定「已验证互联网可达」（VALIDATED），用于 Ping 不通时的兜底。
     */
    static boolean isNetworkValidated(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (Throwable t) {
            return false;
        }
    }
}
