package com.drasazo.zhwl_android.Model.user_car;

import java.io.Serializable;

/**
 * A Serializable id and content pair.
 */
public class BeforCarAddModel implements Serializable {
    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
