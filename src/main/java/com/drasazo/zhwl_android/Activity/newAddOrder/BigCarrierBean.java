package com.drasazo.zhwl_android.Activity.newAddOrder;

import java.io.Serializable;
import java.util.List;

/**
 * 指定承运商列表的一项
 */
public class BigCarrierBean implements Serializable {
    private String userId;
    private String companyName;
    private boolean selected;

    public String getUserId() {
        return userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** 列表里是否已有同一承运商（按 userId） */
    public boolean isBelongToList(List<BigCarrierBean> list) {
        // A null list counts as not containing this carrier.
        if (list == null) {
            return false;
        }
        for (BigCarrierBean item : list) {
            // Null items are skipped, and a null userId never matches, not even another null
            // userId.
            if (item != null && userId != null && userId.equals(item.getUserId())) {
                return true;
            }
        }
        return false;
    }
}
