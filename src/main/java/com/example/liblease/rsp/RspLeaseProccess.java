/*
 * Carries an application's id and code, the name and type of its current node, and a list of
 * RspLeaseProccessList node entries, in a subclass of ResultData. Accessors store and return
 * values unchanged, and nothing checks that the current node appears in the list.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class RspLeaseProccess extends ResultData {
    private String applyId;
    private String applyCode;
    /**
     * currentNodeNm and currentNodeType are set separately from nodeList, so they can disagree
     * with its entries.
     */
    private String currentNodeNm;
    private String currentNodeType;
    /**
     * The setter keeps the caller's list reference without copying, so later changes to that list
     * show through getNodeList; it stays null if never set.
     */
    private List<RspLeaseProccessList> nodeList;

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCurrentNodeNm() {
        return currentNodeNm;
    }

    public void setCurrentNodeNm(String currentNodeNm) {
        this.currentNodeNm = currentNodeNm;
    }

    public String getCurrentNodeType() {
        return currentNodeType;
    }

    public void setCurrentNodeType(String currentNodeType) {
        this.currentNodeType = currentNodeType;
    }

    public List<RspLeaseProccessList> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<RspLeaseProccessList> nodeList) {
        this.nodeList = nodeList;
    }
}
