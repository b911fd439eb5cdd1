package com.drasazo.zhwl_android.Model;

import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;

import java.util.List;

public class LocalGroup {
    private List<FriendListModel> friends;
    /**
     * Kept as text; setId(int) turns 5 into "5".
     */
    private String id;
    private String name;

    public List<FriendListModel> getFriends() {
        return friends;
    }

    /**
     * Stores the given list itself, with no copy.
     */
    public void setFriends(List<FriendListModel> friends) {
        this.friends = friends;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** 分组 id 以文字保存 */
    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
