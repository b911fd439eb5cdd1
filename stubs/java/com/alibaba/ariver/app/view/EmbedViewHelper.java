// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.view): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.view;

public class EmbedViewHelper {
    public EmbedViewHelper() {
    }
    public EmbedViewHelper(androidx.fragment.app.FragmentActivity p0) {
    }
    protected com.alibaba.ariver.app.view.EmbedAppContext createAppContext(com.alibaba.ariver.app.api.App p0, androidx.fragment.app.FragmentActivity p1) {
        return null;
    }
    protected com.alibaba.ariver.resource.api.prepare.PrepareController createPrepareController(com.alibaba.ariver.resource.api.prepare.PrepareContext p0, com.alibaba.ariver.resource.api.prepare.PrepareCallback p1) {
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
    public java.lang.Object onResume() {
        return null;
    }
    public java.lang.Object onStop() {
        return null;
    }
    public java.lang.Object onUserInteraction() {
        return null;
    }
    public java.lang.Object onUserLeaveHint() {
        return null;
    }
    public java.lang.Object renderView(java.lang.String p0, android.os.Bundle p1, android.os.Bundle p2) {
        return null;
    }
}
