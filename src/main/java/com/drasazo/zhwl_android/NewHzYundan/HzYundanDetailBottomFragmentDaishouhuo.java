/*
 * Inflates a layout holding two buttons for one HzYundanListBean that arrives through the fragment
 * arguments. newInstance packs the bean into the argument Bundle, onCreate unpacks it into mBean,
 * and onCreateView finds both buttons and then calls initDataAndListener, which attaches the click
 * listeners only when a bean was found. Clicking the zaitugengzong button starts
 * OnWayCheckDetailActivity for the bean's order id.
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

public class HzYundanDetailBottomFragmentDaishouhuo extends Fragment {

    private  HzYundanListBean mBean;

    private Button hz_yundan_detail_bottom_fragment_daishouhuo_zaitugengzong;
    private Button hz_yundan_detail_bottom_fragment_daishouhuo_yundanzhuangtai;

    /**
     * Use this instead of the constructor: the bean travels in the arguments Bundle, which the
     * framework keeps when it re-creates the fragment through the no-argument constructor.
     */
    public static HzYundanDetailBottomFragmentDaishouhuo newInstance(HzYundanListBean pBean) {
        HzYundanDetailBottomFragmentDaishouhuo fragment = new HzYundanDetailBottomFragmentDaishouhuo();
        Bundle args = new Bundle();
        args.putSerializable("HzYundanListBean",pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanDetailBottomFragmentDaishouhuo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the value stored by newInstance under the same key; the key strings here
            // and there must match or mBean stays null.
            mBean = (HzYundanListBean) getArguments().getSerializable("HzYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView=inflater.inflate(R.layout.fragment_hz_yundan_detail_bottom_fragment_daishouhuo, container, false);
        hz_yundan_detail_bottom_fragment_daishouhuo_zaitugengzong= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_daishouhuo_zaitugengzong);
        hz_yundan_detail_bottom_fragment_daishouhuo_yundanzhuangtai= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_daishouhuo_yundanzhuangtai);
        initDataAndListener();
        return containerView;
    }

    private View.OnClickListener zaitugenzhongActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(getActivity(),OnWayCheckDetailActivity.class);
            // String concatenation turns the order id into a String, so the "orderId" extra
            // arrives as a String. mBean is non-null here because this listener is attached only
            // after the null check in initDataAndListener.
            intent.putExtra("orderId",""+mBean.getOrderId());
            startActivity(intent);
        }
    };
    private View.OnClickListener yundanzhuangtaiActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    private void initDataAndListener() {
        if(mBean!=null){
           hz_yundan_detail_bottom_fragment_daishouhuo_zaitugengzong.setOnClickListener(zaitugenzhongActionListener);
            hz_yundan_detail_bottom_fragment_daishouhuo_yundanzhuangtai.setOnClickListener(yundanzhuangtaiActionListener);
        }
    }
}
