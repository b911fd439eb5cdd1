/*
 * Inflates a layout with three buttons and a ZczyTimeLinearLayout for one HzYundanListBean
 * received through the fragment arguments. newInstance stores the bean in the argument Bundle,
 * onCreate reads it back into mBean before the view exists, and onCreateView finds the four views
 * and then calls initDataAndListener, whose body runs only when a bean is present.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.ZczyTimeLinearLayout;

public class HzYundanDetailBottomFragmentWodefabu extends Fragment {

    private  HzYundanListBean mBean;

    private Button hz_yundan_detail_bottom_fragment_wodefabu_quxiao;
    private Button hz_yundan_detail_bottom_fragment_wodefabu_chongxinfabu;
    private Button hz_yundan_detail_bottom_fragment_wodefabu_xuanzecys;
    private ZczyTimeLinearLayout hz_yundan_detail_bottom_fragment_wodefabu_title;
    /**
     * Builds the fragment with the bean in its arguments, so the bean is restored when the
     * framework re-creates the fragment through the public no-argument constructor.
     */
    public static HzYundanDetailBottomFragmentWodefabu newInstance(HzYundanListBean pBean) {
        HzYundanDetailBottomFragmentWodefabu fragment = new HzYundanDetailBottomFragmentWodefabu();
        Bundle args = new Bundle();
        args.putSerializable("HzYundanListBean",pBean);
        fragment.setArguments(args);
        return fragment;
    }

    public HzYundanDetailBottomFragmentWodefabu() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created with the constructor alone; mBean
        // then stays null.
        if (getArguments() != null) {
            mBean = (HzYundanListBean) getArguments().getSerializable("HzYundanListBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView=inflater.inflate(R.layout.fragment_hz_yundan_detail_bottom_fragment_wodefabu, container, false);
        hz_yundan_detail_bottom_fragment_wodefabu_quxiao= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_wodefabu_quxiao);
        hz_yundan_detail_bottom_fragment_wodefabu_chongxinfabu= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_wodefabu_chongxinfabu);
        hz_yundan_detail_bottom_fragment_wodefabu_xuanzecys= (Button) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_wodefabu_xuanzecys);
        // The cast requires the view with this id in the inflated layout to be a
        // ZczyTimeLinearLayout; otherwise it throws ClassCastException.
        hz_yundan_detail_bottom_fragment_wodefabu_title= (ZczyTimeLinearLayout) containerView.findViewById(R.id.hz_yundan_detail_bottom_fragment_wodefabu_title);
        initDataAndListener();
        return containerView;
    }

    private void initDataAndListener() {
        if(mBean!=null){
        }
    }
}
