// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.api;

public class H5Event {
    private String action;
    private Object param;
    private Object id;
    private String type;
    private Object target;
    private boolean keepCallback;

    public H5Event() {
    }
    public java.lang.CharSequence getAction() {
        return action;
    }
    public java.lang.Object getParam() {
        return param;
    }
    public static class Builder {
        private final H5Event event = new H5Event();

        public Builder() {
        }
        public Builder action(Object action) {
            event.action = action == null ? null : String.valueOf(action);
            return this;
        }
        public Builder param(Object param) {
            event.param = param;
            return this;
        }
        public Builder id(Object id) {
            event.id = id;
            return this;
        }
        public Builder type(Object type) {
            event.type = type == null ? null : String.valueOf(type);
            return this;
        }
        public Builder target(Object target) {
            event.target = target;
            return this;
        }
        public Builder eventSource(Object source) {
            return this;
        }
        public Builder keepCallback(boolean keepCallback) {
            event.keepCallback = keepCallback;
            return this;
        }
        public Builder dispatcherOnWorkerThread(boolean onWorker) {
            return this;
        }
        public H5Event build() {
            return event;
        }
    }
}
