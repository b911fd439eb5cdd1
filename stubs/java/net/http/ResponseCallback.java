// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (package net.http): the answer of one of its server requests.
package net.http;

public interface ResponseCallback<T> {

    void onSuccess(T result);

    void onError(String errorMsg);
}
