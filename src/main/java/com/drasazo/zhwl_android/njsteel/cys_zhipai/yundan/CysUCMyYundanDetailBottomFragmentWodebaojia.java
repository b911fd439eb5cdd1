/*
 * Shows the bottom action bar of a waybill detail for a quote the carrier has placed. newInstance
 * stores a CysUCMyYundanListBean in the arguments, and onCreate reads it back. onCreateView binds
 * the views, then calls initDataAndListener, which needs both mBean and the views to pick which of
 * two buttons to show and what status text the title gets. The title is set at once from flagSelf
 * or orderState, or else after a server time query returns. One button confirms and then sends a
 * cancel request that posts a completion event on success; the other opens the quote screen with
 * type "R".
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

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
import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CysUCMyYundanDetailBottomFragmentWodebaojia extends Fragment {


    /**
     * Waybill data from the arguments; stays null when the fragment is built without arguments,
     * and initDataAndListener then leaves the buttons, title and listeners untouched.
     */
    private CysUCMyYundanListBean mBean;
    private Button cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia;
    private Button cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia;
    private TextView cys_uc_myyundandetail_bottom_wodebaojia_title;

    public CysUCMyYundanDetailBottomFragmentWodebaojia() {
        // Required empty public constructor
    }



    /**
     * The key must match the one onCreate reads, or mBean stays null.
     */
    public static CysUCMyYundanDetailBottomFragmentWodebaojia newInstance(CysUCMyYundanListBean pBean) {
        CysUCMyYundanDetailBottomFragmentWodebaojia fragment = new CysUCMyYundanDetailBottomFragmentWodebaojia();
        Bundle args = new Bundle();
        args.putSerializable("CysUCMyYundanListBean",pBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the public constructor is used on its own.
        if (getArguments() != null) {
            mBean = (CysUCMyYundanListBean) getArguments().getSerializable("CysUCMyYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View containerView = inflater.inflate(R.layout.fragment_cys_ucmy_yundan_detail_bottom_fragment_wodebaojia, container, false);
        cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia= (Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia);
        cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia= (Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia);
        cys_uc_myyundandetail_bottom_wodebaojia_title= (TextView)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_wodebaojia_title);
        // Must run after the findViewById calls, since it sets visibility, text and listeners on
        // these fields.
        initDataAndListener();
        return containerView;
    }

    private void initDataAndListener()
    {
        if (mBean!= null)
        {

            boolean isShowQuxiaobaojia_Button=false;
            // The cancel button exists only when the button flags allow cancelling; getIsCancel
            // then decides its style. Example: cancelHangPrice true and isCancel true gives a
            // visible but grey, disabled button; cancelHangPrice false hides it whatever isCancel
            // holds.
            if (mBean.getButton().getCancelHangPrice())
            {
                if (mBean.getIsCancel())
                {
                    cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_gray);
                    cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setTextColor(getActivity().getResources().getColor(R.color.gray));
                    cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setEnabled(false);
                }
                else {
                    cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_blue);
                    cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setTextColor(getActivity().getResources().getColor(R.color.blue));
                    cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setEnabled(true);
                }
                isShowQuxiaobaojia_Button = true;
            }
            // GONE rather than INVISIBLE, so a hidden button takes no room in the bar.
            if (isShowQuxiaobaojia_Button){
                cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setVisibility(View.VISIBLE);
            }else {
                cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setVisibility(View.GONE);
            }


            boolean isShowChongxinbaojia_Button=false;
            if (mBean.getButton().getReHangPrice()){
                isShowChongxinbaojia_Button=true;
            }
            if (isShowChongxinbaojia_Button){
                cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia.setVisibility(View.VISIBLE);
            }else {
                cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia.setVisibility(View.GONE);
            }


            // Title rules are tried in order and the first match wins: flagSelf 0, 2 or 3 gives
            // 未成交, then orderState 2 gives 已被取消, then a time-based text. Example: flagSelf 1 with
            // orderState 2 shows 已被取消 with no network call.
            boolean isHasTitleText=false;
            if (!isHasTitleText){
                if ((mBean.getFlagSelf()==0)||(mBean.getFlagSelf()==2)||(mBean.getFlagSelf()==3))
                {
                    isHasTitleText=true;
                    cys_uc_myyundandetail_bottom_wodebaojia_title.setText("未成交");
                }
            }
            if (!isHasTitleText){
                if (mBean.getOrderState()==2){
                    isHasTitleText=true;
                    cys_uc_myyundandetail_bottom_wodebaojia_title.setText("已被取消");
                }
            }
            if (!isHasTitleText){
                // Asynchronous: the title keeps its layout text until onSuccess runs, and keeps it
                // if the query fails. The zone is worked out from the time the server reports, not
                // the device clock.
                ZCZYOrderTimeInterval.querySystemNowTime(getActivity(),new ZCZYOrderTimeInterval.ISystemTimeListener() {
                    @Override
                    public void onSuccess(long date) {
                        // Must come before the getZoneFlag checks below, which read the zone this
                        // call works out from the current time, expected period, validity period
                        // and start date.
                        mBean.calculateZoneAndTime(date,mBean.getExpectPeriodStr(),mBean.getPeriodValidity(),mBean.getStartDate());
                        // Zone A clears the title, B shows 报价已结束, C or an empty flag shows 已过期,
                        // and any other value, null included, clears it.
                        if ("A".equals(mBean.getZoneFlag()))
                        {
                            //清空label
                            cys_uc_myyundandetail_bottom_wodebaojia_title.setText("");

                            boolean isHideQuxiaobaojia_Button_14=false;
                            if (!StringUtils.isEmpty(mBean.getOfferPrice())){
                                if (mBean.getButton().getCancelHangPrice()){
                                    if (mBean.getIsCancel()){
                                        isHideQuxiaobaojia_Button_14=true;
                                    }
                                }
                            }
                        }
                        else if ("B".equals(mBean.getZoneFlag())) {
                            cys_uc_myyundandetail_bottom_wodebaojia_title.setText("报价已结束");
                        }
                        else if ("C".equals(mBean.getZoneFlag()) || "".equals(mBean.getZoneFlag()))
                        {
                            cys_uc_myyundandetail_bottom_wodebaojia_title.setText("已过期");
                        }
                        else {
                            cys_uc_myyundandetail_bottom_wodebaojia_title.setText("");
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
            // Attached whatever the title, so a shown and enabled button always acts, as in the
            // waybill list.
            cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia.setOnClickListener(quxiaobaojiaActionListener);
            cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia.setOnClickListener(chongxinbaojiaActionListener);

        }
    }



    //为实现取消功能
    private View.OnClickListener quxiaobaojiaActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The request is only sent from the listener passed here, after the user confirms.
            UIHelper.alertMsg(getActivity(), "是否取消我的报价？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((BaseActivity)getActivity()).showLoadingDialog();
                    // The order id is sent as a String; concatenating with "" converts whatever
                    // getOrderId returns.
                    Map<String,String> par= new HashMap<String,String>();
                    par.put("orderId",""+ mBean.getOrderId());
                    ApiClient.Get(getActivity(), Https.cysCancleExpect, par,new RequestManager.RequestListener() {
                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onSuccess(String data, String url, int code) {
                            try {
                                JSONObject jsonobj = new JSONObject(data);
                                // Only code "200" counts as success: it posts
                                // CysYundanActionBaojiaCompleteEvent for EventBus subscribers and
                                // shows the server message in a dialog. Any other code shows the
                                // message as a toast.
                                if (jsonobj.getString("code").equals("200")) {
                                    EventBus.getDefault().post(new ZczyEvent.CysYundanActionBaojiaCompleteEvent());
                                    UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), null);
                                } else {
                                    UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Outside the try, so the loading dialog is dismissed even when the
                            // response cannot be parsed; the null check covers a fragment detached
                            // while the request ran.
                            if (getActivity() != null) {
                                ((BaseActivity)getActivity()).dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(String error, String url, int code) {
                            // With no activity there is no dialog to dismiss and nothing to show a
                            // toast in.
                            if (getActivity() == null) {
                                return;
                            }
                            ((BaseActivity)getActivity()).dismissLoadingDialog();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });

                }
            },null);
        }
    };

    private View.OnClickListener chongxinbaojiaActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the whole bean under the same key used for the fragment arguments, plus type
            // "R".
            Intent intent = new Intent(getActivity(), CysYundanActionWoyaobaojiaActivity.class);
            intent.putExtra("CysUCMyYundanListBean",mBean);
            intent.putExtra("type","R");
            getActivity().startActivity(intent);
        }
    };
}
