package com.drasazo.zhwl_android.Model.user_new;

import java.io.Serializable;

/**
 * 用户的一个身份（字典 id）
 */
public class memberTypes implements Serializable {
    /**
     * Only the dictionary id is kept, as text.
     */
    private String dictId;

    public String getDictId() {
        return dictId;
    }
}
