/*
 * Shows the bottom action bar for a completed waybill, using a CysUCMyYundanListBean that
 * newInstance puts in the arguments and onCreate reads back. onCreateView decides from the bean
 * whether the vehicle editing button is shown, and initDataAndListener then attaches handlers to
 * all three buttons when a bean exists. The editing button opens the vehicle and driver list with
 * the bean, and the state button opens the waybill state screen with the order id as a String. The
 * track replay handler is empty.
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

public class CysUCMyYundanDetailBottomFragmentYiwancheng extends Fragment {


    public CysUCMyYundanDetailBottomFragmentYiwancheng() {
        // Required empty public constructor
    }



    /**
     * The key must match the one onCreate reads, or mBean stays null and no button gets a
     * listener.
     */
    public static CysUCMyYundanDetailBottomFragmentYiwancheng newInstance(CysUCMyYundanListBean pBean) {
        CysUCMyYundanDetailBottomFragmentYiwancheng fragment = new CysUCMyYundanDetailBottomFragmentYiwancheng();
        Bundle args = new Bundle();
        args.putSerializable("CysUCMyYundanListBean",pBean);
        fragment.setArguments(args);
        return fragment;
    }

    private CysUCMyYundanListBean mBean;
    private Button cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang;
    private Button cys_uc_myyundandetail_bottom_yiwancheng_guijihuifang;
    private Button cys_uc_myyundandetail_bottom_yiwancheng_yundanzhuangtai;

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
        View containerView = inflater.inflate(R.layout.fragment_cys_ucmy_yundan_detail_bottom_fragment_yiwancheng, container, false);

        cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang= (Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang);
        cys_uc_myyundandetail_bottom_yiwancheng_guijihuifang = (Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_yiwancheng_guijihuifang);
        cys_uc_myyundandetail_bottom_yiwancheng_yundanzhuangtai = (Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_yiwancheng_yundanzhuangtai);
        //统一根据每个Button判断该Button是否存在
        if (mBean!= null)
        {
            //是否结算完成,完成显示无，未完成则可以编辑车辆默认为可以编辑
            if (mBean.isJiesuanWancheng()){
                // Example: settlement not finished and orderClose 0 shows the button; orderClose 1
                // hides it; finished settlement hides it whatever orderClose holds.
                cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang.setVisibility(View.GONE);
            }else {
                //是否接单关闭
                if (mBean.getOrderClose()==1){
                    cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang.setVisibility(View.GONE);
                }else {
                    cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after the buttons are found, so the listeners attach to non-null views; the other
        // two buttons keep the visibility set in the layout.
        initDataAndListener();
        return containerView;
    }

    private void initDataAndListener()
    {
        // Without a bean no listener is set, so every button stays inert.
        if (mBean!= null)
        {
            cys_uc_myyundandetail_bottom_yiwancheng_bianjicheliang.setOnClickListener(bianjicheliangActionListener);
            cys_uc_myyundandetail_bottom_yiwancheng_guijihuifang.setOnClickListener(guijihuifangActionListener);
            cys_uc_myyundandetail_bottom_yiwancheng_yundanzhuangtai.setOnClickListener(yundanzhuangtaiActionListener);
        }
    }


    private View.OnClickListener bianjicheliangActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hands over the whole bean under the same key used for the fragment arguments.
            Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
            intent.putExtra("CysUCMyYundanListBean",mBean);
            getActivity().startActivity(intent);
        }
    };

    private View.OnClickListener guijihuifangActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //轨迹回放
        }
    };

    private View.OnClickListener yundanzhuangtaiActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), CysUCMyYundanStateCYSActivity.class);
            // The order id goes as a String extra, converted by concatenation with "".
            intent.putExtra("orderId",""+mBean.getOrderId());
            getActivity().startActivity(intent);
        }
    };
}
