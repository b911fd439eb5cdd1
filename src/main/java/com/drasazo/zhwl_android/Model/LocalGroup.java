package com.drasazo.zhwl_android.Model;

import java.util.List;

public class LocalGroup {
    private List<FriendListModel> friends;
    private String id;
    private String name;

    public List<FriendListModel> getFriends() {
        return friends;
    }

    public void setFriends(List<FriendListModel> friends) {
        this.friends = friends;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
