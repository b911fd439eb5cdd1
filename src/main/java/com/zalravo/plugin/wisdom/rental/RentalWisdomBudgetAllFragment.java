/*
 * Shows a paged list of rental budget records of every finance type, filtered by a month or day
 * range and a plate number. bindView wires up the date bar, the pull-to-refresh list and a page
 * loader. The loader builds a ReqRentalQueryBudget from the fields mRxDateSelect, currentDate and
 * plateNumber and hands it to the view model, and results come back through the two @LiveDataMatch
 * methods. Picking a date in WisdomSelectDateActivity or calling setPlateNumber updates that state
 * and refreshes the list. Tapping a row opens one of three detail screens, chosen by the row's
 * operate type.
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
import com.zalravo.plugin.wisdom.rental.adapter.RentalWisdomBudgetAllAdapter;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomBudgetListModle;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalQueryBudget;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudget;
import com.zalravo.plugin.wisdom.util.WisdomUtils;

public class RentalWisdomBudgetAllFragment extends BaseFragment<RentalWisdomBudgetListModle> implements WisdomSelectDateLayout.OnSelectListener {
    public static RentalWisdomBudgetAllFragment newFragmnet(){
        return new RentalWisdomBudgetAllFragment();
    }
    private WisdomSelectDateLayout selectDate;
    private SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;
    private RentalWisdomBudgetAllAdapter mAdapter;
    /**
     * Last date choice returned by the picker; it is null until one arrives, and while it is null
     * the loader falls back to currentDate.
     */
    private RxDateSelect mRxDateSelect;
    /**
     * Plate filter sent with every page request; it starts empty and changes only through
     * setPlateNumber.
     */
    private String plateNumber = "";
    /**
     * Month from WisdomUtils, taken at bind time; it is used as the month filter and the label
     * until a date is picked.
     */
    private String currentDate;
    @Override
    public int getLayout() {
        return R.layout.wisdom_budget_income_fragment;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();
         oilRecordListRefreshMoreLayout = view.findViewById(R.id.lvContent);
         selectDate = view.findViewById(R.id.select_date);
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnSelectListener(this);
        mAdapter = new RentalWisdomBudgetAllAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        oilRecordListRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Items are read back from the adapter's data and cast, so the adapter must hold
                // only RspRentalBudget rows.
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
        // The page loader reads the filter fields each time it runs, not when it is registered, so
        // a refresh after a change picks up the new filter. Example: page 2 with no date picked
        // sends nowPage 2, pageSize 10, an empty financeType, financeMonth currentDate and both
        // day bounds empty.
        oilRecordListRefreshMoreLayout.setOnLoadListener2(page -> {
            ReqRentalQueryBudget req = new ReqRentalQueryBudget();
            req.setNowPage(page);
            req.setPageSize(10);
            // An empty finance type sets this list apart from the expenditure list, which sends
            // "2".
            req.setFinanceType("");
            if (mRxDateSelect != null) {
                // Once a picker result exists, currentDate is no longer sent, and each blank field
                // of the selection goes out as an empty string rather than null.
                req.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth())?"":mRxDateSelect.getSelectMonth());
                req.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart())?"":mRxDateSelect.getSelectDayStart());
                req.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd())?"":mRxDateSelect.getSelectDayEnd());
                req.setPlateNumber(plateNumber);
            }else {
                req.setFinanceMonth(currentDate);
                req.setPlateNumber(plateNumber);
                req.setFinanceDateS("");
                req.setFinanceDateE("");
            }
            getViewModel().queryBudget(req);
        });
    }

    @Override
    protected void initData() {
        // Starts the first load through the list layout, which bindView must already have
        // assigned.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void getBudgetRecordListError(String msg){
        showToast(msg);
        // Marks the load as failed in the list layout after the message is shown.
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
        // Request code RENTAL_REQUEST_CODE_ALL must match the check in onActivityResult; the
        // expenditure fragment uses RENTAL_REQUEST_CODE_EXPENDITURE.
        startActivityForResult(new Intent(getActivity(),WisdomSelectDateActivity.class),WisdomCommonCode.RENTAL_REQUEST_CODE_ALL);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==WisdomCommonCode.RENTAL_REQUEST_CODE_ALL) {
            if (resultCode == Activity.RESULT_OK) {
                // A result without the extra leaves mRxDateSelect null, so later loads fall back
                // to currentDate, and no refresh starts.
                mRxDateSelect = data.getParcelableExtra("selectDate");
                if (mRxDateSelect==null){
                    return;
                }
                String selectMonth = mRxDateSelect.getSelectMonth();
                String selectDayStart = mRxDateSelect.getSelectDayStart();
                String selectDayEnd = mRxDateSelect.getSelectDayEnd();
                // Label precedence is the month, then a start-to-end range joined by a separator,
                // then whichever single bound is set, else currentDate. Example: an empty month
                // with start S and end E gives "S  至  E".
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

                // The refresh runs after the label is set, so the list follows the new filter.
                oilRecordListRefreshMoreLayout.onAutoRefresh();
            }
        }
    }

    /**
     * Call this only after bindView, because it refreshes through the list layout assigned there.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }
}
