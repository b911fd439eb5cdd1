/*
 * Shows one waybill list fragment under a keyword search box and reloads it on demand. In onCreate
 * the fragment is created, given a fixed search string and placed in the content container. Each
 * button press with non-blank text pushes the trimmed text into the fragment and asks it for fresh
 * data. The activity stays registered with EventBus from onCreate to onDestroy, so a posted
 * ZczyEvent.CysYundanActionQiangdanCompleteEvent also reloads the list on the main thread.
 */
package com.drasazo.zhwl_android.NewHzYundan;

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
 * 货主运单列表搜索.
 */
public class HzYundanListSearchActivity extends BaseActivity {

    private Button hz_yundanlist_searcth_bt;
    private ClearEditText hz_yundanlist_searcth_text;
    private HzYundanListFragmentQuanbu fragmentQuanbu;
    private String mSearchText;
    private View.OnClickListener searchBtCliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Trimming first means input made only of spaces counts as empty and shows the toast
            // instead of starting a search.
            String searchText = hz_yundanlist_searcth_text.getText().toString().trim();
            if (StringUtils.isEmpty(searchText))
                UIHelper.ToastMessage(HzYundanListSearchActivity.this, "请输入要搜索的关键字！");
            else {
                mSearchText = searchText;
                fragmentQuanbu.setmSearchText(mSearchText);
                fragmentQuanbu.requestNewDate();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_yundan_list_search);
        setTitle("运单检索");
        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep a reference to a destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);

        hz_yundanlist_searcth_text = (ClearEditText) findViewById(R.id.hz_yundanlist_searcth_text);
        hz_yundanlist_searcth_bt = (Button) findViewById(R.id.hz_yundanlist_searcth_bt);
        hz_yundanlist_searcth_bt.setOnClickListener(searchBtCliclListener);


        fragmentQuanbu = HzYundanListFragmentQuanbu.newInstance("0");
        mSearchText = "%^&*()_$%^*(";
        fragmentQuanbu.setmSearchText(mSearchText);

        if (fragmentQuanbu != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.hz_yundanlist_searcth_content, fragmentQuanbu);
            transaction.commit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
        fragmentQuanbu.requestNewDate();
    }
}
