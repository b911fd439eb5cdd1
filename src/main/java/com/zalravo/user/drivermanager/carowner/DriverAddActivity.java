/*
 * Lets a carrier boss add a driver. Name, ID number and mobile are typed in, one vehicle may be
 * bound, prepayment may be turned on, and both contract boxes must be ticked. The vehicle comes
 * either from the chooser grid, which toggles its selection, or from the all-vehicles page through
 * onActivityResult; both write vehicleId, which addDriver reads when sending. All buttons share
 * one onClick. Model results arrive through @LiveDataMatch methods: the vehicle list, the contract
 * page to open, and the added driver, which is announced with an AddDriverEvent before the page
 * closes.
 */
package com.zalravo.user.drivermanager.carowner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.databinding.DriverAdddriverActivityBinding;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.user.carownerregister.req.ReqContractDetail;
import com.zalravo.user.drivermanager.carowner.bean.CarOwnerVehicleBean;
import com.zalravo.user.drivermanager.carowner.event.AddDriverEvent;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;
import com.zalravo.user.drivermanager.carowner.req.ReqAddDriver;

import java.util.List;

/**
 * 车老板添加司机：填写司机姓名、身份证号、手机号，可选绑定车辆与预付设置，勾选合同后提交。
 */
public class DriverAddActivity extends AbstractLifecycleActivity<DriverManagerModel> implements View.OnClickListener {

    /**
     * 全部车辆选择页的请求码
     */
    private static final int ALLCAR = 1;

    private DriverAdddriverActivityBinding binding;
    /**
     * An empty string means no vehicle is bound, and addDriver sends it as it is.
     */
    private String vehicleId = "";

    /**
     * @param type 入口类型，"1" 为司机管理页添加
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, DriverAddActivity.class);
        // The type extra is the only value passed to this page.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverAdddriverActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        initListener();
        // The vehicle list fills the chooser through onVehicleListSuccess.
        getViewModel().getCarrierVehicleList();
    }

    private void initListener() {
        binding.tvGiveupAdd.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.tvContactDetails.setOnClickListener(this);
        binding.contractNeed.setOnClickListener(this);
        ChooseCarGirdView<CarOwnerVehicleBean> chooseCarView = binding.registerChooseCarView;
        chooseCarView.setFlatMap(CarOwnerVehicleBean::getPlateNumber);
        chooseCarView.setListener(new ChooseCarGirdView.RegisterChooseCarViewListener<CarOwnerVehicleBean>() {
            @Override
            public void onSelectCar(CarOwnerVehicleBean item) {
                // Tapping the selected vehicle again clears vehicleId and the grid's selection,
                // and tapping any other vehicle replaces it. Example: select A, then tap A again,
                // and the request goes out with "".
                if (TextUtils.equals(vehicleId, item.getVehicleId())) {//取消选择
                    vehicleId = "";
                    chooseCarView.addSelectCar(null);
                } else {
                    vehicleId = item.getVehicleId();
                }
            }

            @Override
            public void onClickMore() {
                // The full list opens with request code ALLCAR so that its result can be matched
                // in onActivityResult.
                DriverManagerCarOwnerAllCarActivity.start(DriverAddActivity.this, ALLCAR);
            }
        });
    }

    @LiveDataMatch
    public void onVehicleListSuccess(BaseRsp<PageList<CarOwnerVehicleBean>> rsp) {
        List<CarOwnerVehicleBean> rootArray = rsp.getData().getRootArray();
        // A null vehicle list leaves the chooser unchanged.
        if (rootArray != null) {
            binding.registerChooseCarView.setNewData(rootArray);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for ALLCAR that carries data changes the vehicle. A missing vehicleId
        // extra sets it to null, and the grid's selection is not updated here.
        if (resultCode == RESULT_OK && requestCode == ALLCAR && data != null) {
            vehicleId = data.getStringExtra("vehicleId");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Views are matched by id, so a click from any other view does nothing.
        if (id == binding.contractNeed.getId()) {
            //合同须知
            X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "mms-app/contract/contractNotice");
        } else if (id == binding.tvContactDetails.getId()) {
            //合同详情
            ReqContractDetail reqContractDetail = new ReqContractDetail();
            // The contract preview is built from the ID number and name as typed, even when they
            // are empty.
            reqContractDetail.setType("2");
            reqContractDetail.setCarrierIdCardNo(binding.etIdcardNumber.getContent());
            reqContractDetail.setCarrierName(binding.etName.getContent());
            getViewModel().getContractDetail(reqContractDetail);
        } else if (id == binding.tvGiveupAdd.getId()) {
            //放弃添加
            finish();
        } else if (id == binding.tvAdd.getId()) {
            addDriver();
        }
    }

    private void addDriver() {
        String name = binding.etName.getContent();
        String idCardNo = binding.etIdcardNumber.getContent();
        String mobile = binding.etMobile.getContent();
        // Checks run in order and stop at the first failure with its toast: name, ID number,
        // mobile, then both contract boxes. Example: a name with an empty ID number shows only the
        // ID number toast.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入司机姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("请输入司机身份证号");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入司机手机号");
            return;
        }
        // Both contract boxes must be ticked; if either one is unticked, the request is blocked.
        if (!binding.radioCar.isChecked() || !binding.radioCarBg.isChecked()) {
            showToast("请阅读并勾选合同");
            return;
        }
        ReqAddDriver req = new ReqAddDriver();
        req.setCarrierName(name);
        req.setIdCardNo(idCardNo);
        req.setCarrierMobile(mobile);
        req.setVehicleId(vehicleId);
        // Prepayment is "1" only when the advance option is checked, and "0" otherwise. Goods
        // protection is always sent as "1".
        req.setPrePayType(binding.rbAdvance.isChecked() ? "1" : "0");//1启用 0禁用
        req.setGoodsProtectFlag("1");
        getViewModel().addDriver(req);
    }

    @LiveDataMatch
    public void addDriverSuccess(String relationId) {
        // Listeners of AddDriverEvent are told that a driver was added before this page closes.
        postEvent(new AddDriverEvent(true));
        finish();
    }

    @LiveDataMatch
    public void OnContractDetailSuccess(ContractBean bean) {
        X5WebActivity.startContentUI(this, bean.contractPageUrl());
    }
}
