/*
 * Builds the shipper, consignee and contact part of a goods-delivery form, and its behaviour
 * depends on whether the stored user is a senior shipper. For senior shippers the shipper and
 * consignee fields act as pickers: taps open list screens for a result, and defaults are requested
 * through DespatchHelper and come back to the handler as messages. Other users type those values
 * directly. A caller first runs getData, which copies the field text into string fields and checks
 * it, and then runs initMap, which packs those copies under request keys.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchHelper;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchModel;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.ShouhuorenListActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

public class DeliverGoodsItem3Fragment extends Fragment {
    private View view;

    // 发货人
    EditText edittext_despatchName;
    EditText edittext_despatchMobile;
    // 收货人
    EditText edittext_shouhuoren;
    EditText edittext_shouhuorendianhua;

    // 联系人
    EditText tname;
    EditText sphone;
    EditText tphone;
    EditText company_name;

    ImageView want_despatch;

    ImageView want_shouhuoren;

    LinearLayout company_layout;

    /**
     * Both the shipper picker and the consignee picker use this request code. onActivityResult
     * never checks it and instead tells the two results apart by which extra is present.
     */
    private final int DESPATCHCODE=250;
    /**
     * These hold copies of the field text taken by getData. initMap reads only these copies, so it
     * returns the values from the last getData call, or empty strings before any call.
     */
    String despatchName="";
    String despatchMobile="";
    String shouhuoren="";
    String shouhuorendianhua="";
    String lianxiren="";
    String lianxirendianhua="";

    boolean falgmobile1;
    boolean falgmobile2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.delivergoods_item3, null);
        // isGaoji has to be set before initView runs, because initView branches on it three times.
        User user=UIHelper.getUser("user", AppContext.getInstance());
        if(user.isSeniorShipper())
        {
            isGaoji=true;
        }
        else {
            isGaoji=false;
        }
        initView();
        return view;
    }

    /**
     * Holds the senior-shipper role and is assigned in onCreateView on every view creation.
     */
    private boolean isGaoji=false;

    private void initView() {
        User user=UIHelper.getUser("user",getActivity());

        edittext_despatchName = (EditText) view
                .findViewById(R.id.edittext_despatchName);
        edittext_despatchMobile = (EditText) view
                .findViewById(R.id.edittext_despatchMobile);
        edittext_shouhuoren = (EditText) view
                .findViewById(R.id.edittext_shouhuoren);
        edittext_shouhuorendianhua = (EditText) view
                .findViewById(R.id.edittext_shouhuorendianhua);

        tname = (EditText) view.findViewById(R.id.tname);
        sphone = (EditText) view.findViewById(R.id.sphone);
        tphone = (EditText) view.findViewById(R.id.tphone);
        company_name = (EditText) view.findViewById(R.id.company_name);
        company_layout= (LinearLayout) view.findViewById(R.id.company_layout);

        // The contact fields are prefilled from the stored user. tphone and company_name are
        // disabled further down, and getData reads only tname and sphone.
        tname.setText(user.getRealName());
        sphone.setText(user.getMobile());
        tphone.setText(user.getContactPhone());
        company_name.setText(user.getEnterpriseName());

        want_despatch= (ImageView)view.findViewById(R.id.want_despatch);
        want_shouhuoren= (ImageView)view.findViewById(R.id.want_shouhuoren);

        // Senior shippers choose the shipper and consignee from lists; each name field and its
        // icon open the same picker.
        if(isGaoji)
        {
            want_despatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), DespatchListActivity.class);
                    intent.putExtra("result", true);
                    startActivityForResult(intent, DESPATCHCODE);
                }
            });

            edittext_despatchName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), DespatchListActivity.class);
                    intent.putExtra("result", true);
                    startActivityForResult(intent, DESPATCHCODE);
                }
            });
            // The phone field only shows a prompt, because the picker fills the phone together
            // with the name.
            edittext_despatchMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.ToastMessage(getActivity(),"请选择发货人");
                }
            });

            want_shouhuoren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ShouhuorenListActivity.class);
                    intent.putExtra("result", true);
                    // The consignee picker shares DESPATCHCODE with the shipper picker.
                    startActivityForResult(intent, DESPATCHCODE);
                }
            });

            edittext_shouhuoren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ShouhuorenListActivity.class);
                    intent.putExtra("result", true);
                    startActivityForResult(intent, DESPATCHCODE);
                }
            });
            edittext_shouhuorendianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.ToastMessage(getActivity(),"请选择收货人");
                }
            });
            // Making these fields non-focusable stops typing into them, so they change only
            // through the pickers, the default lookups or the click prompts.
            edittext_despatchName.setFocusable(false);
            edittext_despatchMobile.setFocusable(false);
            edittext_shouhuoren.setFocusable(false);
            edittext_shouhuorendianhua.setFocusable(false);
        }
        else {
            // INVISIBLE hides the picker icons but keeps their space in the layout.
            want_despatch.setVisibility(View.INVISIBLE);
            want_shouhuoren.setVisibility(View.INVISIBLE);
        }

        tphone.setEnabled(false);
        company_name.setEnabled(false);

        if(isGaoji)
        {
            company_layout.setVisibility(View.VISIBLE);
        }
        else {
            company_layout.setVisibility(View.GONE);
        }

        if(isGaoji) {
            // Both lookups report back through handler. handleMessage then reads the results from
            // DespatchHelper's static models, not from the message payload.
            DespatchHelper.getDefaultDeliveryModel(getActivity(),handler);
            DespatchHelper.getDefaultDespatchModel(getActivity(),handler);
        }
        else {
            // Non-senior users type the values themselves, so the fields show an input hint.
            edittext_despatchName.setHint("请输入");
            edittext_despatchMobile.setHint("请输入");
            edittext_shouhuoren.setHint("请输入");
            edittext_shouhuorendianhua.setHint("请输入");
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: shipper name, shipper phone,
     * consignee name, consignee phone, contact name, contact phone. A phone passes if either
     * isMobile or isTelePhone accepts it. On a failure a senior shipper sees a toast and gets
     * false, while any other user still gets true. For example, with every field empty a
     * non-senior user gets true, and a senior shipper gets the shipper-name toast and false.
     */
    public boolean getData(Context context){
        boolean flag=false;
        despatchName=edittext_despatchName.getText().toString();
        despatchMobile=edittext_despatchMobile.getText().toString();
        shouhuoren=edittext_shouhuoren.getText().toString();
        shouhuorendianhua=edittext_shouhuorendianhua.getText().toString();

        lianxiren=tname.getText().toString();
        lianxirendianhua=sphone.getText().toString();

            if(despatchName.equals(""))
            {
                if(isGaoji)
                    UIHelper.ToastMessage(context,"请输入发货人姓名");
                else
                    flag=true;
            }
            else if(!UIHelper.isMobile(despatchMobile)&&!UIHelper.isTelePhone(despatchMobile))
            {
                if(isGaoji)
                    UIHelper.ToastMessage(context,"请输入正确发货人电话号码");
                else
                    flag=true;
            }
            else if(shouhuoren.equals(""))
            {
                if(isGaoji)
                    UIHelper.ToastMessage(context,"请输入收货人姓名");
                else
                    flag=true;            }
            else if(!UIHelper.isMobile(shouhuorendianhua)&&!UIHelper.isTelePhone(shouhuorendianhua))
            {
                if(isGaoji)
                UIHelper.ToastMessage(context, "请输入正确收货人电话号码");
                else
                    flag=true;
            }
            else if(lianxiren.equals(""))
            {
                if(isGaoji)
                UIHelper.ToastMessage(context,"请输入联系人姓名");
                else
                    flag=true;
            }
            else if(!UIHelper.isMobile(lianxirendianhua)&&!UIHelper.isTelePhone(lianxirendianhua))
            {
                if(isGaoji)
                 UIHelper.ToastMessage(context,"请输入正确联系人电话");
                else
                    flag=true;
            }
            else
            {
                flag=true;
            }
        return flag;

    }

    /**
     * Each call builds a new map from the copies made by the last getData call. The consignee
     * values go under the delivery keys and the contact values under the contact keys.
     */
    public Map<String,String> initMap()
    {
        Map<String,String> satellitemap=new HashMap<String, String>();
        satellitemap.put("despatchName",despatchName);
        satellitemap.put("despatchMobile",despatchMobile);
        satellitemap.put("deliveryName",shouhuoren);
        satellitemap.put("deliveryPhone",shouhuorendianhua);
        satellitemap.put("contactName",lianxiren);
        satellitemap.put("contactPhone",lianxirendianhua);
        return satellitemap;
    }
    /**
     * Message 1 fills the shipper pair from DespatchHelper.dModel and message 2 fills the
     * consignee pair from DespatchHelper.sModel. A null model leaves the fields as they were, and
     * any other message code is ignored.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    DespatchModel dModel= DespatchHelper.dModel;
                    if(dModel!=null)
                    {
                        edittext_despatchName.setText(dModel.getDespatchName());
                        edittext_despatchMobile.setText(dModel.getDespatchMobile());
                    }
                    break;
                case 2:
                    DespatchModel sModel= DespatchHelper.sModel;
                    if(sModel!=null)
                    {
                        edittext_shouhuoren.setText(sModel.getDespatchName());
                        edittext_shouhuorendianhua.setText(sModel.getDespatchMobile());
                    }
                    break;
                default:
                    break;
            }

        }
    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press, leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The two extras are checked separately, so one result can fill the shipper pair, the
            // consignee pair or both.
            Map<String,String> map= (Map<String,String>)data.getSerializableExtra("map");
            if(map!=null)
            {
                edittext_despatchName.setText(map.get("despatchName"));
                edittext_despatchMobile.setText(map.get("despatchMobile"));
            }
            Map<String,String> map2= (Map<String,String>)data.getSerializableExtra("shouhuoren");
            if(map2!=null)
            {
                // Consignee entries use the same despatchName and despatchMobile keys as shipper
                // entries.
                edittext_shouhuoren.setText(map2.get("despatchName"));
                edittext_shouhuorendianhua.setText(map2.get("despatchMobile"));
            }

        }

    }
}
