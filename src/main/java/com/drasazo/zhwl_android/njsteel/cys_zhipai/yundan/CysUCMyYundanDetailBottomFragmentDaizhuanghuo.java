/*
 * Builds the bottom button bar of a waybill detail screen for one order state. The bean arrives
 * through the arguments Bundle set in newInstance and is read back in onCreate. onCreateView then
 * inflates the layout, finds the two buttons and attaches the click handlers. One button opens
 * CysOrderVehicleDriverList with the whole bean; the other opens CysUCMYZaituYundanDetailActivity
 * with only the order id.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.CysOrderVehicleDriverList;

public class CysUCMyYundanDetailBottomFragmentDaizhuanghuo extends Fragment {
    /**
     * Stays null if the fragment was created without newInstance; in that case neither button gets
     * a click handler.
     */
    private CysUCMyYundanListBean mBean;
    //==========================view==========================
    private Button                cys_uc_myyundandetail_bottom_daizhuanghuo_bianjicheliang;
    private Button                cys_uc_myyundandetail_bottom_daizhuanghuo_zaitugenzhong;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters, if need.
     *
     * @return A new instance of fragment CysUCMyYundanDetailBottomFragmentDaizhuanghuo.
     */
    public static CysUCMyYundanDetailBottomFragmentDaizhuanghuo newInstance(CysUCMyYundanListBean pBean) {
        CysUCMyYundanDetailBottomFragmentDaizhuanghuo fragment = new CysUCMyYundanDetailBottomFragmentDaizhuanghuo();
        Bundle args = new Bundle();
        // Keeping the bean in the arguments rather than only in a field lets it survive the system
        // re-creating the fragment, since the framework restores arguments after calling the empty
        // constructor.
        args.putSerializable("CysUCMyYundanListBean", pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public CysUCMyYundanDetailBottomFragmentDaizhuanghuo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one used in newInstance; a mismatch yields null and leaves
            // both buttons inert.
            mBean = (CysUCMyYundanListBean) getArguments().getSerializable("CysUCMyYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_cys_ucmy_yundan_detail_bottom_fragment_daizhuanghuo, container, false);
        //==========================view==========================
        cys_uc_myyundandetail_bottom_daizhuanghuo_bianjicheliang = (Button) containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_daizhuanghuo_bianjicheliang);
        cys_uc_myyundandetail_bottom_daizhuanghuo_zaitugenzhong = (Button) containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_daizhuanghuo_zaitugenzhong);
        // Must run after findViewById, since it sets listeners on those buttons; the listener
        // fields already exist because field initializers run at construction.
        initDataAndListener();
        return containerView;
    }

    private void initDataAndListener() {
        // This guard is what lets both listeners below use mBean without their own null checks.
        if(mBean != null) {
            cys_uc_myyundandetail_bottom_daizhuanghuo_bianjicheliang.setOnClickListener(bianjicheliangActionListener);
            cys_uc_myyundandetail_bottom_daizhuanghuo_zaitugenzhong.setOnClickListener(zaitugenzhongActionListener);
        }
    }

    // ================================Listener================================
    private View.OnClickListener bianjicheliangActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
            intent.putExtra("CysUCMyYundanListBean", mBean);
            getActivity().startActivity(intent);
        }
    };

    private View.OnClickListener zaitugenzhongActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
            // Appending "" turns the order id into a String, so the receiver always gets "orderId"
            // as a String extra, e.g. id 1024 becomes "1024".
            intent.putExtra("orderId", mBean.getOrderId()+"");
            getActivity().startActivity(intent);
        }
    };
    // ================================Listener================================
}
