/*
 * Bottom button bar for a waybill awaiting shipment, built from the HzYundanListBean given to
 * newInstance. The bean travels in the fragment arguments, so it is still there when the framework
 * re-creates the fragment. onCreate reads it back, and onCreateView finds the two buttons and
 * attaches listeners only when a bean exists. The tracking button opens OnWayCheckDetailActivity
 * for the bean's order.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasazo.zhwl_android.Activity.OnWayCheck.OnWayCheckDetailActivity;
import com.drasazo.zhwl_android.R;

public class HzYundanDetailBottomFragmentDaifahuo extends Fragment {


    private HzYundanListBean mBean;
    private Button hz_yundan_detail_bottom_fragment_daifahuo_zaitugengzong;
    private Button hz_yundan_detail_bottom_fragment_daifahuo_yundanzhuangtai;

    /**
     * The framework re-creates fragments through this no-argument constructor and restores their
     * data only from the arguments Bundle.
     */
    public HzYundanDetailBottomFragmentDaifahuo() {
        // Required empty public constructor
    }

    public static HzYundanDetailBottomFragmentDaifahuo newInstance(HzYundanListBean pBean) {
        HzYundanDetailBottomFragmentDaifahuo fragment = new HzYundanDetailBottomFragmentDaifahuo();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putSerializable("HzYundanListBean", pBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is made without newInstance. mBean then stays null
        // and no listener is attached.
        if (getArguments() != null) {
            mBean = (HzYundanListBean) getArguments().getSerializable("HzYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_hz_yundan_detail_bottom_fragment_daifahuo, container, false);
        hz_yundan_detail_bottom_fragment_daifahuo_zaitugengzong = (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_daifahuo_zaitugengzong);
        hz_yundan_detail_bottom_fragment_daifahuo_yundanzhuangtai = (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_daifahuo_yundanzhuangtai);
        initDataAndListener();
        return containerView;
    }

    private View.OnClickListener zaitugenzhongActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 在途跟踪
            Intent intent = new Intent(getActivity(), OnWayCheckDetailActivity.class);
            // The id is sent as a String under "orderId", the same form the detail screens in this
            // program read with getStringExtra.
            intent.putExtra("orderId", "" + mBean.getOrderId());
            startActivity(intent);
        }
    };

    private View.OnClickListener yundanzhuangtaiActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    private void initDataAndListener() {
        // Listeners are attached only with a bean present, which lets the tracking handler call
        // mBean without a null check.
        if (mBean != null) {
            hz_yundan_detail_bottom_fragment_daifahuo_zaitugengzong.setOnClickListener(zaitugenzhongActionListener);
            hz_yundan_detail_bottom_fragment_daifahuo_yundanzhuangtai.setOnClickListener(yundanzhuangtaiActionListener);

        }
    }


}
