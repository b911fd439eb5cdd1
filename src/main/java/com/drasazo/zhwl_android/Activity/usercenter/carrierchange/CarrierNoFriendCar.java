/*
 * Shows one partner's name, ID card, mobile, plate and driver licence in an editable form, inside
 * a fragment that must be hosted by CarrierChangeHandlerActivity. newInstance packs a
 * PartnershipList into the fragment arguments, onCreate unpacks it, and onCreateView inflates the
 * form, binds the fields and pre-fills them. getData reads the current field values, checks them
 * in a fixed order and returns null after the first failure. The delete button removes the
 * fragment and passes it to the host's removeNoFriendCarFragment.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.Model.PartnershipList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarrierNoFriendCar extends Fragment implements View.OnClickListener{

    private static final String TAG = "GroupDeslistNoFriendCar";
    private static final String ARG_PARAM1 = "param1";

    /**
     * Partner read from the arguments in onCreate; null when the fragment was built without
     * arguments, in which case the form starts blank.
     */
    PartnershipList partnershipList;
    View view;

    EditText edittext_partnerName,edittext_identityCard,edittext_partnershipMobile,
            edittext_partnerPlateNumbe,edittext_driverLicense;
    Button btn_nofriendcar_delete;
    List<CarrierNoFriendCar> carrierNoFriendCars;

    /**
     * Cached field values, filled from the partner by refreshLayout and overwritten with trimmed
     * input by each getData call.
     */
    String partnerName,identityCard,partnershipMobile,partnerPlateNumber,driverLicense;

    public CarrierNoFriendCar() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given partner.
     *
     * @param param1 the partner shown in the form
     * @return A new instance of fragment CarrierNoFriendCar.
     */
    public static CarrierNoFriendCar newInstance(PartnershipList param1) {
        // The partner goes into the arguments Bundle as a Serializable, so PartnershipList must
        // implement Serializable, and the value is available again when the system recreates the
        // fragment through the empty constructor.
        CarrierNoFriendCar fragment = new CarrierNoFriendCar();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partnershipList = (PartnershipList) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    /**
     * 刷新表单
     */
    private void refreshLayout(PartnershipList list){
        // A null partner leaves every field as inflated; the EditTexts must already be bound, so
        // this runs only after initView's findViewById calls.
        if (list!=null){
            partnerName=list.getPartnersName();
            identityCard=list.getPartnersIdentityId();
            partnershipMobile=list.getPartnersMobile();
            partnerPlateNumber=list.getPartnersCar();
            driverLicense=list.getPartnersDriverId();
            edittext_partnerName.setText(partnerName);
            edittext_identityCard.setText(identityCard);
            edittext_partnershipMobile.setText(partnershipMobile);
            edittext_partnerPlateNumbe.setText(partnerPlateNumber);
            edittext_driverLicense.setText(driverLicense);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_nofriendcar, null);
        initView();
        initData();
        return view;
    }

    private void initView() {
        edittext_partnerName= (EditText) view.findViewById(R.id.edittext_partnerName);
        edittext_identityCard= (EditText) view.findViewById(R.id.edittext_identityCard);
        edittext_partnershipMobile= (EditText) view.findViewById(R.id.edittext_partnershipMobile);
        edittext_partnerPlateNumbe= (EditText) view.findViewById(R.id.edittext_partnerPlateNumbe);
        edittext_driverLicense= (EditText) view.findViewById(R.id.edittext_driverLicense);
        btn_nofriendcar_delete = (Button) view.findViewById(R.id.btn_nofriendcar_delete);
        btn_nofriendcar_delete.setOnClickListener(this);
        // Pre-filling comes last because refreshLayout writes into the EditTexts looked up just
        // above.
        refreshLayout(partnershipList);
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_nofriendcar_delete:
                // Removing the fragment in a committed transaction takes its view off screen; the
                // cast below throws ClassCastException if the hosting activity is any other type.
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.commit();
                ((CarrierChangeHandlerActivity)getActivity()).removeNoFriendCarFragment(this);
                break;
        }
    }

    /**
     * Returns a map with the keys partnersName, identityCard, partnershipMobile,
     * partnerPlateNumber and driverLicense, or null with a toast naming the first empty or
     * malformed field; checks run name, ID card, mobile, plate, then driver licence, so a bad
     * mobile is reported even when the plate is also wrong.
     */
    public Map<String,String> getData(){
        // Trimming means input made only of spaces counts as empty in the checks below.
        partnerName=edittext_partnerName.getText().toString().trim();
        identityCard=edittext_identityCard.getText().toString().trim();
        partnershipMobile=edittext_partnershipMobile.getText().toString().trim();
        partnerPlateNumber=edittext_partnerPlateNumbe.getText().toString().trim();
        driverLicense=edittext_driverLicense.getText().toString().trim();
        Map<String,String> satellitemap=new HashMap<>();
        if (!StringUtils.isEmpty(partnerName)){
            satellitemap.put("partnersName",partnerName);
            if (!StringUtils.isEmpty(identityCard)){
                if(!ReflectUtil.isId(identityCard)){
                    ToastUtil.showMsg("请输入正确的身份证号码");
                    satellitemap=null;
                }else {
                    satellitemap.put("identityCard",identityCard);
                    if (!StringUtils.isEmpty(partnershipMobile)){
                        if (!UIHelper.isMobile(partnershipMobile)){
                            ToastUtil.showMsg("请输入正确的手机号码");
                            satellitemap=null;
                        }else {
                            satellitemap.put("partnershipMobile",partnershipMobile);
                            if (!StringUtils.isEmpty(partnerPlateNumber)){
                                if (!ReflectUtil.isPlatesNO(partnerPlateNumber)){
                                    ToastUtil.showMsg("请输入正确的车牌号");
                                    satellitemap=null;
                                }else {
                                    satellitemap.put("partnerPlateNumber",partnerPlateNumber);
                                    if (!StringUtils.isEmpty(driverLicense)){
                                        // The driver licence is checked with the same
                                        // ReflectUtil.isId test as the identity card.
                                        if (!ReflectUtil.isId(driverLicense)){
                                            ToastUtil.showMsg("请输入正确的驾驶证号码");
                                            satellitemap=null;
                                        }else {
                                            satellitemap.put("driverLicense",driverLicense);
                                        }
                                    }else {
                                        ToastUtil.showMsg("请输入驾驶证号码");
                                        satellitemap=null;
                                    }
                                }
                            }else {
                                ToastUtil.showMsg("请输入车牌号");
                                satellitemap=null;
                            }
                        }
                    }else {
                        ToastUtil.showMsg("请输入手机号");
                        satellitemap=null;
                    }
                }
            }else {
                ToastUtil.showMsg("请输入身份证号码");
                satellitemap=null;
            }
        }else {
            ToastUtil.showMsg("请输入姓名");
            satellitemap=null;
        }
        return satellitemap;
    }
}
