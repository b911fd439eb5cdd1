/*
 * Shows an order's in-transit details as two tabs that swap OnWayCheckDetailItem1Fragment and
 * OnWayCheckDetailItem2Fragment in the fragmentcontent container. The order id comes from the
 * launching intent's "orderId" extra and is handed to both fragments. Both fragments are created
 * once in initView and reused on every tab switch, and the second fragment is shown first.
 */
package com.drasazo.zhwl_android.Activity.OnWayCheck;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

public class OnWayCheckDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tab1;
    private TextView tab2;
    private FragmentTransaction fragmentTransaction;

    private String orderId;
    /**
     * These instances live for the activity's lifetime, so switching tabs re-attaches the same
     * fragment rather than building a new one.
     */
    OnWayCheckDetailItem1Fragment fragment1;
    OnWayCheckDetailItem2Fragment fragment2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("在途详情");
        setContentView(R.layout.onwaycheckdetail);

        orderId = getIntent().getStringExtra("orderId");
        initView();

    }

    public void initView() {
        fragment1 = new OnWayCheckDetailItem1Fragment();
        fragment2 = new OnWayCheckDetailItem2Fragment(orderId);

        tab1 = (TextView) this.findViewById(R.id.tab1);
        tab2 = (TextView) this.findViewById(R.id.tab2);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);

        // The id is also assigned to the public field directly. The fragment reads its arguments
        // in onCreateView, and when arguments are present their value overwrites this field.
        fragment1.orderId = orderId;
        fragment2.orderId = orderId;
        // A fragment the system makes again reads its order id back from its arguments.
        Bundle arguments = new Bundle();
        arguments.putString("orderId", orderId);
        fragment1.setArguments(arguments);

        fragmentTransaction = getFragmentManager().beginTransaction();
        // The screen opens on the second fragment, the one built with the order id in its
        // constructor.
        fragmentTransaction.replace(R.id.fragmentcontent, fragment2);
        fragmentTransaction.commit();
    }


    @Override
    public void onClick(View v) {
        // Each tab replaces the container's fragment in a new transaction. The tab just chosen
        // gets the waybilldetailtab_1 background and the other tab gets waybilldetailtab.
        switch (v.getId()) {
            case R.id.tab1:
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragmentcontent, fragment1);
                fragmentTransaction.commit();
                tab1.setBackgroundResource(R.drawable.waybilldetailtab_1);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab);
                break;
            case R.id.tab2:
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragmentcontent, fragment2);
                fragmentTransaction.commit();
                tab1.setBackgroundResource(R.drawable.waybilldetailtab);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab_1);
                break;
            default:
                break;
        }
    }

}
