/*
 * Checks whether the chosen driver and vehicle may take an order, and explains any block in a
 * dialog. Picks arrive through the OnUserAndVehicleStates callbacks: a person pick is only
 * remembered, while a vehicle pick sends the order id, set id, vehicle id and a driver id to the
 * server through the view model. When the server answers with the blocking code, showStateDialog
 * builds one dialog whose button leads to the matching fix-up screen or to customer service. The
 * vehicle pick itself is always posted to the view model, whatever the check returns.
 */
package com.zalravo.plugin.order.source.pick;

import android.content.Context;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.fragment.OnUserAndVehicleStates;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryUserAndVehicleStates;
import com.zalravo.plugin.order.source.pick.model.request.ReqUserAndVehicleStates;

public class CheckUserAndVehicleStates implements OnUserAndVehicleStates {

    Context context;
    BaseViewModel viewModel;

    String orderId;
    String setId;

    /**
     * Last driver reported by onSelectPerson; it stays null until then, which makes onSelectCar
     * fall back to the logged-in user.
     */
    EDriverUser driverUser;

    public CheckUserAndVehicleStates(Context context, BaseViewModel viewModel, String orderId, String setId) {
        this.context = context;
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.setId = setId;
    }

    @Override
    public void onSelectPerson(EDriverUser eDriverUser) {
        this.driverUser = eDriverUser;
    }

    @Override
    public void onSelectCar(EVehicle eVehicle) {
        ReqQueryUserAndVehicleStates reqQueryUserAndVehicleStates = new ReqQueryUserAndVehicleStates();
        reqQueryUserAndVehicleStates.setOrderId(orderId);
        reqQueryUserAndVehicleStates.setSetId(setId);
        reqQueryUserAndVehicleStates.setVehicleId(eVehicle.getVehicleId());
        // A driver picked earlier wins, so onSelectPerson must run before onSelectCar for that
        // driver to be checked; otherwise the check uses the logged-in user's own id.
        if(driverUser!=null){
            reqQueryUserAndVehicleStates.setDriverUserId(driverUser.getDriverId());
        }else{
            reqQueryUserAndVehicleStates.setDriverUserId(CommServer.getUserServer().getLogin().getUserId());
        }
        viewModel.execute(reqQueryUserAndVehicleStates, new IResultSuccessNoFail<BaseRsp<ReqUserAndVehicleStates>>() {
            @Override
            public void onSuccess(BaseRsp<ReqUserAndVehicleStates> reqUserAndVehicleStatesBaseRsp) throws Exception {
                // Only the code "1111" means a state problem; any other code, success included,
                // shows nothing here.
                if(TextUtils.equals("1111", reqUserAndVehicleStatesBaseRsp.getCode())){
                    showStateDialog(reqUserAndVehicleStatesBaseRsp,eVehicle);
                }
            }
        });
        // Called right after the request is handed to execute and independent of its answer, so
        // the vehicle pick is published even when the check later opens a blocking dialog.
        viewModel.setValue("onSelectCarSuccess", eVehicle);
    }

    /**
     * The server message becomes the dialog body, and the two error-state strings in the response
     * data decide which button is attached; each case sets the OK text and action on the same
     * builder before showing it.
     */
    private void showStateDialog(BaseRsp<ReqUserAndVehicleStates> reqUserAndVehicleStatesBaseRsp, EVehicle eVehicle){
        DialogBuilder builder=new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage(reqUserAndVehicleStatesBaseRsp.getMsg());
        String userErrorState = reqUserAndVehicleStatesBaseRsp.getData().getUserErrorState();
        String vehicleErrorState = reqUserAndVehicleStatesBaseRsp.getData().getVehicleErrorState();
        // 用户状态优先，用户状态有问题时不再检查车辆状态
        switch (userErrorState){
            case "1":{//记录有风险
                builder.setOKTextListener("去完善", (dialog, which) -> {
                    dialog.dismiss();
                    // User-vehicle type "2" opens the React Native page for driver employment
                    // risk; any other type opens the user certification screen.
                    if (TextUtils.equals("2", reqUserAndVehicleStatesBaseRsp.getData().getUserVehicleType())) {
                        AMainServer.getPluginServer().openReactNativeActivity(context, "DriverEmploymentRiskPage");
                    } else {
                        UserAuthentActivity.start(context);
                    }
                });
                viewModel.showDialog(builder);
                return;
            }
            case "2":{//记录有门禁
                builder.setOKTextListener("联系客服", (dialog, which) -> {
                    dialog.dismiss();
                    AMainServer.getPluginServer().openLineServer(context);
                });
                viewModel.showDialog(builder);
                return;
            }

        }

        switch (vehicleErrorState){
            case "1":{//记录有风险
                builder.setOKTextListener("去完善", (dialog, which) -> {
                    dialog.dismiss();
                    // The vehicle's id is passed so the risk page opens for the vehicle that was
                    // just picked.
                    CarrierCarRiskActivityV1.Companion.jumpPage(context, eVehicle.getVehicleId());
                });
                viewModel.showDialog(builder);
                break;
            }
            case "2":{//记录有门禁
                builder.setOKTextListener("联系客服", (dialog, which) -> {
                    dialog.dismiss();
                    AMainServer.getPluginServer().openLineServer(context);
                });
                viewModel.showDialog(builder);
                break;
            }
           // Reached when neither state matched, for example user "0" and vehicle "0": the dialog
           // shows only the server message with a single OK button, since cancel is hidden and no
           // OK listener is attached here.
           default:
               builder.setHideCancel(true);
               viewModel.showDialog(builder);
        }

    }
}
