// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (package net.http): the CloudTalk domain last resolved for an account.
package net.http;

public final class ServiceUrlHolder {

    public static String domain = "";

    private ServiceUrlHolder() {
    }
}
