// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.location): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.location;

public class ChooseLocationResponseModel extends com.mpaas.mriver.jsapi.executor.ResponseModel {
    public java.lang.Object adName;
    public java.lang.Object address;
    public java.lang.Object cityName;
    public java.lang.String latitude;
    public java.lang.String longitude;
    public java.lang.CharSequence name;
    public java.lang.Object poiId;
    public java.lang.Object provinceName;
    public boolean success;
    public ChooseLocationResponseModel() {
    }
}
