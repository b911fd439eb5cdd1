// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration;

public class MriverActivityBase {
    public MriverActivityBase() {
    }
    public static class SingletonActivity1 {
        public SingletonActivity1() {
        }
    }
    public static class SingletonActivity2 {
        public SingletonActivity2() {
        }
    }
    public static class SingletonActivity3 {
        public SingletonActivity3() {
        }
    }
    public static class SingletonActivity4 {
        public SingletonActivity4() {
        }
    }
    public static class SingletonActivity5 {
        public SingletonActivity5() {
        }
    }
}
