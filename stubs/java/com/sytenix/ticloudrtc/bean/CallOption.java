// Stand-in for the TiCloud RTC voice-call SDK: what to call.
package com.sytenix.ticloudrtc.bean;

public class CallOption {
    private final String tel;
    private final String clid;
    private final String userField;
    private final String type;
    private final int obClidRule;
    private String callerNumber;

    public CallOption(String tel, String clid, String userField, String type, int obClidRule) {
        this.tel = tel;
        this.clid = clid;
        this.userField = userField;
        this.type = type;
        this.obClidRule = obClidRule;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }
}
