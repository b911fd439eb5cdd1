/*
 * Hosts the in-transit map for one waybill. It reads the orderId extra from the starting Intent,
 * passes it to the map fragment through newInstance, and places that fragment in the layout's map
 * container. A title-bar button opens the read-only waybill detail screen for the same orderId,
 * with isMyYundan set to "2".
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

/**运单在途监控详情界面
 */
public class CysUCMYZaituYundanDetailActivity extends BaseActivity {
    private String mOrderId;//运单编码
    private CysUCMYZaituYundanDetailFragment onWayCheckDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_ucmyzaitu_yundan_detail);
        setTitle("运单在途监控");
        // This is null if the starting Intent carries no orderId extra, and it is forwarded
        // unchanged to both the fragment and the detail screen.
        mOrderId = getIntent().getStringExtra("orderId");
        onWayCheckDetailFragment=CysUCMYZaituYundanDetailFragment.newInstance(mOrderId);
        if (null != onWayCheckDetailFragment) {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction
                    .replace(R.id.cys_ucmy_zaitu_yundan_detail_map_content, onWayCheckDetailFragment);
            transaction.commit();
        }

        /* 点击标题右侧按钮时，打开运单详情界面 */
        initTitleMenu1(R.drawable.detail_icon, new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CysUCMYZaituYundanDetailActivity.this,CysUCMyYundanDetailOnlyShowActivity.class);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("isMyYundan", "2");
                startActivity(intent);
            }
        });
    }
}
