/*
 * Checks whether the host given by AppServer.host can be reached, by running the system ping
 * command once. ping() starts the process, waitForExit bounds the wait, and destroyQuietly kills
 * the process on timeout and again in ping's finally block. InetAddress.isReachable is used only
 * when starting or waiting on the process throws, not when ping exits with a non-zero code.
 */
package com.zalravo.utils.nettip;

import android.os.Build;
import android.util.Log;

import com.zalravo.comm.config.AppServer;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 内部使用：系统 ping 223.5.5.5，失败时退回 InetAddress.isReachable。
 */
final class NetworkAliDnsPing {

    private static final String TAG = "NetworkTipPing";
    private static final String HOST = AppServer.host("223.5.5.5");
    private static final int TIMEOUT_SEC = 3;

    private NetworkAliDnsPing() {
    }

    static boolean ping() {
        Process p = null;
        try {
            // -c 1 sends one echo request and -W makes ping give up after TIMEOUT_SEC seconds,
            // while the outer wait below is one second longer (3 s versus 4 s), so ping can end on
            // its own first.
            ProcessBuilder pb = new ProcessBuilder("ping", "-c", "1", "-W", String.valueOf(TIMEOUT_SEC), HOST);
            // Error text is merged into the same stream as normal output, so the process has a
            // single output stream.
            pb.redirectErrorStream(true);
            p = pb.start();
            int exit = waitForExit(p, TIMEOUT_SEC + 1);
            // Integer.MIN_VALUE is the timeout marker from waitForExit; ping's own exit codes are
            // small non-negative numbers, so it cannot be mistaken for one.
            if (exit == Integer.MIN_VALUE) {
                Log.w(TAG, "ping timeout host=" + HOST);
                return false;
            }
            if (exit != 0) {
                Log.i(TAG, "ping fail exit=" + exit + " host=" + HOST);
            }
            return exit == 0;
        } catch (Throwable t) {
            Log.w(TAG, "ping error: " + t.getMessage());
            try {
                // Reached only when an exception is thrown, such as a missing ping binary or an
                // interrupted wait; 3 s becomes 3000 ms here.
                return InetAddress.getByName(HOST).isReachable(TIMEOUT_SEC * 1000);
            } catch (Throwable ignore) {
                return false;
            }
        } finally {
            destroyQuietly(p);
        }
    }

    /**
     * @return 退出码；超时返回 Integer.MIN_VALUE
     */
    private static int waitForExit(Process process, int timeoutSec) throws InterruptedException {
        // From API 26 Process.waitFor takes a timeout, so the wait runs on the calling thread;
        // older versions need a helper thread and a latch to get the same bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!process.waitFor(timeoutSec, TimeUnit.SECONDS)) {
                destroyQuietly(process);
                return Integer.MIN_VALUE;
            }
            return process.exitValue();
        }
        // Starting at the timeout marker means a failed waitFor still reads as a timeout to the
        // caller.
        final AtomicInteger exit = new AtomicInteger(Integer.MIN_VALUE);
        final CountDownLatch latch = new CountDownLatch(1);
        Thread t = new Thread(() -> {
            try {
                exit.set(process.waitFor());
            } catch (Throwable ignore) {
                exit.set(Integer.MIN_VALUE);
            } finally {
                latch.countDown();
            }
        }, "network-tip-ping-wait");
        // As a daemon, a waiter still blocked after a timeout does not keep the process alive;
        // destroying the process lets its waitFor return.
        t.setDaemon(true);
        t.start();
        if (!latch.await(timeoutSec, TimeUnit.SECONDS)) {
            destroyQuietly(process);
            return Integer.MIN_VALUE;
        }
        return exit.get();
    }

    private static void destroyQuietly(Process process) {
        if (process == null) {
            return;
        }
        try {
            process.destroy();
        } catch (Throwable ignore) {
        }
    }
}
