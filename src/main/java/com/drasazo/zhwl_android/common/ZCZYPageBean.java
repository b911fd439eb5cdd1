package com.drasazo.zhwl_android.common;

import java.util.List;

/**
 * 分页结果的页信息：总页数与本页数据（各列表再按自己的类型解析 root）。
 */
public class ZCZYPageBean {
    private int totalPage;
    /**
     * Items are untyped here; each list converts them to its own row type.
     */
    private List<Object> root;

    public int getTotalPage() {
        return totalPage;
    }

    public List<Object> getRoot() {
        return root;
    }
}
