package com.example.liblease.rsp;

/**
 * 租赁公司（选择租车资料中的一项），字段与 ReqDoLease 的公司字段对应
 */
public class RspLeaseCompanysList {
    /**
     * There are no setters or constructor arguments, so each value stays null unless the reply
     * parser fills it.
     */
    private String companyId;
    private String branchCompany;
    private String companyAbbr;

    public String getCompanyId() {
        return companyId;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public String getCompanyAbbr() {
        return companyAbbr;
    }
}
