/*
 * Shows a single waybill list fragment, created with the argument "0", and lets the user narrow it
 * by keyword: the button passes the trimmed input to the fragment and asks it to reload. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy. While it is
 * registered, three completion events each trigger the same reload of the fragment.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.ClearEditText.ClearEditText;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

/**
 * 运单检索
 */
public class CysUCMyYundanListSearchActivity extends BaseActivity {


    private ClearEditText cys_uc_myyundanlist_searcth_text; //检索输入框
    private Button cys_uc_myyundanlist_searcth_bt; //检索按钮
    private CysYundanListFragmentQuanbu fragmentQuanbu;
    private String mSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_ucmy_yundan_list_search);
        setTitle("运单检索");
        // Paired with the unregister call in onDestroy, so the activity receives the completion
        // events only during its lifetime.
        EventBus.getDefault().register(this);
        cys_uc_myyundanlist_searcth_text=(ClearEditText)findViewById(R.id.cys_uc_myyundanlist_searcth_text);
        cys_uc_myyundanlist_searcth_bt=(Button)findViewById(R.id.cys_uc_myyundanlist_searcth_bt);
        cys_uc_myyundanlist_searcth_bt.setOnClickListener(searchBtCliclListener);

        //加载列表数据
        fragmentQuanbu = CysYundanListFragmentQuanbu.newInstance("0");
        // A fixed initial search text is handed to the fragment before the transaction commits, so
        // the fragment holds a non-null search text from the start; the button later replaces it
        // with the user's input.
        mSearchText ="%^&*()_$%^*(";
        fragmentQuanbu.setmSearchText( mSearchText );
        if (fragmentQuanbu != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.cys_ucmy_zaitu_yundan_detail_search_content, fragmentQuanbu);
            transaction.commit();
        }
    }

    private View.OnClickListener searchBtCliclListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The input is trimmed first, so input of only spaces counts as empty and shows the
            // toast without reloading.
            String searchText= cys_uc_myyundanlist_searcth_text.getText().toString().trim();
            if(StringUtils.isEmpty(searchText)){//判断如果输入条件为空，则提示输入关键字
                UIHelper.ToastMessage(CysUCMyYundanListSearchActivity.this,"请输入要搜索的关键字！");
            }else{
                mSearchText=searchText;
                // The text is set before requestNewDate so that the reload uses the new keyword.
                fragmentQuanbu.setmSearchText( mSearchText );
                fragmentQuanbu.requestNewDate();

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * EventBus delivers these events to methods named onEventMainThread on the main thread, so the
     * fragment can be reloaded here directly.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
        fragmentQuanbu.requestNewDate();
    }
    public void onEventMainThread(ZczyEvent.CysYundanActionBaojiaCompleteEvent pEvent) {
        fragmentQuanbu.requestNewDate();
    }
    //变更运单 成功后的回调
    public void onEventMainThread(ZczyEvent.CysYundanActionBianjicheliangCompleteEvent pEvent) {
        fragmentQuanbu.requestNewDate();
    }
}
