/*
 * Bottom bar of a carrier's waybill detail that shows the state of the user's own quote.
 * newInstance stores a CyrYundanListBean in the arguments, onCreate reads it back, and
 * onCreateView binds the views and then calls initDataAndListener to pick button visibility and
 * the title. For a cancellable quote, a confirmation leads to a GET on cysCancleExpect; success
 * posts CyrYundanActionBaojiaCompleteEvent so the host screen re-fetches and rebuilds this
 * fragment. The title can be set later, after a server-time query returns.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.NeedChengYun.GroupDeslistActivity;
import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CyrYundanDetailBottomFragmentWodebaojia#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CyrYundanDetailBottomFragmentWodebaojia extends androidx.fragment.app.Fragment {
    /**
     * Stays null when the fragment has no arguments; initDataAndListener then changes nothing and
     * attaches no listeners.
     */
    private CyrYundanListBean mBean;
    private Button cyr_yundandetail_bottom_wodebaojia_quxiaobaojia;
    private Button cyr_yundandetail_bottom_wodebaojia_chongxinbaojia;
    private TextView cyr_yundandetail_bottom_wodebaojia_title;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CyrYundanDetailBottomFragmentWodebaojia.
     */
    public static CyrYundanDetailBottomFragmentWodebaojia newInstance(CyrYundanListBean pBean) {
        CyrYundanDetailBottomFragmentWodebaojia fragment = new CyrYundanDetailBottomFragmentWodebaojia();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putSerializable("CyrYundanListBean", pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public CyrYundanDetailBottomFragmentWodebaojia() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The bean comes back through Bundle serialization, so edits to it here do not reach
            // the caller's object.
            mBean = (CyrYundanListBean) getArguments().getSerializable("CyrYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ContainerView = inflater.inflate(R.layout.fragment_cyr_yundan_detail_bottom_fragment_wodebaojia, container, false);
        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia = (Button) ContainerView.findViewById(R.id.cyr_yundandetail_bottom_wodebaojia_quxiaobaojia);
        cyr_yundandetail_bottom_wodebaojia_chongxinbaojia = (Button) ContainerView.findViewById(R.id.cyr_yundandetail_bottom_wodebaojia_chongxinbaojia);
        cyr_yundandetail_bottom_wodebaojia_title = (TextView) ContainerView.findViewById(R.id.cyr_yundandetail_bottom_wodebaojia_title);


        // Must run after the findViewById calls above, because it uses those button and title
        // fields.
        initDataAndListener();


        return ContainerView;
    }

    private void initDataAndListener() {
        if (mBean == null) {

        } else {
            // Both orderModel 1 and type 1 are needed to reach the button logic; for example
            // orderModel 2, or orderModel 1 with type 0, hides both buttons and attaches no
            // listeners.
            if (mBean.getOrderModel() != 1) {//不是公共运单 只要模式不是竟价,所有按钮都是隐藏
                cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setVisibility(View.GONE);
                cyr_yundandetail_bottom_wodebaojia_chongxinbaojia.setVisibility(View.GONE);
            } else if (mBean.getType() != 1) {//不是竟价 所有按钮都是隐藏
                cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setVisibility(View.GONE);
                cyr_yundandetail_bottom_wodebaojia_chongxinbaojia.setVisibility(View.GONE);
            } else {//是竟价 按按钮 显示 隐藏的这种情况 看钮控制下的属性 决定
                // Precondition: getButton() must return an object here, since its flags decide
                // whether each button is shown.
                if (mBean.getButton().getCancelHangPrice()) {//取消挂牌价
                    // A cancelled quote keeps the cancel button visible but grey and disabled, so
                    // the listener attached below cannot fire.
                    if (mBean.getIsCancel()) {
                        cyr_yundandetail_bottom_wodebaojia_title.setText("已取消报价");
                        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_gray);
                        // getActivity() is read at this point, so the fragment must be attached
                        // when this runs from onCreateView.
                        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setTextColor(getActivity().getResources().getColor(R.color.gray));
                        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setEnabled(false);
                    } else {
                        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_blue);
                        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setTextColor(getActivity().getResources().getColor(R.color.blue));
                        cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setEnabled(true);
                    }
                    cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setVisibility(View.VISIBLE);
                } else {
                    cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setVisibility(View.GONE);
                }

                // Shown purely from reHangPrice, regardless of whether the quote was cancelled.
                if (mBean.getButton().getReHangPrice()) {
                    cyr_yundandetail_bottom_wodebaojia_chongxinbaojia.setVisibility(View.VISIBLE);
                } else {
                    cyr_yundandetail_bottom_wodebaojia_chongxinbaojia.setVisibility(View.GONE);
                }

                // The title is chosen in priority order: flagSelf 0, 2 or 3 first, then orderState
                // 2, and only then the server-time check.
                if (mBean.getFlagSelf() == 0 || mBean.getFlagSelf() == 2 || mBean.getFlagSelf() == 3) {//2.1：同意撤销或系统默许撤销的运单  3.拒绝撤销
                    cyr_yundandetail_bottom_wodebaojia_title.setText("未成交");
                } else if (mBean.getOrderState() == 2) {
                    cyr_yundandetail_bottom_wodebaojia_title.setText("已被取消");
                } else {
                    // The callback runs asynchronously and can overwrite the title set above. For
                    // example, with isCancel true, flagSelf 1 and orderState 1, the title becomes
                    // 已取消报价 and then changes to 报价已结束 if the zone flag comes back B.
                    ZCZYOrderTimeInterval.querySystemNowTime(getActivity(), new ZCZYOrderTimeInterval.ISystemTimeListener() {
                        @Override
                        public void onSuccess(long sysTime) {
                            // Must run before the getZoneFlag() reads below, which take their
                            // value from this call.
                            mBean.calculateZoneAndTime(sysTime, mBean.getExpectPeriodStr(), mBean.getPeriodValidity(), mBean.getStartDate());
                            if (mBean.getZoneFlag() == "A") {
                                // Zone A leaves the title as it was before the time check.
                                if (!StringUtils.isEmpty(mBean.getOfferPrice())) {
                                }
                            } else if (mBean.getZoneFlag() == "B") {//出价时限已结束
                                cyr_yundandetail_bottom_wodebaojia_title.setText("报价已结束");
                            } else if (mBean.getZoneFlag() == "C" || mBean.getZoneFlag() == "") {//当日运单已过期 或者状态不正常
                                cyr_yundandetail_bottom_wodebaojia_title.setText("已过期");
                            } else {
                                // Any zone flag other than A, B, C or empty also shows the expired
                                // text.
                                cyr_yundandetail_bottom_wodebaojia_title.setText("已过期");

                            }
                        }

                        // When the time query fails, the title keeps whatever was set before it.
                        @Override
                        public void onError(String msg) {
                        }
                    });
                }
                // Attached whatever the title, so a shown and enabled button always acts, as in the
                // waybill list.
                cyr_yundandetail_bottom_wodebaojia_quxiaobaojia.setOnClickListener(quxiaobaojiaActionListener);
                cyr_yundandetail_bottom_wodebaojia_chongxinbaojia.setOnClickListener(chongxinbaojiaActionListener);
            }
        }


    }

    /**
     * Flow: confirm dialog, loading dialog, GET with the order id, then on code 200 post the
     * refresh event and show the server message, otherwise toast the message.
     */
    private View.OnClickListener quxiaobaojiaActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UIHelper.alertMsg(getActivity(), "是否取消我的报价？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((BaseActivity) getActivity()).showLoadingDialog();
                    Map<String, String> MapParam = new HashMap<>();
                    // The id is sent as its decimal string form.
                    MapParam.put("orderId", "" + mBean.getOrderId());
                    ApiClient.Get(getActivity(), Https.cysCancleExpect, MapParam, new RequestManager.RequestListener() {
                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onSuccess(String body, String statusCode, int callBackType) {
                            try {
                                JSONObject jsonobj = new JSONObject(body);
                                // A body that is not JSON, or lacks code or msg, falls to the
                                // catch below, which only prints the trace with no message to the
                                // user.
                                if (jsonobj.getString("code").equals("200")) {
                                    //刷新底部按钮
                                    EventBus.getDefault().post(new ZczyEvent.CyrYundanActionBaojiaCompleteEvent());
                                    // A null listener here means the alert only closes; the actual
                                    // refresh comes from the event posted above.
                                    UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), null);
                                } else {
                                    UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            // This sits after the try/catch so the dialog closes whatever the
                            // parse outcome; the guard covers a fragment detached before the
                            // response arrived.
                            if (getActivity() != null) {
                                ((BaseActivity) getActivity()).dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(String error, String msg, int callBackType) {
                            // Returning here when detached skips dismissing, since there is no
                            // activity left to hold the dialog.
                            if (getActivity() == null) {
                                return;
                            }
                            ((BaseActivity) getActivity()).dismissLoadingDialog();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });
                }
            }, null);
        }
    };
    /**
     * Opens the quote screen in re-quote mode: type "1" and isReExpect "yes" are passed as
     * strings, and the order id is turned into a String first.
     */
    private View.OnClickListener chongxinbaojiaActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent expect = new Intent(getActivity(), GroupDeslistActivity.class);
            expect.putExtra("orderid", String.valueOf(mBean.getOrderId()));
            expect.putExtra("type", "1");
            expect.putExtra("isReExpect", "yes");
            expect.putExtra("freightType", mBean.getFreightType());
            expect.putExtra("haveinvoice", mBean.getHaveinvoiceBoolean());
            // Because this is the fragment's startActivityForResult, the result for request 400 is
            // routed back to this fragment.
            startActivityForResult(expect, 400);
        }
    };

}
