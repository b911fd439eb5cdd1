// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (package net.http): requests to the vendor's CloudTalk servers (domain of an
// account, SIP account, service URL of a service number). Those servers can't be reached from here, so every request
// answers onError at once.
package net.http;

import java.util.Map;

public final class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();
    private static final String UNAVAILABLE = "CloudTalk server not available";

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void requestDomain(String account, ResponseCallback<String> callback) {
        callback.onError(UNAVAILABLE);
    }

    public void requestSipInfo(String loginName, String password, String token, ResponseCallback<Map<String, String>> callback) {
        callback.onError(UNAVAILABLE);
    }

    public void requestServiceUrl(String serviceNumber, String token, ResponseCallback<String> callback) {
        callback.onError(UNAVAILABLE);
    }
}
