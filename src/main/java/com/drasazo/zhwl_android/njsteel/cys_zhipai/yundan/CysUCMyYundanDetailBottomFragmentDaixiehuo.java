/*
 * Bottom button bar that the detail screen shows for query types 4 and 6, offering three actions
 * on a waybill. One button opens the vehicle/driver list with the whole bean; the other two open
 * in-transit tracking and the status screen, passing only the orderId as a string extra. The bean
 * reaches the fragment through its arguments via newInstance and is read back in onCreate, before
 * onCreateView wires the buttons.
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

public class CysUCMyYundanDetailBottomFragmentDaixiehuo extends Fragment {
	private Button cys_uc_myyundandetail_bottom_daishouhuo_bianjicheliang;
	private Button cys_uc_myyundandetail_bottom_daishouhuo_zaitugenzhong;
	private Button cys_uc_myyundandetail_bottom_daishouhuo_yundanzhuangtai;
	private CysUCMyYundanListBean mBean;

	/** 使用该方法创建fragment，通过arguments传入bean */
	public static CysUCMyYundanDetailBottomFragmentDaixiehuo newInstance(CysUCMyYundanListBean pBean) {
		CysUCMyYundanDetailBottomFragmentDaixiehuo fragment = new CysUCMyYundanDetailBottomFragmentDaixiehuo();
		Bundle args = new Bundle();
		// The key must match the one onCreate reads, and the bean goes in as a Serializable.
		args.putSerializable("CysUCMyYundanListBean", pBean);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are null if the fragment was built with the constructor instead of
		// newInstance, and mBean then stays null.
		if (getArguments() != null) {
			mBean = (CysUCMyYundanListBean) getArguments().getSerializable("CysUCMyYundanListBean");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View containerView = inflater.inflate(R.layout.fragment_cys_ucmy_yundan_detail_bottom_fragment_daishouhuo, container, false);
		
		cys_uc_myyundandetail_bottom_daishouhuo_bianjicheliang=(Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_daishouhuo_bianjicheliang);
		cys_uc_myyundandetail_bottom_daishouhuo_zaitugenzhong=(Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_daishouhuo_zaitugenzhong);
		cys_uc_myyundandetail_bottom_daishouhuo_yundanzhuangtai=(Button)containerView.findViewById(R.id.cys_uc_myyundandetail_bottom_daishouhuo_yundanzhuangtai);

		initDataAndListener();

		return containerView;
	}

	
	private void initDataAndListener(){
		// With no bean no listeners are attached, so the buttons do nothing; the listeners below
		// read mBean and rely on this check.
		if(mBean==null){
		}else{
			cys_uc_myyundandetail_bottom_daishouhuo_bianjicheliang.setOnClickListener(bianjicheliangActionListener);
			cys_uc_myyundandetail_bottom_daishouhuo_zaitugenzhong.setOnClickListener(zaitugenzhongActionListener);
			cys_uc_myyundandetail_bottom_daishouhuo_yundanzhuangtai.setOnClickListener(yundanzhuangtaiActionListener);
		}
	}
	
	
	private View.OnClickListener bianjicheliangActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
              Intent intent=new Intent(getActivity(),CysOrderVehicleDriverList.class);
              // Sends the whole bean as a Serializable extra, not just its id.
              intent.putExtra("CysUCMyYundanListBean", mBean);
              getActivity().startActivity(intent);
        }
    };
    
    
    private View.OnClickListener zaitugenzhongActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(getActivity(),CysUCMYZaituYundanDetailActivity.class);
            // Adding "" turns the order id into its decimal string, e.g. 42 becomes "42".
            intent.putExtra("orderId", mBean.getOrderId()+"");
            getActivity().startActivity(intent);        	
        }
    };

    private View.OnClickListener yundanzhuangtaiActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(getActivity(),CysUCMyYundanStateCYSActivity.class);
            // Same string form of the order id as the tracking button.
            intent.putExtra("orderId", mBean.getOrderId()+"");
            getActivity().startActivity(intent);
        	
        }
    };
}
