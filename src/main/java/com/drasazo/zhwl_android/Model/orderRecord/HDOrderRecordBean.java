package com.drasazo.zhwl_android.Model.orderRecord;

import java.util.List;

/**
 * 充值记录查询结果：一页充值记录。
 */
public class HDOrderRecordBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class PageBean {
        /**
         * Reads 0 when never assigned; root stays null.
         */
        private int totalSize;
        private List<HDOrderRecordRootDetialBean> root;

        public int getTotalSize() {
            return totalSize;
        }

        public List<HDOrderRecordRootDetialBean> getRoot() {
            return root;
        }
    }
}
