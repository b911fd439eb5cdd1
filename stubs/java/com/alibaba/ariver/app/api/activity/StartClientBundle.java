// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api.activity): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api.activity;

public class StartClientBundle implements android.os.Parcelable {
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeBundle(startParams);
    }
    public java.lang.String appId;
    public android.os.Bundle sceneParams;
    public android.os.Bundle startParams;
    public StartClientBundle() {
    }
}
