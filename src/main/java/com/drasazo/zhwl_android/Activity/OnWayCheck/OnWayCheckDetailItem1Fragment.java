/*
 * Shows the basic information of one in-transit order. On view creation it takes the order id from
 * its arguments when present, checks the network and shows the shared loading dialog from
 * AppContext. It then requests basicInformationGoods. The response's "form" JSON is mapped with
 * Gson into a WayBasicInfo, whose values fill the TextViews; a failed request or no network ends
 * in the same error toast.
 */
package com.drasazo.zhwl_android.Activity.OnWayCheck;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.WayBasicInfo;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OnWayCheckDetailItem1Fragment extends Fragment {
    private View view;
    private Context context;
    private AppContext appcontext;

    private TextView yundanxinxihao;
    private TextView carnum;
    private TextView chengyunrenname;
    private TextView chengyunrennum;
    private TextView suichenum;
    private TextView startland;
    private TextView endland;
    private TextView addordernum;
    private TextView addordersum;
    private TextView ordersum;
    private TextView trucktime;
    private TextView owner_name_textView;
    private TextView owner_mobile_textView;
    WayBasicInfo waybasicInfo;

    /**
     * Set directly by the hosting activity; onCreateView replaces it with the "orderId" argument
     * whenever arguments exist.
     */
    public String orderId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.onwaycheckdetail_item1, null);
        context = view.getContext();
        // The application object is cast to AppContext because it owns the loading dialog ld used
        // around the request.
        appcontext = (AppContext) getActivity().getApplicationContext();
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
        }
        initView();


        return view;
    }

    /**
     * InitDialog binds the shared dialog to this fragment's activity before ld.show is called
     * below, so the order of these steps matters.
     */
    public void initView() {

        // 初始化加载提示框
        appcontext.InitDialog(getActivity());

        yundanxinxihao = (TextView) view.findViewById(R.id.yundanxinxihao); //运单信息号
        carnum = (TextView) view.findViewById(R.id.carnum);  //车牌号
        chengyunrenname = (TextView) view.findViewById(R.id.chengyunrenname); //承运人姓名
        chengyunrennum = (TextView) view.findViewById(R.id.chengyunrennum); //承运人电话
        suichenum = (TextView) view.findViewById(R.id.suichenum); //随车电话
        startland = (TextView) view.findViewById(R.id.startland); //发货地
        endland = (TextView) view.findViewById(R.id.endland); //收货地
        addordernum = (TextView) view.findViewById(R.id.addordernum); //补单吨数
        addordersum = (TextView) view.findViewById(R.id.addordersum); //补单价格
        ordersum = (TextView) view.findViewById(R.id.ordersum); //承运价格
        trucktime = (TextView) view.findViewById(R.id.trucktime); //车辆计划日期
        owner_name_textView = (TextView) view.findViewById(R.id.owner_name_textView); //货主姓名
        owner_mobile_textView = (TextView) view.findViewById(R.id.owner_mobile_textView);  //货主电话

        // Without network only a toast is shown; the dialog is never opened and no request is
        // made, so the fields keep their layout defaults.
        if (!Httpapi.isNetConnect(view.getContext())) {
            UIHelper.ToastMessage(view.getContext(), R.string.handler_intent_error);
        } else {
            appcontext.ld.show();
            basicInformationGoods();
        }

    }

    public void basicInformationGoods() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        // Only orderId carries a value; orderNum and wayBillNum are sent as empty strings.
        map.put("orderNum", "");
        map.put("wayBillNum", "");

        ApiClient.Get(view.getContext(), Https.basicInformationGoods,
                map, new RequestManager.RequestListener() {
                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onSuccess(String data, String msg, int id) {
                        try {
                            JSONObject json = new JSONObject(data);
                            // The dialog is dismissed once the body parses as JSON, before the
                            // "form" object is mapped and the fields are filled.
                            appcontext.ld.dismiss();
                            waybasicInfo = new Gson().fromJson(
                                    json.getString("form"),
                                    WayBasicInfo.class);

                            yundanxinxihao.setText(waybasicInfo.getOrderNo()); //运单信息号
                            carnum.setText(waybasicInfo.getDelistForm().getCarNo()); //车牌号
                            chengyunrenname.setText(waybasicInfo.getDelistForm().getCarryName()); //承运人姓名
                            chengyunrennum.setText(waybasicInfo.getDelistForm().getCarryMobile()); //承运人电话
                            // Address and address details are joined with no separator between
                            // them.
                            startland.setText(waybasicInfo.getStartAddress() + waybasicInfo.getStartAddressDetails()); //发货地
                            endland.setText(waybasicInfo.getEndAddress() + waybasicInfo.getEndAddressDetails()); //收货地
                            addordernum.setText(waybasicInfo.getNewOrderNum()); //补单吨数
                            addordersum.setText(waybasicInfo.getRealFreightMoney()); //补单价格
                            String freightTypeLabel = "包车价";
                            // A freight type of "1" labels the price as a unit price, and any
                            // other value keeps the charter label. Example: freight money "500"
                            // with type "1" shows "500(单价)".
                            if (waybasicInfo.getFreightType().equals("1")) {
                                freightTypeLabel = "单价";
                            }
                            ordersum.setText(waybasicInfo.getFreightMoney() + "(" + freightTypeLabel + ")"); //承运价格
                            owner_name_textView.setText(waybasicInfo.getOwnerName()); //货主姓名
                            owner_mobile_textView.setText(waybasicInfo.getOwnerMoblie());  //货主电话
                            // The planned vehicle period reads as start date, "至 ", end date.
                            trucktime.setText(waybasicInfo.getStartDate() + "至 " + waybasicInfo.getEndDate()); //车辆计划日期
                        } catch (Exception e) {
                            // Any exception stops the filling at that point: fields set before it
                            // keep the new values, later ones keep their old text, and nothing is
                            // shown to the user.
                            Log.e("TAG", "", e);
                        }
                    }

                    @Override
                    public void onError(String data, String msg, int id) {
                        // A failed request closes the dialog and shows the same
                        // handler_intent_error message as the offline case.
                        appcontext.ld.dismiss();
                        UIHelper.ToastMessage(context,
                                R.string.handler_intent_error);
                    }
                });

    }
}
