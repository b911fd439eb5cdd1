/*
 * Paged list query sent to pps-app/account/ordList, typed to answer with a BaseRsp wrapping a
 * BudgetIncomeList of RspBudgetIncome. Filters such as plate number, finance month, finance type,
 * the two finance date bounds and an order id are each set by their own setter, and orderId is the
 * only field with a getter.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetIncome;

public class ReqQueryBudget extends BaseWisdomRequest<BaseRsp<BudgetIncomeList<RspBudgetIncome>>> {

        public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
        }

        private String plateNumber;
        private String financeDateS;
        private String financeDateE;
        private String financeMonth;
        private String financeType;
        /**
         * Primitive ints, so nowPage and pageSize stay 0 unless their setters are called; unlike
         * ReqQueryReward there is no default page size here.
         */
        private int nowPage;
        private int pageSize;
        private String orderId;

        public ReqQueryBudget() {
                super("pps-app/account/ordList");
        }

        /**
         * The only accessor that reads a value back; every other field can only be written from
         * outside.
         */
        public String getOrderId() {
                return orderId;
        }

        public void setOrderId(String orderId) {
                this.orderId = orderId;
        }

        public void setNowPage(int nowPage) {
                this.nowPage = nowPage;
        }

        public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
        }

        public void setFinanceType(String financeType) {
                this.financeType = financeType;
        }

        public void setFinanceMonth(String financeMonth) {
                this.financeMonth = financeMonth;
        }

        public void setFinanceDateS(String financeDateS) {
                this.financeDateS = financeDateS;
        }

        public void setFinanceDateE(String financeDateE) {
                this.financeDateE = financeDateE;
        }
}
