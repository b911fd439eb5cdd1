/*
 * Hosts three budget list tabs and a vehicle filter that applies to whichever tab is showing. The
 * toolbar's right button queries the first page of vehicles, and the result opens a selection
 * dialog. A choice submitted in that dialog, or one returned from the full vehicle list screen, is
 * turned into a plate string and passed to the current tab's fragment. Tab positions tie the
 * pieces together: 0 is the all fragment, 1 income and 2 expenditure. That is the same order as
 * the fragment list and the tab titles, and setPlateNumber relies on it.
 */
package com.zalravo.plugin.wisdom.rental;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.tablayout.CommonTabEntity;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.budget.WisdomBudgetVehicleActivity;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetVehicleModle;
import com.zalravo.plugin.wisdom.postdata.RxSelectVehicleData;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryVehicle;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;
import com.zalravo.plugin.wisdom.widget.SelectVehichleDialog;

import java.util.ArrayList;
import java.util.List;

public class RentalWisdomBudgetListActivity extends AbstractLifecycleActivity<WisdomBudgetVehicleModle> implements SelectVehichleDialog.OnClickSubmitListener {

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, RentalWisdomBudgetListActivity.class);
        context.startActivity(intent);
    }

    private AppToolber appToolber;
    private CommonTabLayout commonTabLayout;
    /**
     * Kept as fields so setPlateNumber can reach the same instances the tab layout shows.
     */
    private RentalWisdomBudgetAllFragment rentalWisdomBudgetAllFragment;
    private RentalWisdomBudgetIncomeFragment rentalWisdomBudgetIncomeFragment;
    private RentalWisdomBudgetExpenditureFragment rentalWisdomBudgetExpenditureFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_wisdom_budget_list_activity);
        initView();
    }

    private void initView() {
        commonTabLayout = findViewById(R.id.common_tab_layout);
        appToolber = findViewById(R.id.appToolber);
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReqQueryVehicle req = new ReqQueryVehicle();
                req.setNowPage(1);
                // Nine vehicles per request; onQueryVehicleSuccess compares the returned count
                // with this same nine to decide whether to add a "view more" entry.
                req.setPageSize(9);
                // The response comes back through onQueryVehicleSuccess.
                getViewModel().queryVehicle(req);
            }
        });

        // The capacity of 2 is only a starting size; the list grows to hold all three fragments,
        // and the same holds for the tab entries below.
        ArrayList<Fragment> fragmentList = new ArrayList<>(2);
        commonTabLayout.setVisibility(View.VISIBLE);
        rentalWisdomBudgetAllFragment = RentalWisdomBudgetAllFragment.newFragmnet();
        rentalWisdomBudgetIncomeFragment = RentalWisdomBudgetIncomeFragment.newFragmnet();
        rentalWisdomBudgetExpenditureFragment = RentalWisdomBudgetExpenditureFragment.newFragmnet();
        fragmentList.add(rentalWisdomBudgetAllFragment);
        fragmentList.add(rentalWisdomBudgetIncomeFragment);
        fragmentList.add(rentalWisdomBudgetExpenditureFragment);

        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>(2);
        CommonTabEntity commonTabEntity = new CommonTabEntity();
        commonTabEntity.title = "全部";
        CommonTabEntity commonTabEntity1 = new CommonTabEntity();
        commonTabEntity1.title = "收入";
        CommonTabEntity commonTabEntity2 = new CommonTabEntity();
        commonTabEntity2.title = "支出";
        customTabEntities.add(commonTabEntity);
        customTabEntities.add(commonTabEntity1);
        customTabEntities.add(commonTabEntity2);

        // Tab titles and fragments are matched by index, and the fragments are placed in the
        // fyContent container.
        commonTabLayout.setTabData(customTabEntities, this, R.id.fyContent, fragmentList);
        commonTabLayout.setCurrentTab(0);

    }

    @LiveDataMatch
    public void onQueryVehicleSuccess(PageList<RspBudgetVehilcle> pageList) {
        // A null page shows a toast saying no vehicle is available and opens no dialog.
        if (pageList==null){
            showDialogToast("没有可选车辆!");
            return;
        }
        List<RspBudgetVehilcle> rootArray = pageList.getRootArray();
        // A full page of nine means more vehicles may exist, so an extra entry is appended whose
        // plate text is the "查看更多" label, giving ten rows. Fewer than nine rows are shown
        // unchanged.
        if (rootArray.size()==9){
            RspBudgetVehilcle rspBudgetVehilcle = new RspBudgetVehilcle();
            rspBudgetVehilcle.setPlateNumber("查看更多");
            rootArray.add(rspBudgetVehilcle);
        }
        SelectVehichleDialog selectVehichleDialog = new SelectVehichleDialog(this, rootArray,this);
        // The dialog is anchored to the toolbar's right text view, the same control that started
        // the query.
        selectVehichleDialog.show(appToolber.getTvRight());
    }

    @Override
    public void onClickSubmitListener(SparseArray<RspBudgetVehilcle> selectMap) {
        ArrayList<RspBudgetVehilcle> list = new ArrayList<>();
        if (selectMap!=null){
            for (int i = 0; i < selectMap.size(); i++) {
                list.add(selectMap.valueAt(i));
            }
        }
        refreshCurrentData(list);
    }

    /**
     * Builds the plate string for the current tab. One vehicle gives its plate alone, several give
     * each plate followed by a comma, so plates A and B become "A,B,", and an empty or null list
     * gives "".
     */
    private void refreshCurrentData(List<RspBudgetVehilcle> list){
        int currentIndex = commonTabLayout.getCurrentTab();
        StringBuilder plateNumber = new StringBuilder();
        if (list!=null&&list.size()>0){
            if (list.size()==1){
                plateNumber.append(list.get(0).getPlateNumber());
            }else {
                for (RspBudgetVehilcle rspBudgetVehilcle : list) {
                    String plateNumber1 = rspBudgetVehilcle.getPlateNumber();
                    plateNumber.append(plateNumber1 + ",");
                }
            }
        }
        setPlateNumber(currentIndex,plateNumber.toString());
    }

    @Override
    public void onClickLookMoreListener() {
        // Request code 4116 is the one onActivityResult checks for the vehicle list result.
        startActivityForResult(new Intent(this, WisdomBudgetVehicleActivity.class), 4116);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tab index is read when the result arrives, so the filter goes to whichever tab is
        // showing at that moment.
        int currentIndex = commonTabLayout.getCurrentTab();
        if (requestCode == 4116 && resultCode == Activity.RESULT_OK) {
            RxSelectVehicleData selectVehicleData = data.getParcelableExtra("selectVehicle");
            // Selecting all vehicles sends "", the same value as an empty dialog submit; otherwise
            // the returned vehicles are joined like a dialog selection.
            if (selectVehicleData.selectAll){//全选
                setPlateNumber(currentIndex,"");
            }else {
                refreshCurrentData(selectVehicleData.data);
            }
        }
    }

    /**
     * type is a tab position; any value other than 0, 1 or 2 is ignored.
     */
    public void setPlateNumber(int type,String plateNumber) {
        if (type==0){
            rentalWisdomBudgetAllFragment.setPlateNumber(plateNumber);
        }else if (type==1){
            rentalWisdomBudgetIncomeFragment.setPlateNumber(plateNumber);
        }else if (type==2){
            rentalWisdomBudgetExpenditureFragment.setPlateNumber(plateNumber);
        }
    }

}
