/*
 * Collects the details of a vehicle entered by hand: name, ID card, phone, plate and driver
 * license. rFalg copies the trimmed text of the five fields into String fields and checks name, ID
 * card, plate and driver license in that order, toasting the first failure. getData builds request
 * parameters from those String fields, so it reflects only what the latest rFalg call read. The
 * delete button removes the fragment and its entry in GroupDeslistActivity.itemNofriendcar.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 需求 外联车
 */
public class GroupDeslistNoFriendCar extends Fragment implements View.OnClickListener {

    View view;
    //添加陌生车辆参数---姓名
    EditText edittext_partnerName;
    //添加陌生车辆参数---身份证号
    EditText edittext_identityCard;
    //添加陌生车辆参数---联系电话
    EditText edittext_partnershipMobile;
    //添加陌生车辆参数---车牌号
    EditText edittext_partnerPlateNumbe;
    //添加陌生车辆参数---驾驶证号
    EditText edittext_driverLicense;

    //删除按钮
    Button btn_nofriendcar_delete;

    /**
     * These hold copies of the field text, written only by rFalg. They stay null until it first
     * runs.
     */
    String partnerName;
    String identityCard;
    String partnershipMobile;
    String partnerPlateNumber;
    String driverLicense;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nofriendcar, null);

        initView();
        initData();
        return view;
    }

    private void initView() {

        edittext_partnerName = (EditText) view.findViewById(R.id.edittext_partnerName);
        edittext_identityCard = (EditText) view.findViewById(R.id.edittext_identityCard);
        edittext_partnershipMobile = (EditText) view.findViewById(R.id.edittext_partnershipMobile);
        edittext_partnerPlateNumbe = (EditText) view.findViewById(R.id.edittext_partnerPlateNumbe);
        edittext_driverLicense = (EditText) view.findViewById(R.id.edittext_driverLicense);

        btn_nofriendcar_delete = (Button) view.findViewById(R.id.btn_nofriendcar_delete);
        // The delete listener is wired here, so initData has nothing left to do.
        btn_nofriendcar_delete.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //删除资源
            case R.id.btn_nofriendcar_delete:
                // Removes the fragment from the fragment manager, then from the static
                // itemNofriendcar list, keeping the two in step.
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager()
                        .beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.commit();
                GroupDeslistActivity.itemNofriendcar.remove(this);
                break;

            default:
                break;
        }
    }

    /**
     * 外联车 添加验证
     *
     * @param context
     * @return
     */
    public boolean rFalg(Context context) {

        boolean flag = false;
        // Trimming first means input of only spaces counts as empty.
        partnerName = edittext_partnerName.getText().toString().trim();
        identityCard = edittext_identityCard.getText().toString().trim();
        partnershipMobile = edittext_partnershipMobile.getText().toString().trim();
        partnerPlateNumber = edittext_partnerPlateNumbe.getText().toString().trim();
        driverLicense = edittext_driverLicense.getText().toString().trim();

        // Only the first failing check shows a toast. For example, a valid name with an ID that
        // fails ReflectUtil.isId gives the ID toast and false.
        if (partnerName == null || partnerName.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u59d3\u540d");
        } else if (!(identityCard != null && ReflectUtil.isId(identityCard) && !identityCard.equals(""))) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7\u7801");
        } else if (!(partnerPlateNumber != null && ReflectUtil.isPlatesNO(partnerPlateNumber) && !partnerPlateNumber.equals(""))) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8f66\u724c\u53f7");
        } else if (!(partnerPlateNumber != null && ReflectUtil.isId(driverLicense) && !driverLicense.equals(""))) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a7e\u9a76\u8bc1\u53f7\u7801");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 外联车 添加提交参数
     *
     * @return
     */
    public Map<String, String> getData() {
        // Once rFalg has run, all five fields are non-null, so all five keys are sent even when a
        // check failed. Before that the map is empty.
        Map<String, String> satellitemap = new HashMap<String, String>();

        if (partnerName != null) {
            satellitemap.put("partnerName", partnerName);
        }
        if (identityCard != null) {
            satellitemap.put("identityCard", identityCard);
        }
        if (partnershipMobile != null) {
            satellitemap.put("partnershipMobile", partnershipMobile);
        }
        if (partnerPlateNumber != null) {
            // The plate is uppercased only in the output map. The stored field keeps the case the
            // user typed.
            satellitemap.put("partnerPlateNumber", partnerPlateNumber.toUpperCase());
        }
        if (driverLicense != null) {
            satellitemap.put("driverLicense", driverLicense);
        }

        return satellitemap;
    }

}
