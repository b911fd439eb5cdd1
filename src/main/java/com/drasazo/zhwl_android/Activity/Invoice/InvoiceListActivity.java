/*
 * Hosts the invoice lists in a two-page ViewPager, with InvoiceNotConfirmation at index 0 and
 * InvoiceConfirmation at index 1. The two tab TextViews switch pages and reload the chosen list. A
 * page-change listener keeps the tab backgrounds in step when the user swipes. A returned result
 * carrying code "1" moves to page 1 and reloads both lists, using the fragment instances held in
 * the fields.
 */
package com.drasazo.zhwl_android.Activity.Invoice;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends BaseActivity implements View.OnClickListener {
    public TextView wqd_tv;// 未确认
    public TextView yqd_tv;// 已确认

    private List<Fragment> listimage;
    private ViewPager pager;
    MyFragmentPagerAdapter fragmentAdapter;
    InvoiceConfirmation confirmation;
    InvoiceNotConfirmation notconfirmation;

    String item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("发货单");
        setContentView(R.layout.invoicelist);
        initView();
    }

    public void initView() {
        wqd_tv = (TextView) findViewById(R.id.invoicelist_wqrtv);
        yqd_tv = (TextView) findViewById(R.id.invoicelist_yqrtv);
        pager = (ViewPager) findViewById(R.id.mviewpager);

        wqd_tv.setOnClickListener(this);
        yqd_tv.setOnClickListener(this);

        listimage = new ArrayList<Fragment>();
        confirmation = new InvoiceConfirmation();
        notconfirmation = new InvoiceNotConfirmation();

        // The order of insertion fixes the page indices that onPageSelected, onClick and
        // onActivityResult rely on.
        listimage.add(notconfirmation);
        listimage.add(confirmation);

        fragmentAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), listimage);
        pager.setAdapter(fragmentAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    yqd_tv.setBackgroundResource(R.drawable.invoicetab);
                    wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                } else {
                    wqd_tv.setBackgroundResource(R.drawable.invoicetab);
                    yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                }
            }
        });
        // ViewPager raises any limit below 1 to 1, so with only two pages both fragments stay
        // created side by side.
        pager.setOffscreenPageLimit(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoicelist_wqrtv:
                wqd_tv.setBackgroundResource(R.drawable.invoicetab);
                yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                // setCurrentItem also calls onPageSelected when the page changes, so the
                // backgrounds set just above are applied again. Clicking the current tab still
                // reloads its list from page 1.
                pager.setCurrentItem(0);
                notconfirmation.refresh();
                break;
            case R.id.invoicelist_yqrtv:
                yqd_tv.setBackgroundResource(R.drawable.invoicetab);
                wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                pager.setCurrentItem(1);
                confirmation.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted here. Only a result of RESULT_OK whose "code" extra is "1"
        // changes anything, and then both lists restart from page 1.
        if (resultCode == RESULT_OK) {
            item = data.getStringExtra("code");
            if (item != null && item.equals("1")) {
                pager.setCurrentItem(1);

                notconfirmation.refresh();
                confirmation.refresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
