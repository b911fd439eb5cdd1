// Stand-in for Agora RTM (io.agora.rtm): a call invitation received from another user.
package io.agora.rtm;

public interface RemoteInvitation {
    String getCallerId();

    String getContent();

    int getState();
}
