// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.halfscreen.embed): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.halfscreen.embed;

public class EmbedFragmentHelper {
    public EmbedFragmentHelper() {
    }
    public EmbedFragmentHelper(androidx.fragment.app.FragmentActivity p0) {
    }
    protected com.alibaba.ariver.app.api.AppContext createAppContext(com.alibaba.ariver.app.api.App p0, androidx.fragment.app.FragmentActivity p1) {
        return null;
    }
    protected com.alibaba.ariver.resource.api.prepare.PrepareController createPrepareController(com.alibaba.ariver.resource.api.prepare.PrepareContext p0, com.alibaba.ariver.resource.api.prepare.PrepareCallback p1) {
        return null;
    }
    public java.lang.Object onActivityResult(int p0, int p1, android.content.Intent p2) {
        return null;
    }
    public java.lang.Object onDestroy() {
        return null;
    }
    public boolean onKeyDown(int p0, android.view.KeyEvent p1) {
        return false;
    }
    public java.lang.Object onPause() {
        return null;
    }
    public java.lang.Object onRequestPermissionResult(int p0, java.lang.String[] p1, int[] p2) {
        return null;
    }
    public java.lang.Object onResume() {
        return null;
    }
    public java.lang.Object onStop() {
        return null;
    }
    public java.lang.Object startEmbedApp(java.lang.String p0, android.os.Bundle p1, android.os.Bundle p2, java.lang.Object p3) {
        return null;
    }
    public static class AppStartedCallback {
        public AppStartedCallback() {
        }
        public void onAppStartedCallback(com.alibaba.ariver.app.api.App p0) {}
    }
}
