/*
 * Shows a paged list of income records for one month or a chosen day range, optionally narrowed by
 * a plate string handed in by the hosting screen. Each refresh or load-more runs the listener set
 * in bindView. That listener builds a query from the current date choice and the plate filter and
 * sends it through the view model, and the two LiveDataMatch methods report the answer back to the
 * refresh layout. A returned date pick and setPlateNumber both store new filter state and then
 * start an automatic refresh, so the list is reloaded with the new filter. initData and
 * setPlateNumber both use the refresh layout assigned in bindView, so they depend on it having run
 * first.
 */
package com.zalravo.plugin.wisdom.rental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseFragment;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.date.RxDateSelect;
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;
import com.zalravo.plugin.wisdom.postdata.WisdomCommonCode;
import com.zalravo.plugin.wisdom.rental.adapter.RentalWisdomBudgetIncomeAdapter;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomBudgetListModle;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalQueryBudget;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudget;
import com.zalravo.plugin.wisdom.util.WisdomUtils;

public class RentalWisdomBudgetIncomeFragment extends BaseFragment<RentalWisdomBudgetListModle> implements WisdomSelectDateLayout.OnSelectListener {

    public static RentalWisdomBudgetIncomeFragment newFragmnet() {
        return new RentalWisdomBudgetIncomeFragment();
    }

    private SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;
    private RentalWisdomBudgetIncomeAdapter mAdapter;
    private RxDateSelect mRxDateSelect;
    private WisdomSelectDateLayout selectDate;
    /**
     * Month string from WisdomUtils. It is the initial label, the fallback label when a picked
     * date carries no fields, and the query month until a date pick is returned.
     */
    private String currentDate;
    /**
     * Plate filter sent in both date branches of every query; it starts as an empty string and is
     * replaced only by setPlateNumber.
     */
    private String plateNumber="";

    @Override
    public int getLayout() {
        return R.layout.wisdom_budget_income_fragment;
    }

    @Override
    public void initData() {
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    protected void bindView(View v, Bundle savedInstanceState) {
        // Set before the load listener can run, because the no-pick branch sends this value as the
        // month.
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();
        selectDate = v.findViewById(R.id.select_date);
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnSelectListener(this);
        oilRecordListRefreshMoreLayout = v.findViewById(R.id.lvContent);
        mAdapter = new RentalWisdomBudgetIncomeAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        oilRecordListRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The operate type decides which detail screen opens, and the record id goes along
                // as freezeId in every case: "1" opens the recharge detail, "5" the cash detail,
                // and any other value, null included, the general budget detail.
                RspRentalBudget itemData = (RspRentalBudget) adapter.getData().get(position);
                String freezeId = itemData.getId();
                if (TextUtils.equals("1", itemData.getOperateType())) {//充值收入详情
                    RentalWisdomRechargeDetailActivity.startContentUI(getActivity(), freezeId);
                } else if (TextUtils.equals("5", itemData.getOperateType())) { //提现支出详情
                    RentalWisdomCashDetailActivity.startContentUI(getActivity(), freezeId);
                } else {
                    RentalWisdomBudgetDetailActivity.startContentUI(getActivity(), freezeId);
                }
            }
        });

        // Called by the refresh layout with the page to load; the page size is fixed at 10 and the
        // finance type at "1".
        oilRecordListRefreshMoreLayout.setOnLoadListener2(nowPage -> {
            ReqRentalQueryBudget reqRentalQueryBudget = new ReqRentalQueryBudget();
            reqRentalQueryBudget.setNowPage(nowPage);
            reqRentalQueryBudget.setPageSize(10);
            reqRentalQueryBudget.setFinanceType("1");
            // Once the date picker has returned a pick, its month and day range are sent with null
            // or empty fields turned into "", so a month-only pick sends empty start and end days.
            // Before any pick, the current month is sent with no day range.
            if (mRxDateSelect!=null){
                reqRentalQueryBudget.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth())?"":mRxDateSelect.getSelectMonth());
                reqRentalQueryBudget.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart())?"":mRxDateSelect.getSelectDayStart());
                reqRentalQueryBudget.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd())?"":mRxDateSelect.getSelectDayEnd());
                reqRentalQueryBudget.setPlateNumber(plateNumber);
            }else {
                reqRentalQueryBudget.setFinanceMonth(currentDate);
                reqRentalQueryBudget.setFinanceDateS("");
                reqRentalQueryBudget.setFinanceDateE("");
                reqRentalQueryBudget.setPlateNumber(plateNumber);
            }
            // The answer arrives through getBudgetRecordListSuccess or getBudgetRecordListError,
            // matched by LiveDataMatch.
            getViewModel().queryBudget(reqRentalQueryBudget);
        });
    }

    @LiveDataMatch
    public void getBudgetRecordListError(String error) {
        // An error on a refresh and an error on a load-more are both reported to the layout as a
        // load-more failure.
        oilRecordListRefreshMoreLayout.onLoadMoreFail();
    }

    @LiveDataMatch
    public void getBudgetRecordListSuccess(PageList<RspRentalBudget> pageList) {
        // Results for both refresh and load-more pass through this one call with the returned
        // page.
        oilRecordListRefreshMoreLayout.onRefreshCompale(pageList);
    }

    @Override
    public void onCarSelectListener() {

    }

    @Override
    public void onDateSelectListener() {
        // Request code RENTAL_REQUEST_CODE_INCOME must match the check in onActivityResult.
        startActivityForResult(new Intent(getActivity(),WisdomSelectDateActivity.class),WisdomCommonCode.RENTAL_REQUEST_CODE_INCOME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==WisdomCommonCode.RENTAL_REQUEST_CODE_INCOME&&resultCode==Activity.RESULT_OK){
            // The field is overwritten before the null check. A null extra therefore clears any
            // earlier pick, so later loads fall back to the current month, but no refresh is
            // started here.
            mRxDateSelect = data.getParcelableExtra("selectDate");
            if (mRxDateSelect==null){
                return;
            }
            String selectMonth = mRxDateSelect.getSelectMonth();
            String selectDayStart = mRxDateSelect.getSelectDayStart();
            String selectDayEnd = mRxDateSelect.getSelectDayEnd();
            // Label precedence: a month wins, then a full range, where start S and end E read "S
            // 至  E". After that comes a lone start, then a lone end, and with no fields at all the
            // current month.
            if (!TextUtils.isEmpty(selectMonth)){
                selectDate.setTvSelectDate(selectMonth);
            }else if (!TextUtils.isEmpty(selectDayStart)&&!TextUtils.isEmpty(selectDayEnd)){
                selectDate.setTvSelectDate(selectDayStart+"  至  "+selectDayEnd);
            }else if (!TextUtils.isEmpty(selectDayStart)){
                selectDate.setTvSelectDate(selectDayStart);
            }else if (!TextUtils.isEmpty(selectDayEnd)){
                selectDate.setTvSelectDate(selectDayEnd);
            }else {
                selectDate.setTvSelectDate(currentDate);
            }
            // The refresh reruns the load listener, which now reads the new mRxDateSelect.
            oilRecordListRefreshMoreLayout.onAutoRefresh();
        }
    }

    /**
     * Called by the hosting activity with a comma-joined plate list, or "" after an all-vehicles
     * pick. It refreshes at once, so the view must already have been bound.
     */
    public void setPlateNumber(String plateNumber){
        this.plateNumber = plateNumber;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }
}
