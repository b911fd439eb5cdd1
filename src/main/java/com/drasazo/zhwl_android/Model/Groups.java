package com.drasazo.zhwl_android.Model;

import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;

import java.util.List;

public class Groups {
    /**
     * groupId is an int here; LocalGroup keeps its id as text.
     */
    private List<FriendListModel> friends;
    private int groupId;
    private String groupName;

    public List<FriendListModel> getFriends() {
        return friends;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
