package com.example.liblease.rsp;

/**
 * 租车申请进度的一个节点。nodeType: 1~7 节点类型；按钮标志决定该节点可上传、修改或付款。
 */
public class RspLeaseProccessList {
    /**
     * nodeType is kept as a string, so compare it as text such as "1", not as a number.
     */
    private String nodeType;
    private String nodeName;
    private String nodeDesc;
    private String updateDay;
    private String updateTime;
    /**
     * The three button flags are separate booleans; more than one may be true on a node, and each
     * defaults to false.
     */
    private boolean uploadBtn;
    private boolean editBtn;
    private boolean payBtn;

    public String getNodeType() {
        return nodeType;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeDesc() {
        return nodeDesc;
    }

    public String getUpdateDay() {
        return updateDay;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isUploadBtn() {
        return uploadBtn;
    }

    public boolean isEditBtn() {
        return editBtn;
    }

    public boolean isPayBtn() {
        return payBtn;
    }
}
