/*
 * Inflates a layout with the guijihuifang and yundanzhuangtai buttons for one HzYundanListBean
 * passed through the fragment arguments. The bean goes from newInstance into the argument Bundle,
 * from there into mBean in onCreate, and onCreateView then looks up the buttons and calls
 * initDataAndListener, which wires both click listeners only when mBean is set.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasazo.zhwl_android.R;

public class HzYundanDetailBottomFragmentYiwancheng extends Fragment {

    /**
     * Null until onCreate finds arguments.
     */
    private  HzYundanListBean mBean;

    private Button hz_yundan_detail_bottom_fragment_yiwancheng_guijihuifang;
    private Button hz_yundan_detail_bottom_fragment_yiwancheng_yundanzhuangtai;
    /**
     * The key "HzYundanListBean" must match the one read in onCreate; the Bundle keeps the bean
     * across re-creation of the fragment.
     */
    public static HzYundanDetailBottomFragmentYiwancheng newInstance(HzYundanListBean pBean) {
        HzYundanDetailBottomFragmentYiwancheng fragment = new HzYundanDetailBottomFragmentYiwancheng();
        Bundle args = new Bundle();
        args.putSerializable("HzYundanListBean",pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanDetailBottomFragmentYiwancheng() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBean = (HzYundanListBean) getArguments().getSerializable("HzYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView=inflater.inflate(R.layout.fragment_hz_yundan_detail_bottom_fragment_yiwancheng, container, false);
        // Both lookups must precede initDataAndListener, which calls setOnClickListener on these
        // fields.
        hz_yundan_detail_bottom_fragment_yiwancheng_guijihuifang= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_yiwancheng_guijihuifang);
        hz_yundan_detail_bottom_fragment_yiwancheng_yundanzhuangtai= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_yiwancheng_yundanzhuangtai);
        initDataAndListener();
        return containerView;
    }

    private View.OnClickListener guijihuifangActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    private View.OnClickListener yundanzhuangtaiActionListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    private void initDataAndListener() {
        // With no bean the buttons get no listeners, so clicks on them do nothing.
        if(mBean!=null){
            hz_yundan_detail_bottom_fragment_yiwancheng_guijihuifang.setOnClickListener(guijihuifangActionListener);
            hz_yundan_detail_bottom_fragment_yiwancheng_yundanzhuangtai.setOnClickListener(yundanzhuangtaiActionListener);
        }
    }
}
