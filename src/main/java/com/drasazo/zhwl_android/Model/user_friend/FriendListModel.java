package com.drasazo.zhwl_android.Model.user_friend;

public class FriendListModel {
    /**
     * groupId is a primitive and reads 0 when never set; friendId is a boxed Long and may be null,
     * so unboxing it can throw.
     */
    private int groupId;
    private Long friendId;
    private String headImgSrc;
    private String mobile;
    private String realName;
    private String seqId;
    private String userName;
    private String versionNumCarrier;

    public Long getFriendId() {
        return friendId;
    }

    public String getHeadImgSrc() {
        return headImgSrc;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersionNumCarrier() {
        return versionNumCarrier;
    }

    public int getGroupId() {
        return groupId;
    }
}
