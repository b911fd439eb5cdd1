/*
 * Holds one page of results: a conditions string and a root list of WaybillListModel, both public
 * with accessors. Unlike the order classes, it is not Serializable.
 */
package com.drasazo.zhwl_android.Model;

import java.util.List;

public class PageList {
    private static final  String TAG = "PageList";
    public String conditions;
    public List<WaybillListModel> root;

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public List<WaybillListModel> getRoot() {
        return root;
    }

    public void setRoot(List<WaybillListModel> root) {
        this.root = root;
    }
}
