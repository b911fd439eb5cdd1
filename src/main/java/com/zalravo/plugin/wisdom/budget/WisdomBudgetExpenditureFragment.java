/*
 * Shows a paged list of expenditure budget records, filtered by a date selection and an optional
 * set of plate numbers. bindView seeds the date filter with a default range ending today and wires
 * the date and car header to this fragment's callbacks. It also registers a load listener that
 * builds a ReqQueryBudget from mRxDateSelect and plateNumber for each page. Results arrive in the
 * LiveDataMatch methods, which fill the refresh layout or report failure. Every filter change
 * replaces mRxDateSelect or plateNumber and then calls onAutoRefresh, so the load listener
 * re-reads the current state.
 */
package com.zalravo.plugin.wisdom.budget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.util.ViewUtilKt;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseFragment;
import com.zalravo.comm.ui.CommFilterDateDialog;
import com.zalravo.comm.utils.ex.DateUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetExpenditureAdapter;
import com.zalravo.plugin.wisdom.date.RxDateSelect;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetListModle;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetVehicleModle;
import com.zalravo.plugin.wisdom.postdata.RxSelectVehicleData;
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList;
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeListKt;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryVehicle;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetIncome;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;
import com.zalravo.plugin.wisdom.widget.SelectVehichleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 预算支出
 */
public class WisdomBudgetExpenditureFragment extends BaseFragment<WisdomBudgetListModle>  implements WisdomSelectDateLayout.OnSelectListener{

    /**
     * Owns paging: its load listener issues each page request, and onRefreshCompale or
     * onLoadMoreFail close that load.
     */
    private SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;
    private WisdomSelectDateLayout selectDate;
    private TextView tv_outcome;
    /**
     * The active date filter, holding either a month or a day range; the date callbacks replace
     * the whole object instead of editing it.
     */
    private RxDateSelect mRxDateSelect;
    private WisdomBudgetExpenditureAdapter mAdapter;
    //当前展示的车牌，多个以“,”分隔，默认展示全量车辆，即为空字符串
    private String plateNumber = "";

    /**
     * Takes no arguments and sets no bundle, so all state starts from bindView.
     */
    public static WisdomBudgetExpenditureFragment newFragmnet(){
        return new WisdomBudgetExpenditureFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.wisdom_budget_income_fragment;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        selectDate = view.findViewById(R.id.select_date);
        selectDate.setDateViewBgColor(Color.WHITE);
        mRxDateSelect = new RxDateSelect();
        // Default range runs from defaultStartYmd() to today formatted as yyyy-MM-dd, the same
        // values that resetDefaultDateRange restores.
        Date date=  Calendar.getInstance().getTime();
        mRxDateSelect.setSelectDayStart(CommFilterDateDialog.defaultStartYmd());
        mRxDateSelect.setSelectDayEnd(DateUtil.getFormatTime(date, "yyyy-MM-dd"));
        selectDate.setTvSelectDate(mRxDateSelect.getSelectDayStart()  + "至" +mRxDateSelect.getSelectDayEnd());
        selectDate.setOnSelectListener(this);
        ELogin login = CommServer.getUserServer().getLogin();
        // The car filter is offered only when a login exists and its relation reports boss;
        // without it plateNumber stays "" for the whole session.
        if (login != null && login.getRelation().isBoss()) {
            selectDate.showCarFilter();
        }
        tv_outcome = view.findViewById(R.id.tv_outcome);
        // The total text still gets updated by getBudgetRecordListSuccess on each successful load.
        ViewUtilKt.setGone(tv_outcome,true);
        oilRecordListRefreshMoreLayout = view.findViewById(R.id.lvContent);
        mAdapter = new WisdomBudgetExpenditureAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creator(getActivity(), R.drawable.wisdom_base_empty_icon, "暂无记录"));
        // Runs for both refresh and load-more with the requested page, and builds a fresh request
        // each time so the latest filter state is always used.
        oilRecordListRefreshMoreLayout.setOnLoadListener2(page -> {
            ReqQueryBudget reqQueryBudget=new ReqQueryBudget();
            reqQueryBudget.setNowPage(page);
            reqQueryBudget.setPageSize(10);
            reqQueryBudget.setFinanceType("2");//支出类型
            // Empty strings are sent as null; after a month pick both day fields are null, and
            // after a range pick the month is null.
            reqQueryBudget.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth()) ? null: mRxDateSelect.getSelectMonth());
            reqQueryBudget.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart()) ? null : mRxDateSelect.getSelectDayStart());
            reqQueryBudget.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd()) ? null : mRxDateSelect.getSelectDayEnd());
            // Sent as built by the selection code, e.g. "" for all vehicles, "A" for one, "A,B,"
            // for two.
            reqQueryBudget.setPlateNumber(plateNumber);
            Objects.requireNonNull(getViewModel()).queryBudget(reqQueryBudget);
        });
        oilRecordListRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only RspBudgetIncome rows.
                RspBudgetIncome entity = (RspBudgetIncome) adapter.getData().get(position);
                if (entity == null) {
                    return;
                }
                String ordType = entity.getOrdType();//1：充值金额2：提现金额
                String recordId = entity.getRecordId();
                // TextUtils.equals accepts null, so a null or unknown ordType falls through to the
                // generic budget detail screen.
                if (TextUtils.equals("1",ordType)) {
                    WisdomRechargeDetailActivity.startContentUI(getActivity(), recordId,ordType);
                } else if (TextUtils.equals("2",ordType)) {
                    WisdomCashDetailActivity.startContentUI(getActivity(), recordId,ordType);
                } else {
                    WisdomBudgetDetailActivity.startContentUI(getActivity(), recordId,ordType);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The first load goes through the refresh layout so that its load listener issues page 1.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch()
    public void getBudgetRecordListError(String error) {
        // Ends the loading state after showing the message, so the list can be refreshed again.
        showToast(error);
        oilRecordListRefreshMoreLayout.onLoadMoreFail();
    }

    @LiveDataMatch()
    public void getBudgetRecordListSuccess(BudgetIncomeList<RspBudgetIncome> mOilList) {
        // A server page of 0 is treated as 1, e.g. nowPage 0 with totalPage 3 is reported to the
        // layout as page 1 of 3.
        if (mOilList.getNowPage() == 0) {
            mOilList.setNowPage(1);
        }
        tv_outcome.setText(BudgetIncomeListKt.getOutComMoney(mOilList));
        oilRecordListRefreshMoreLayout.onRefreshCompale(mOilList.getNowPage(), mOilList.getTotalPage(), mOilList.getRootArray());
    }

    /**
     * 点击日期的回调
     */
    @Override
    public void onDateSelectListener() {
        if (getActivity() == null) {
            return;
        }
        // The dialog opens on the active month if one is set, otherwise on the current day range.
        CommFilterDateDialog dialog = CommFilterDateDialog.instance();
        if (!TextUtils.isEmpty(mRxDateSelect.getSelectMonth())) {
            dialog.setInitialMonth(mRxDateSelect.getSelectMonth());
        } else {
            dialog.setInitialDayRange(mRxDateSelect.getSelectDayStart(), mRxDateSelect.getSelectDayEnd());
        }
        dialog.setListener(new CommFilterDateDialog.OnCommFilterDateListener() {
            @Override
            public void onConfirmMonth(String monthYm) {
                // Each confirm builds a new selection with only one mode filled, so month and day
                // range are never active together.
                RxDateSelect rxDateSelect = new RxDateSelect();
                rxDateSelect.setSelectMonth(monthYm);
                rxDateSelect.setSelectDayStart(null);
                rxDateSelect.setSelectDayEnd(null);
                applyRxDateSelect(rxDateSelect);
            }

            @Override
            public void onConfirmDayRange(String start, String end) {
                RxDateSelect rxDateSelect = new RxDateSelect();
                rxDateSelect.setSelectMonth(null);
                rxDateSelect.setSelectDayStart(start);
                rxDateSelect.setSelectDayEnd(end);
                applyRxDateSelect(rxDateSelect);
            }

            @Override
            public void onClear() {
            }
        });
        dialog.show(getActivity());
    }
    /**
     * 点击车辆的回调
     */
    @Override
    public void onCarSelectListener() {
        // Asks for the first 9 vehicles; onQueryVehicleSuccess compares the result size with this
        // same 9 to decide whether to offer more.
        ReqQueryVehicle reqQueryVehicle =new ReqQueryVehicle();
        reqQueryVehicle.setNowPage(1);
        reqQueryVehicle.setPageSize(9);
        // Uses a separate view model from the budget list; its result is handled by
        // onQueryVehicleSuccess.
        WisdomBudgetVehicleModle wisdomBudgetVehicleModle = getViewModel(WisdomBudgetVehicleModle.class);
        wisdomBudgetVehicleModle.queryVehicle(reqQueryVehicle);
    }

    @LiveDataMatch()
    public void onQueryVehicleSuccess(PageList<RspBudgetVehilcle> dto) {
        // A null result shows a notice and opens no dialog.
        if (dto==null) {
            showDialogToast("没有可选车辆!");
            return;
        }
        List<RspBudgetVehilcle> vehicleList = dto.getRootArray();
        // 满一页时追加“查看更多”入口
        if (vehicleList.size() == 9) {
            // The extra row carries only the display text; with exactly 9 vehicles returned the
            // dialog gets 10 rows, even if no tenth vehicle exists.
            RspBudgetVehilcle rspBudgetVehilcle =new RspBudgetVehilcle();
            rspBudgetVehilcle.setPlateNumber("查看更多");
            vehicleList.add(rspBudgetVehilcle);
        }
        new SelectVehichleDialog(getContext(), vehicleList, new SelectVehichleDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmitListener(SparseArray<RspBudgetVehilcle> childArray) {
                // Values are copied in the SparseArray's key order.
                List<RspBudgetVehilcle> carDataList = new ArrayList<>();
                if (childArray != null) {
                    for (int i = 0; i < childArray.size(); i++) {
                        carDataList.add(childArray.valueAt(i));
                    }
                }
                StringBuilder data = new StringBuilder();
                // A null or empty selection yields "" and so all vehicles; a single pick yields
                // the bare plate, and several yield each plate followed by a comma.
                if (childArray != null&& childArray.size() > 0) {
                    if (childArray.size() == 1) {
                        data.append(childArray.valueAt(0).getPlateNumber());
                    } else {
                        for (RspBudgetVehilcle vehilcle : carDataList) {
                            data.append(vehilcle.getPlateNumber()+",");
                        }
                    }
                }
                setPlateNumber(data.toString());
            }
            @Override
            public void onClickLookMoreListener() {
                // Opens the full vehicle picker; its result returns through onActivityResult under
                // the same request code 4116.
                Intent intent = new Intent(getContext(), WisdomBudgetVehicleActivity.class);
                startActivityForResult(intent,4116);
            }
        }).show(selectDate);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a cancelled result, leaves the vehicle filter unchanged.
        if (requestCode == 4116 && resultCode == Activity.RESULT_OK) {
            RxSelectVehicleData  rxSelectVehicleData = data.getParcelableExtra("selectVehicle");
            // Selecting all clears the filter to ""; otherwise the chosen list is joined the same
            // way as in the dialog callback.
            if (rxSelectVehicleData.selectAll) {
                setPlateNumber("");
            } else {
                List<RspBudgetVehilcle> carDataList = rxSelectVehicleData.data;
                refreshCurrentData(carDataList);
            }

        }
    }


    /**
     * Installs a new date selection, validates a cross-year range, updates the header text, nulls
     * the unused mode, and then reloads.
     */
    private void applyRxDateSelect(RxDateSelect rxDateSelect) {
        if (rxDateSelect == null) {
            return;
        }
        // The dialog callbacks always pass a fresh object. The previous selection is kept here
        // so it can be restored if validation rejects the new one.
        RxDateSelect previousDateSelect = mRxDateSelect;
        mRxDateSelect = rxDateSelect;
        String selectMonth = mRxDateSelect.getSelectMonth();
        String selectDayStart = mRxDateSelect.getSelectDayStart();
        String selectDayEnd = mRxDateSelect.getSelectDayEnd();
        // A month takes precedence over any day values, which are cleared so the request sends
        // only the month.
        if (!TextUtils.isEmpty(selectMonth)) {
            selectDate.setTvSelectDate(selectMonth);
            mRxDateSelect.setSelectDayStart(null);
            mRxDateSelect.setSelectDayEnd(null);
        } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
            // The first four characters of each day are compared as the year, which assumes
            // "yyyy-MM-dd" input. On a cross-year range a dialog is shown and the method returns
            // early. The previous selection is put back into mRxDateSelect, and no refresh is
            // triggered.
            boolean sameYear = TextUtils.equals(mRxDateSelect.getSelectDayStart().substring(0,4),mRxDateSelect.getSelectDayEnd().substring(0,4));
            if (!sameYear) {
                DialogBuilder dialogBuilder =new DialogBuilder();
                dialogBuilder.setMessage("开始时间和结束时间需在同一个自然年度");
                dialogBuilder.setHideCancel(true);
                dialogBuilder.setOKText("我知道了");
                showDialog(dialogBuilder);
                mRxDateSelect = previousDateSelect;
                return;
            }
            mRxDateSelect.setSelectMonth(null);
            selectDate.setTvSelectDate(selectDayStart  +"  至  "+selectDayEnd);
        } else if (!TextUtils.isEmpty(selectDayStart)) {
            mRxDateSelect.setSelectMonth(null);
            selectDate.setTvSelectDate(selectDayStart);
        } else if (!TextUtils.isEmpty(selectDayEnd)) {
            mRxDateSelect.setSelectMonth(null);
            selectDate.setTvSelectDate(selectDayEnd);
        }
        // Reached on every path except the cross-year return, including when all three fields are
        // empty, in which case the header text is left unchanged.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }


    /**
     * Restores the same default range as bindView and reloads; plateNumber is not touched.
     */
    private void resetDefaultDateRange() {
        mRxDateSelect = new RxDateSelect();
        Date date = Calendar.getInstance().getTime();
        mRxDateSelect.setSelectDayStart(CommFilterDateDialog.defaultStartYmd());
        mRxDateSelect.setSelectDayEnd(DateUtil.getFormatTime(date, "yyyy-MM-dd"));
        selectDate.setTvSelectDate(mRxDateSelect.getSelectDayStart() + "至" + mRxDateSelect.getSelectDayEnd());
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }


    /**
     * Joins plates with the same rules as the dialog callback, e.g. [A] gives "A" and [A, B] gives
     * "A,B,".
     */
    private void refreshCurrentData(List<RspBudgetVehilcle> newData) {
        StringBuilder data = new StringBuilder();
        if (newData != null && newData.size() > 0) {
            if (newData.size() == 1) {
                RspBudgetVehilcle vehilcle = newData.get(0);
                data.append(vehilcle.getPlateNumber());
            } else {
                for (RspBudgetVehilcle vehilcle : newData) {
                    data.append(vehilcle.getPlateNumber());
                    data.append(",");
                }
            }
        }
        setPlateNumber(data.toString());
    }
    /**
     * Every call reloads the list, even when the value is unchanged.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }
}
