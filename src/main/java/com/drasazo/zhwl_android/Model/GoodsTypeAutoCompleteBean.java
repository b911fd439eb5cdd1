package com.drasazo.zhwl_android.Model;

import java.util.List;

/**
 * 货物名称联想结果。
 */
public class GoodsTypeAutoCompleteBean {
    /**
     * No initializer, so it stays null unless a value is assigned.
     */
    private List<GoodsTypeAutoCompleteModel> list;

    public List<GoodsTypeAutoCompleteModel> getList() {
        return list;
    }
}
