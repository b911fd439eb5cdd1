package com.drasazo.zhwl_android.Activity.CheckCar;

/**
 * 多选车辆列表的一项：车型 id、名称、是否选中
 */
public class CheckCarMutilSelectItemBean {
    private String id;
    private String content;
    private boolean selectedFlag;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelectedFlag() {
        return selectedFlag;
    }

    public CheckCarMutilSelectItemBean(String id, String content, boolean selectedFlag) {
        this.id = id;
        this.content = content;
        this.selectedFlag = selectedFlag;
    }

    /**
     * Only the selection can change; id and content are fixed once the item is built.
     */
    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }
}
