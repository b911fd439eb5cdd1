package com.drasazo.zhwl_android.Model;

/**
 * 货物类别（字典）：id 为字典的复合主键（类别 id 与类型 id），remark 为名称。
 */
public class CargoTypes {
    private Id id;
    private String remark;

    /**
     * The composite key; only typeId can be read from outside Id.
     */
    public Id getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    /** 字典主键 */
    public static class Id {
        private String classId;
        private String typeId;

        public String getTypeId() {
            return typeId;
        }
    }
}
