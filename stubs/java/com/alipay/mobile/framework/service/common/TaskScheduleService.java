// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.service.common): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.service.common;

public class TaskScheduleService {
    public TaskScheduleService() {
    }
    public static class ScheduleType {
        public static final java.lang.Object IO = null;
        public ScheduleType() {
        }
    }
}
