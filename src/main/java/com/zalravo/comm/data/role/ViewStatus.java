package com.zalravo.comm.data.role;

/**
 * What the certification entry shows; toString is the label.
 */
public enum ViewStatus {
    /**
     * Labels repeat (AUTO and UNAUTO share one), so tell states apart by constant, not by
     * toString.
     */
    AUTO("未认证"),
    UNAUTO("未认证"),
    CHECK("审核中"),
    AUTOED("已认证"),
    NOPASS("认证失败"),
    PASSCOMPLETE("待完善"),
    RISK("风险待完善"),
    RISK_REJECT("风险驳回"),
    RISK_CHECK("风险审核中"),
    PERSON1("审核中"),
    PERSON2("已认证"),
    PERSON3("认证失败"),
    PERSON4("初审通过"),
    PERSON5("已认证"),
    PERSON6("终审不通过"),
    PERSON7("初审通过");

    private final String text;

    ViewStatus(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
