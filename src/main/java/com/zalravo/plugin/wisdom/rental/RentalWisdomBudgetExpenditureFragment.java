/*
 * Shows a paged list of rental budget records with finance type "2", filtered by a month or day
 * range and a plate number. bindView connects the date bar, the refresh list and a page loader
 * that builds a ReqRentalQueryBudget from mRxDateSelect, currentDate and plateNumber. Results
 * return through the @LiveDataMatch callbacks. A date picked in WisdomSelectDateActivity, or a new
 * plate number, updates that state and refreshes the list. A row tap opens a detail screen chosen
 * by operate type.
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
import com.zalravo.plugin.wisdom.rental.adapter.RentalWisdomBudgetExpenditureAdapter;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomBudgetListModle;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalQueryBudget;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudget;
import com.zalravo.plugin.wisdom.util.WisdomUtils;

public class RentalWisdomBudgetExpenditureFragment extends BaseFragment<RentalWisdomBudgetListModle> implements WisdomSelectDateLayout.OnSelectListener{
    public static RentalWisdomBudgetExpenditureFragment newFragmnet(){
        return new RentalWisdomBudgetExpenditureFragment();
    }


    private SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;
    private RentalWisdomBudgetExpenditureAdapter mAdapter;
    /**
     * Null until the picker returns a selection; while it is null, requests use currentDate as the
     * month.
     */
    private RxDateSelect mRxDateSelect;
    private WisdomSelectDateLayout selectDate;
    /**
     * Plate filter, empty by default and changed only by setPlateNumber.
     */
    private String plateNumber = "";
    /**
     * Current month, taken once in bindView; it serves as the default month filter and label.
     */
    private String currentDate;
    @Override
    public int getLayout() {
        // The layout is shared with the all-records fragment; the adapter, the finance type and
        // the request code are what differ.
        return R.layout.wisdom_budget_income_fragment;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();
         selectDate = view.findViewById(R.id.select_date);
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnSelectListener(this);
        oilRecordListRefreshMoreLayout = view.findViewById(R.id.lvContent);
        mAdapter = new RentalWisdomBudgetExpenditureAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter,true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Runs for each page with the fields' values at that moment. Example: page 1 after picking
        // only a start day D sends financeType "2", an empty financeMonth, financeDateS D, an
        // empty financeDateE and the current plate.
        oilRecordListRefreshMoreLayout.setOnLoadListener2(page -> {
            ReqRentalQueryBudget req = new ReqRentalQueryBudget();
            req.setNowPage(page);
            req.setPageSize(10);
            // The fixed type "2" limits this list to one finance type, unlike the all-records
            // list, which sends an empty type.
            req.setFinanceType("2");
            if (mRxDateSelect != null) {
                // Blank picker fields go out as empty strings, and currentDate is not sent once a
                // selection exists.
                req.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth())?"":mRxDateSelect.getSelectMonth());
                req.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart())?"":mRxDateSelect.getSelectDayStart());
                req.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd())?"":mRxDateSelect.getSelectDayEnd());
                req.setPlateNumber(plateNumber);
            }else {
                req.setFinanceMonth(currentDate);
                req.setFinanceDateS("");
                req.setFinanceDateE("");
                req.setPlateNumber(plateNumber);
            }
            getViewModel().queryBudget(req);
        });
        oilRecordListRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row items are cast from the adapter data, so only RspRentalBudget rows may be
                // put in it.
                RspRentalBudget budget = (RspRentalBudget) adapter.getData().get(position);
                String id = budget.getId();
                // operate type 1 opens the recharge detail, 5 the cash detail, others the generic detail
                if (TextUtils.equals("1",budget.getOperateType())){
                    RentalWisdomRechargeDetailActivity.startContentUI(getActivity(),id);
                }else if (TextUtils.equals("5",budget.getOperateType())){
                    RentalWisdomCashDetailActivity.startContentUI(getActivity(),id);
                }else {
                    RentalWisdomBudgetDetailActivity.startContentUI(getActivity(), id);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Relies on bindView having assigned the list layout before the first load is started.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void getBudgetRecordListError(String msg){
        showToast(msg);
        // Marks the load as failed in the list layout after the toast.
        oilRecordListRefreshMoreLayout.onLoadMoreFail();
    }

    @LiveDataMatch
    public void getBudgetRecordListSuccess(PageList<RspRentalBudget> pageList){
        oilRecordListRefreshMoreLayout.onRefreshCompale(pageList);
    }

    @Override
    public void onCarSelectListener() {

    }

    @Override
    public void onDateSelectListener() {
        // Request code RENTAL_REQUEST_CODE_EXPENDITURE must match onActivityResult and differ from
        // the all-records fragment's RENTAL_REQUEST_CODE_ALL.
        startActivityForResult(new Intent(getActivity(), WisdomSelectDateActivity.class),WisdomCommonCode.RENTAL_REQUEST_CODE_EXPENDITURE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==WisdomCommonCode.RENTAL_REQUEST_CODE_EXPENDITURE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra clears any earlier choice and returns without refreshing, so
                // later loads use currentDate.
                mRxDateSelect = data.getParcelableExtra("selectDate");
                if (mRxDateSelect==null){
                    return;
                }
                String selectMonth = mRxDateSelect.getSelectMonth();
                String selectDayStart = mRxDateSelect.getSelectDayStart();
                String selectDayEnd = mRxDateSelect.getSelectDayEnd();
                // Label order is the month first, then both day bounds joined by a separator, then
                // a single bound, else currentDate. Example: with only end day E set, the label is
                // E.
                if (!TextUtils.isEmpty(selectMonth)){
                    selectDate.setTvSelectDate(selectMonth);
                }else  if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)){
                    selectDate.setTvSelectDate(selectDayStart+"  至  "+selectDayEnd);
                }else if (!TextUtils.isEmpty(selectDayStart)){
                    selectDate.setTvSelectDate(selectDayStart);
                }else if (!TextUtils.isEmpty(selectDayEnd)){
                    selectDate.setTvSelectDate(selectDayEnd);
                }else {
                    selectDate.setTvSelectDate(currentDate);
                }
                // Refresh so the list follows the new date filter.
                oilRecordListRefreshMoreLayout.onAutoRefresh();
            }
        }
    }

    /**
     * Call this only after bindView, because it refreshes through the layout assigned there.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }
}
