/*
 * Inflates a layout with the guijihuifang and yundanzhuangtai buttons for one HzYundanListBean
 * passed in through the fragment arguments. newInstance stores the bean, onCreate restores it into
 * mBean, and onCreateView looks up both buttons before initDataAndListener attaches the two click
 * listeners.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasazo.zhwl_android.R;

public class HzYundanDetailBottomFragmentDaiwancheng extends Fragment {

    /**
     * Set once in onCreate and read by initDataAndListener; null when the fragment was built
     * without arguments.
     */
    private  HzYundanListBean mBean;

    private Button hz_yundan_detail_bottom_fragment_daiwancheng_guijihuifang;
    private Button hz_yundan_detail_bottom_fragment_daiwancheng_yundanzhuangtai;
    /**
     * Stores the bean as a Serializable under "HzYundanListBean", the key onCreate reads; the
     * arguments survive re-creation of the fragment, while a plain constructor argument would not.
     */
    public static HzYundanDetailBottomFragmentDaiwancheng newInstance(HzYundanListBean pBean) {
        HzYundanDetailBottomFragmentDaiwancheng fragment = new HzYundanDetailBottomFragmentDaiwancheng();
        Bundle args = new Bundle();
        args.putSerializable("HzYundanListBean",pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanDetailBottomFragmentDaiwancheng() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mBean stays null, and initDataAndListener then leaves both buttons
        // without listeners.
        if (getArguments() != null) {
            mBean = (HzYundanListBean) getArguments().getSerializable("HzYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView=inflater.inflate(R.layout.fragment_hz_yundan_detail_bottom_fragment_daiwancheng, container, false);
        hz_yundan_detail_bottom_fragment_daiwancheng_guijihuifang= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_daiwancheng_guijihuifang);
        hz_yundan_detail_bottom_fragment_daiwancheng_yundanzhuangtai= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_daiwancheng_yundanzhuangtai);
        // Runs after both findViewById calls, since initDataAndListener uses the two button
        // fields.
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
        if(mBean!=null){
            hz_yundan_detail_bottom_fragment_daiwancheng_guijihuifang.setOnClickListener(guijihuifangActionListener);
            hz_yundan_detail_bottom_fragment_daiwancheng_yundanzhuangtai.setOnClickListener(yundanzhuangtaiActionListener);
        }
    }
}
