package com.drasazo.zhwl_android.Model;

import java.util.List;

public class Groups {
    private List<FriendListModel> friends;
    private String groupId;
    private String groupName;

    public List<FriendListModel> getFriends() {
        return friends;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
