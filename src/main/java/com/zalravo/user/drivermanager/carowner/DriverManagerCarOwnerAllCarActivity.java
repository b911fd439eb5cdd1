/*
 * Lets the user pick one of their vehicles and returns it to the caller that started this screen
 * for a result. onCreate asks DriverManagerModel for the vehicle list, and onVehicleListSuccess
 * fills the grid. A tap in the grid records that vehicle's id and plate, and the confirm button
 * hands both back as intent extras.
 */
package com.zalravo.user.drivermanager.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.user.drivermanager.carowner.bean.CarOwnerVehicleBean;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;

import kotlin.jvm.functions.Function1;

public class DriverManagerCarOwnerAllCarActivity extends AbstractLifecycleActivity<DriverManagerModel> {
    private ChooseCarGirdView<CarOwnerVehicleBean> registerChooseCarView;

    /**
     * Both stay null until a vehicle is tapped. On confirm, vehicleId alone decides the result
     * code.
     */
    private String vehicleId;
    private String plateNumber;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DriverManagerCarOwnerAllCarActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.driver_manager_carowner_all_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        getViewModel().getCarrierVehicleList();
    }

    private void initView() {
        registerChooseCarView = findViewById(com.zalravo.pluginreact.R.id.register_choose_car_view);
        TextView tvCertain = findViewById(com.drasazo.zhwl_android.R.id.tv_certain);
        // Grid cells are labelled with each vehicle's plate number.
        registerChooseCarView.setFlatMap(new Function1<CarOwnerVehicleBean, String>() {
            @Override
            public String invoke(CarOwnerVehicleBean carOwnerVehicleBean) {
                return carOwnerVehicleBean.getPlateNumber();
            }
        });
        registerChooseCarView.setListener(new ChooseCarGirdView.RegisterChooseCarViewListener<CarOwnerVehicleBean>() {
            @Override
            public void onSelectCar(CarOwnerVehicleBean item) {
                // Only the last selected item is kept. If nothing was tapped, the picker closes
                // as cancelled, so the caller keeps its vehicle.
                vehicleId = item.getVehicleId();
                plateNumber = item.getPlateNumber();
            }

            @Override
            public void onClickMore() {
            }
        });

        tvCertain.setOnClickListener(view -> {
            // The launching intent is reused as the result intent. Both extras are put even on
            // RESULT_CANCELED, where they are null.
            Intent intent = getIntent();
            intent.putExtra("vehicleId",vehicleId);
            intent.putExtra("plateNumber",plateNumber);
            setResult(vehicleId == null ? RESULT_CANCELED : RESULT_OK,intent);
            finish();
        });
    }

    @LiveDataMatch
    public void onVehicleListSuccess(BaseRsp<PageList<CarOwnerVehicleBean>> rsp) {
        // Replaces the grid's items with the root array of the returned page.
        registerChooseCarView.setNewData(rsp.getData().getRootArray());
    }


}
