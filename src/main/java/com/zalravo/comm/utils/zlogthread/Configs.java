/*
 * Holds one task's settings: name, delivery executor, both callbacks and start delay.
 */
package com.zalravo.comm.utils.zlogthread;

import java.util.concurrent.Executor;

/*
名字，
注册点（start，completed，错误，线程信息）
启动时延
线程执行完成华方向
 */
final class Configs {
    String name;
    Executor deliver;
    Callback callback;
    AsyncCallback asyncCallback;
    long delay;
}
