package com.zalravo.user.carownerregister.bean;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 按手机号查到的车老板
 */
public class AddCarOwnerbean extends ResultData {

    /**
     * 车老板姓名
     */
    private String name;

    /**
     * Null when the response has no name.
     */
    public String getName() {
        return name;
    }
}
