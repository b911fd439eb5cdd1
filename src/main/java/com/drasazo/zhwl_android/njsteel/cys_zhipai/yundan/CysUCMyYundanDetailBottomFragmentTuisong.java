/*
 * Builds the bottom bar of a waybill detail screen for pushed orders, with a quote button, a grab
 * button and a countdown view. The bean comes from the arguments, as in newInstance. In
 * onCreateView, an order in state 2 only gets a fixed cancelled text. Any other state queries
 * ZCZYOrderTimeInterval for the current time. The bean then computes its zone flag from that time
 * and its period, validity and start date, and the callback shows either a running countdown with
 * one button or an ended/expired text with both buttons hidden. Both click handlers forward the
 * whole bean to the quote or grab activity.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionQiangdanActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;

public class CysUCMyYundanDetailBottomFragmentTuisong extends Fragment {
    private CysUCMyYundanListBean mBean;
    //==========================================view==========================================
    private Button                cys_uc_myyundandetail_bottom_tuisong_baojia;
    private Button                cys_uc_myyundandetail_bottom_tuisong_qiangdan;
    /**
     * Gets the bean through setTimerBean and is started with run() only in the zone that allows a
     * countdown.
     */
    private ZczyTimeLinearLayout  cys_uc_myyundandetail_bottom_tuisong_timer;
    //------------------------------------------------------------------------------------------

    public static CysUCMyYundanDetailBottomFragmentTuisong newInstance(CysUCMyYundanListBean pBean) {
        CysUCMyYundanDetailBottomFragmentTuisong fragment = new CysUCMyYundanDetailBottomFragmentTuisong();
        Bundle args = new Bundle();
        args.putSerializable("CysUCMyYundanListBean", pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public CysUCMyYundanDetailBottomFragmentTuisong() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBean = (CysUCMyYundanListBean) getArguments().getSerializable("CysUCMyYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_cys_ucmy_yundan_detail_bottom_fragment_tuisong, container, false);
        cys_uc_myyundandetail_bottom_tuisong_baojia = (Button) containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_tuisong_baojia);
        cys_uc_myyundandetail_bottom_tuisong_qiangdan = (Button) containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_tuisong_qiangdan);
        cys_uc_myyundandetail_bottom_tuisong_timer = (ZczyTimeLinearLayout) containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_tuisong_timer);
        initDataAndListener();
        return containerView;
    }

    private void initDataAndListener() {
        if(mBean != null) {
            // State 2 skips the time query entirely, so the buttons keep their layout visibility
            // and get no click handlers.
            if (mBean.getOrderState() == 2) {
                cys_uc_myyundandetail_bottom_tuisong_timer.setText("货主已取消", false);
            } else {//货主未取消

                // All visibility decisions are made inside this callback, because the zone flag
                // depends on the time it delivers.
                ZCZYOrderTimeInterval.querySystemNowTime(getActivity(), new ZCZYOrderTimeInterval.ISystemTimeListener() {
                    @Override
                    public void onSuccess(long sysTime) {
                        // Model 1 is quote mode; every other value takes the grab branch. In quote
                        // mode "A" means quoting is open, "B" means it has ended, and any other
                        // flag means expired.
                        if (mBean.getOrderModel() == 1) {//报价模式
                            // Must run before getZoneFlag is read, because the flag checked next
                            // is set by this call.
                            mBean.calculateZoneAndTime(sysTime, mBean.getExpectPeriodStr(), mBean.getPeriodValidity(), mBean.getStartDate());
                            if (mBean.getZoneFlag().equals("A")) {
                                cys_uc_myyundandetail_bottom_tuisong_timer.setTimerBean(mBean);
                                cys_uc_myyundandetail_bottom_tuisong_timer.setText("距报价结束剩:", true);
                                //需要启动倒计时
                                if (!cys_uc_myyundandetail_bottom_tuisong_timer.isTimerThreadRunning()) {
                                    cys_uc_myyundandetail_bottom_tuisong_timer.run();
                                }

                                cys_uc_myyundandetail_bottom_tuisong_baojia.setVisibility(View.VISIBLE);
                                cys_uc_myyundandetail_bottom_tuisong_qiangdan.setVisibility(View.GONE);
                            } else if (mBean.getZoneFlag().equals("B")) {
                                cys_uc_myyundandetail_bottom_tuisong_timer.setText("报价已结束", true, true);
                                cys_uc_myyundandetail_bottom_tuisong_baojia.setVisibility(View.GONE);
                                cys_uc_myyundandetail_bottom_tuisong_qiangdan.setVisibility(View.GONE);
                            } else {
                                cys_uc_myyundandetail_bottom_tuisong_timer.setText("已过期", true, true);
                                cys_uc_myyundandetail_bottom_tuisong_baojia.setVisibility(View.GONE);
                                cys_uc_myyundandetail_bottom_tuisong_qiangdan.setVisibility(View.GONE);
                            }
                        } else {//抢单模式
                            // Same computation as quote mode, but here only "B" is the live
                            // window: a flag of "A" in grab mode falls through to the expired
                            // text.
                            mBean.calculateZoneAndTime(sysTime, mBean.getExpectPeriodStr(), mBean.getPeriodValidity(), mBean.getStartDate());
                            if (mBean.getZoneFlag().equals("B")) {
                                cys_uc_myyundandetail_bottom_tuisong_timer.setTimerBean(mBean);
                                cys_uc_myyundandetail_bottom_tuisong_timer.setText("有效期剩:", true);
                                //需要启动倒计时
                                if (!cys_uc_myyundandetail_bottom_tuisong_timer.isTimerThreadRunning()) {
                                    cys_uc_myyundandetail_bottom_tuisong_timer.run();
                                }

                                cys_uc_myyundandetail_bottom_tuisong_baojia.setVisibility(View.GONE);
                                cys_uc_myyundandetail_bottom_tuisong_qiangdan.setVisibility(View.VISIBLE);
                            } else {
                                cys_uc_myyundandetail_bottom_tuisong_timer.setText("已过期", true, true);
                                cys_uc_myyundandetail_bottom_tuisong_baojia.setVisibility(View.GONE);
                                cys_uc_myyundandetail_bottom_tuisong_qiangdan.setVisibility(View.GONE);
                            }
                        }
                    }

                    // On failure nothing is changed, so the timer and both buttons stay as
                    // inflated from the layout.
                    @Override
                    public void onError(String msg) {

                    }
                });

                // Attached as soon as the query is issued, without waiting for its result; whether
                // a button can be tapped depends on the visibility the callback sets.
                cys_uc_myyundandetail_bottom_tuisong_baojia.setOnClickListener(baojiaActionListener);
                cys_uc_myyundandetail_bottom_tuisong_qiangdan.setOnClickListener(qiangdanActionListener);
            }
        }
    }

    //==========================================Listener==========================================
    private View.OnClickListener baojiaActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), CysYundanActionWoyaobaojiaActivity.class);
            // The receiving activity gets the whole bean under the same key the arguments use.
            intent.putExtra("CysUCMyYundanListBean", mBean);
            getActivity().startActivity(intent);
        }
    };

    private View.OnClickListener qiangdanActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Like the quote handler, this reads mBean at click time, so it sees any zone and time
            // fields calculateZoneAndTime wrote into the bean.
            Intent intent = new Intent(getActivity(), CysYundanActionQiangdanActivity.class);
            intent.putExtra("CysUCMyYundanListBean", mBean);
            getActivity().startActivity(intent);
        }
    };
    //------------------------------------------------------------------------------------------
}
