// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.uc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.uc;

public class MRDefaultUCSetup {
    public static java.lang.Object sInitUcFromSdcardPath;
    public static java.lang.Object sUnzipLocalUpdateVersion;
    public MRDefaultUCSetup() {
    }
    public java.lang.String getCoreZipFilePath(android.content.Context p0) {
        return null;
    }
    public static boolean hasInstalled() {
        return false;
    }
    public boolean init(boolean p0, android.os.Bundle p1, com.mpaas.mriver.uc.MRUCSetupProxy.SetupCallback p2) {
        return false;
    }
}
