// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.location): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.location;

public class LocationClientFactory {
    public LocationClientFactory() {
    }
    public static com.mpaas.mriver.jsapi.location.LocationClient createLocationClient(android.content.Context p0) {
        return null;
    }
}
