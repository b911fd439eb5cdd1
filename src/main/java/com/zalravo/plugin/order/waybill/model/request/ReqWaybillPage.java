/*
 * Carries the paging and filter parameters of a waybill list query, and reworks each page of
 * results before it is cached. Setters fill the fields, and setTitle and setCurrentPage each
 * derive a second field as well. On a successful response, cacheResponse runs handerList over the
 * returned waybills. handerList tags each waybill with the effective list type and uses getTime to
 * build its despatch time text. The static helpers resolve the effective list type by the same
 * rule as handerList (listQueryType, else queryType) and map list type "15" to "14".
 */
package com.zalravo.plugin.order.waybill.model.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ReqWaybillPage extends BaseOrderRequest<BaseRsp<PageList<EWaybill>>> {

    /**
     * Holds one formatter per thread for the short display form, because SimpleDateFormat
     * instances keep mutable state and are not thread-safe.
     */
    private static final ThreadLocal<SimpleDateFormat> FormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("MM.dd HH:mm");
        }
    };
    /**
     * Holds one parser per thread for the full yyyy-MM-dd HH:mm:ss form that getTime expects the
     * despatch strings to use.
     */
    private static final ThreadLocal<SimpleDateFormat> FormatThreadLocal_YY = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };


    /**
     * 当前页面类型
     * 15：溢价竞标列表
     */
    private String queryType;

    /**
     * 当前选中的页面类型，为空时使用queryType
     */
    private String listQueryType;

    //预挂单Tab,1可以查询，空不用这个字段
    private String presetFlagSelect;

    private String querySource = "2";

    //是否显示已结算
    private String allSettleShow;

    private int currentPage;

    private int nowPage;

    private int pageSize = 10;

    //溢价标字段
    private String forBargaining;
    private String queryOrderState;
    private String title;

    //周期账单月份/周期
    private String periodFlag = "";
    private String queryMonthDate = "";// 周期账单开始时间
    private String orderMark;
    private String isOilCardOrder;//是否加油卡订单
    private String policyBuyType;
    private String isAdvanceOrder;//是否垫资订单
    //承运人用户类型
    private String carrierUserType;

    private String expectStateSelect;
    private String premiumState;

    public ReqWaybillPage() {
        super("");
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    /**
     * The title "预挂单" is not stored as a title: it becomes "" and presetFlagSelect becomes "1".
     * Any other title is kept and resets the flag to "", so the most recent call decides both
     * fields.
     */
    public void setTitle(String title) {
        this.title = title;
        if (TextUtils.equals("预挂单", title)) {
            this.title = "";
            presetFlagSelect = "1";
        } else {
            presetFlagSelect = "";
        }
    }

    public void setAllSettleShow(String allSettleShow) {
        this.allSettleShow = allSettleShow;
    }

    public String getAllSettleShow() {
        return allSettleShow;
    }

    public String getForBargaining() {
        return forBargaining;
    }

    public void setForBargaining(String forBargaining) {
        this.forBargaining = forBargaining;
    }

    /**
     * Keeps the two page fields equal, so setting page 3 sets both currentPage and nowPage to 3.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        this.nowPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setPeriodFlag(String periodFlag) {
        this.periodFlag = periodFlag;
    }

    public void setQueryOrderState(String queryOrderState) {
        this.queryOrderState = queryOrderState;
    }


    public String getQueryMonthDate() {
        return queryMonthDate;
    }

    public void setQueryMonthDate(String queryMonthDate) {
        this.queryMonthDate = queryMonthDate;
    }

    public String getIsOilCardOrder() {
        return isOilCardOrder;
    }

    public void setIsOilCardOrder(String isOilCardOrder) {
        this.isOilCardOrder = isOilCardOrder;
    }

    public String getPolicyBuyType() {
        return policyBuyType;
    }

    public void setPolicyBuyType(String policyBuyType) {
        this.policyBuyType = policyBuyType;
    }

    public String getIsAdvanceOrder() {
        return isAdvanceOrder;
    }

    public void setIsAdvanceOrder(String isAdvanceOrder) {
        this.isAdvanceOrder = isAdvanceOrder;
    }

    public void setCarrierUserType(String carrierUserType) {
        this.carrierUserType = carrierUserType;
    }

    public void setExpectStateSelect(String expectStateSelect) {
        this.expectStateSelect = expectStateSelect;
    }

    public void setPremiumState(String premiumState) {
        this.premiumState = premiumState;
    }

    public String getListQueryType() {
        return listQueryType;
    }

    public void setListQueryType(String listQueryType) {
        this.listQueryType = listQueryType;
    }

    /**
     * Only "15" is translated, to "14". Every other value comes back unchanged, null included,
     * because TextUtils.equals("15", null) is false.
     */
    public static String toApiQueryType(String queryType) {
        if (TextUtils.equals("15", queryType)) return "14";
        return queryType;
    }

    /**
     * A null or empty listQueryType falls back to queryType. For example, listQueryType "" with
     * queryType "15" resolves to "15".
     */
    public static String resolveListQueryType(ReqWaybillPage request) {
        return TextUtils.isEmpty(request.getListQueryType()) ? request.getQueryType() : request.getListQueryType();
    }

    public static boolean isDealPendingList(ReqWaybillPage request) {
        return TextUtils.equals("14", resolveListQueryType(request));
    }

    /**
     * Both checks compare the same resolved value, so isDealPendingList and isPremiumList are
     * never both true for one request.
     */
    public static boolean isPremiumList(ReqWaybillPage request) {
        return TextUtils.equals("15", resolveListQueryType(request));
    }

    /**
     * The waybills are modified in place before the parent sees the response, so whatever the
     * parent caches already carries the derived fields.
     */
    @Override
    public void cacheResponse(BaseRsp<PageList<EWaybill>> response) {
        // A failed response skips the rework and is passed to the parent unchanged.
        if (response.success())
            handerList(response.getData().getRootArray());
        super.cacheResponse(response);
    }

    private void handerList(List<EWaybill> orderList) {
        if (orderList != null) {
            // This applies the same rule as resolveListQueryType, read straight from the fields.
            String currentQueryType = TextUtils.isEmpty(listQueryType) ? queryType : listQueryType;
            for (EWaybill waybill : orderList) {
                // For list types "15" and "14", the current type overwrites any type the waybill
                // already has. For other types, it only fills an empty one, so a value that came
                // with the waybill is kept.
                if (TextUtils.equals("15", currentQueryType) || TextUtils.equals("14", currentQueryType)) {
                    waybill.setOrderQueryType(currentQueryType);
                } else if (TextUtils.isEmpty(waybill.getOrderQueryType())) {
                    waybill.setOrderQueryType(currentQueryType);
                }
                // Each end of the despatch window is converted separately. An empty or null value
                // passes through as it is, while an unparseable one becomes "".
                String statTime = getTime(waybill.getDespatchStartStr());
                String endTime = getTime(waybill.getDespatchEndStr());
                // With an empty end, the text is the start alone. Otherwise the two ends are
                // joined as start~end, each in MM.dd HH:mm form.
                if (TextUtils.isEmpty(endTime))
                    waybill.setDespatchtrTimeUI(statTime);
                else
                    waybill.setDespatchtrTimeUI(statTime + "~" + endTime);
            }
        }
    }

    /**
     * Parses the full form and formats it in the short form, which drops the year and the seconds.
     * Empty or null input is returned untouched, and a parse failure gives "".
     */
    private String getTime(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        SimpleDateFormat simpleDateFormat = FormatThreadLocal.get();
        SimpleDateFormat simpleDateFormatYY = FormatThreadLocal_YY.get();
        try {
            return simpleDateFormat.format(simpleDateFormatYY.parse(value));
        } catch (ParseException e) {
            return "";
        }
    }

}
