/*
 * Completes a carrier boss relation for the logged-in member. Name and mobile come from the
 * starter's extras and the mobile field is locked; the member fills in the ID number and vehicle
 * owner and may pick one of the vehicles listed for the logged-in user. The model answers through
 * @LiveDataMatch methods: the vehicle list fills the chooser, a contract detail opens its page,
 * and a created relation moves on to the employment contract page with the caller's from value,
 * then closes this page.
 */
package com.zalravo.user.carownerregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.databinding.RegitsterAddcarownerActivityBinding;
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.user.carownerlist.bean.BossRelationBean;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.user.carownerregister.model.AddCarOwnerModel;
import com.zalravo.user.carownerregister.req.ReqAddCarBossContractDetail;
import com.zalravo.user.carownerregister.req.ReqAddCarrierBoss;

import java.util.List;

/**
 * 补充车老板信息: the boss found by mobile is shown with name and mobile; the member adds the boss's
 * ID number, may pick one of his vehicles, and submits the relation. A created relation goes on to
 * the employment contract page, which the caller's "from" value steers.
 */
public class RegisterAddCarOwnerActivity extends AbstractLifecycleActivity<AddCarOwnerModel> {

    private RegitsterAddcarownerActivityBinding binding;
    /**
     * from is only passed on to the employment contract page.
     */
    private String from;
    /**
     * Null until a vehicle is picked; the relation request sends it as it is.
     */
    private String vehicleId;

    public static void start(Activity activity, String name, String mobile, String from) {
        Intent intent = new Intent(activity, RegisterAddCarOwnerActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("mobile", mobile);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegitsterAddcarownerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        from = getIntent().getStringExtra("from");
        binding.etName.setContent(getIntent().getStringExtra("name"));
        binding.etCarownerRegisternum.setContent(getIntent().getStringExtra("mobile"));
        // The mobile is taken from the extras, and the field cannot be edited here.
        binding.etCarownerRegisternum.setEnabled(false);

        ChooseCarGirdView<VehicleBean> chooseCarView = binding.registerChooseCarView;
        // Grid cells are labelled with each vehicle's plate number.
        chooseCarView.setFlatMap(VehicleBean::getPlateNumber);
        chooseCarView.setListener(new ChooseCarGirdView.RegisterChooseCarViewListener<VehicleBean>() {
            @Override
            public void onSelectCar(VehicleBean item) {
                // Picking a vehicle replaces the previous id. This listener has no way to clear
                // it, and the more button does nothing here.
                vehicleId = item.getVehicleId();
            }

            @Override
            public void onClickMore() {
            }
        });

        binding.contractNeed.setOnClickListener(v ->
                X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "mms-app/contract/contractNotice"));
        binding.tvContactDetails.setOnClickListener(v -> {
            // The contract preview is requested with the boss's mobile and name as currently
            // shown.
            ReqAddCarBossContractDetail req = new ReqAddCarBossContractDetail();
            req.setCarrierBossMobile(binding.etCarownerRegisternum.getContent());
            req.setBossName(binding.etName.getContent());
            getViewModel().getContractDetail(req);
        });
        binding.tvGiveupAdd.setOnClickListener(v -> finish());
        binding.tvAdd.setOnClickListener(v -> {
            ReqAddCarrierBoss req = new ReqAddCarrierBoss();
            // The logged-in user is the carrier. The boss data is read from the form at the moment
            // of the tap, and nothing is checked here before the model call.
            req.setCarrierId(CommServer.getUserServer().getLogin().getUserId());
            req.setCarrierBossMobile(binding.etCarownerRegisternum.getContent());
            req.setCarrierBossName(binding.etName.getContent());
            req.setCarrierBossIdCard(binding.etIdcardNumber.getContent());
            req.setVehicleOwner(binding.etVehicleOwner.getContent());
            req.setVehicleId(vehicleId);
            getViewModel().addCarrierBossRelationNew(req);
        });

        // The vehicle list is requested for the logged-in user, and the result comes back through
        // onVehicleListSuccess.
        getViewModel().getCarrierVehicleList(CommServer.getUserServer().getLogin().getUserId());
    }

    @LiveDataMatch
    public void onVehicleListSuccess(BaseRsp<PageList<VehicleBean>> result) {
        // A failed response, missing data or a null list leaves the chooser as it is.
        if (result.success() && result.getData() != null) {
            List<VehicleBean> list = result.getData().getRootArray();
            if (list != null) {
                binding.registerChooseCarView.setNewData(list);
            }
        }
    }

    @LiveDataMatch
    public void OnContractDetailSuccess(ContractBean bean) {
        X5WebActivity.startContentUI(this, bean.contractPageUrl());
    }

    @LiveDataMatch
    public void addCarrierBossSuccess(BaseRsp<BossRelationBean> result) {
        // The relation counts as created only with success, data and a non-empty relation id. This
        // page then closes, so going back does not return to the form; any other result shows the
        // server message in a dialog.
        if (result.success() && result.getData() != null && !TextUtils.isEmpty(result.getData().getRelationId())) {
            EmploymentContractWebActivity.start(this, "9", result.getData().getRelationId(), from, "");
            finish();
        } else {
            showDialogToast(result.getMsg());
        }
    }
}
