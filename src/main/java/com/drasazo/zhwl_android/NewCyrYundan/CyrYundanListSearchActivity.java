/*
 * Provides a keyword search over waybills by hosting one CyrYundanListFragmentQuanbu, created with
 * query type "0", in a container view. The search button stores the trimmed text in the fragment
 * and calls its requestNewDate, so results come from the fragment's own refresh path. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy. While registered, its two
 * onEventMainThread handlers reload the same fragment.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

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
 * 运单检索页面
 */

public class CyrYundanListSearchActivity extends BaseActivity {

    private ClearEditText cyr_yundanlist_searcth_text;

    private Button cyr_yundanlist_searcth_bt;

    /**
     * The same instance is kept for the activity's lifetime, so the button and event handlers
     * always refresh the fragment that is on screen.
     */
    private CyrYundanListFragmentQuanbu fragmentQuanbu;

    private String mSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cyr_yundan_list_search);
        setTitle("运单检索");
        EventBus.getDefault().register(this);

        cyr_yundanlist_searcth_text = (ClearEditText) findViewById(R.id.cyr_yundanlist_searcth_text);
        cyr_yundanlist_searcth_bt = (Button) findViewById(R.id.cyr_yundanlist_searcth_bt);
        cyr_yundanlist_searcth_bt.setOnClickListener(searchBtCliclListener);

        // The initial search text must be set on the fragment before it is committed, so its first
        // automatic load already carries a search value.
        fragmentQuanbu = CyrYundanListFragmentQuanbu.newInstance("0");
        mSearchText = "%^&*()_$%^*(";
        fragmentQuanbu.setmSearchText(mSearchText);

        if (fragmentQuanbu != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.cyr_yundanlist_searcth_content, fragmentQuanbu);//加载/替换,用新的 Fragment 替换在容器视图中已经存在的 Fragment
            transaction.commit();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate, so no events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //region 监听

    /**
     * 搜索按钮的监听
     */
    private View.OnClickListener searchBtCliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String searchText = cyr_yundanlist_searcth_text.getText().toString().trim();
            // Blank or all-space input is rejected with a toast; nothing is sent, and the previous
            // search text stays in effect.
            if (StringUtils.isEmpty(searchText)) {
                UIHelper.ToastMessage(CyrYundanListSearchActivity.this, "请输入要搜索的关键字！");
                return;
            } else {
                mSearchText = searchText;
                // The text is set first because requestNewDate reads it when it builds the
                // request.
                fragmentQuanbu.setmSearchText(mSearchText);
                //调用fragmentQuanbu中的刷新方法即可搜索到相关的数据
                fragmentQuanbu.requestNewDate();
            }
        }
    };

    //endregion


    // 抢单完成后，进行刷新
    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
        //刷新数据
        fragmentQuanbu.requestNewDate();
    }

    //报价完成后，进行刷新
    public void onEventMainThread(ZczyEvent.CysYundanActionBaojiaCompleteEvent pEvent) {
        //刷新数据
        fragmentQuanbu.requestNewDate();
    }

}
