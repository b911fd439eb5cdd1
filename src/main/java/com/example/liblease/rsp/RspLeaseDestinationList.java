package com.example.liblease.rsp;

/**
 * 项目地（选择租车资料中的一项）
 */
public class RspLeaseDestinationList {
    /**
     * There are no setters, so both values stay null unless the reply parser fills them.
     */
    private String projectLocationId;
    private String projectLocationNm;

    public String getProjectLocationId() {
        return projectLocationId;
    }

    public String getProjectLocationNm() {
        return projectLocationNm;
    }
}
