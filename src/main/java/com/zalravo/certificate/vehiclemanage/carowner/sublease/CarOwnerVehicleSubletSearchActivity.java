/*
 * Search screen that looks up a record by a typed term and hands the match back to the activity
 * that opened it. Tapping the search text sends the trimmed term to the view model when it is
 * non-empty. The reply arrives in onQuerySeniorCarrierBoss and switches between an empty view and
 * a single result row, and tapping that row returns the term, name and mobile with RESULT_OK.
 */
package com.zalravo.certificate.vehiclemanage.carowner.sublease;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel;
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.SubletSearchAdapterBean;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.EditTextCloseView;

public class CarOwnerVehicleSubletSearchActivity extends BaseActivity<CarOwnerVehicleModel> {
    private ImageView iv_back;
    private EditTextCloseView et_search;
    private TextView tv_search;
    private LinearLayout lyepmty;
    private RelativeLayout rldata;
    private TextView carownername,carownermobile;
    /**
     * Opens the screen with request code 17, so the caller's onActivityResult must check for 17 to
     * read the returned extras.
     */
    public static void start(Activity context){
        Intent intent = new Intent(context, CarOwnerVehicleSubletSearchActivity.class);
        context.startActivityForResult(intent,17);
    }
    @Override
    protected int getLayout() {
        return R.layout.carowner_subletl_search_activity;
    }

    @Override
    protected void bindView(Bundle bundle) {
        iv_back=findViewById(R.id.iv_back);
        et_search=findViewById(R.id.et_search);
        tv_search=findViewById(R.id.tv_search);
        lyepmty=findViewById(R.id.lyepmty);
        rldata=findViewById(R.id.rldata);
        carownername=findViewById(R.id.carownername);
        carownermobile=findViewById(R.id.carownermobile);

        // Starts in the empty state; the result row is shown only after a successful query.
        lyepmty.setVisibility(View.VISIBLE);
        rldata.setVisibility(View.GONE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = et_search.getText().toString().trim();
                // Blank or whitespace-only input is ignored and sends no query, leaving the
                // current view as it is.
                if(!TextUtils.isEmpty(search)){ getViewModel().querySeniorCarrierBoss(search);}
            }
        });
    }

    @Override
    protected void initData() {

    }
    /**
     * Receives the query result from the view model; a resultCode of "0000" shows the returned
     * name and mobile, and any other code returns to the empty view.
     */
    @LiveDataMatch
    public void onQuerySeniorCarrierBoss(final SubletSearchAdapterBean adapterBean) {
        if (TextUtils.equals(adapterBean.getResultCode(), "0000")) {
            lyepmty.setVisibility(View.GONE);
            rldata.setVisibility(View.VISIBLE);
            carownername.setText(adapterBean.getCustomerName());
            carownermobile.setText(adapterBean.getMobile());

            // Each successful reply sets a new listener that replaces the previous one, so the row
            // returns the latest customer.
            rldata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The term is read again at tap time, so it is what the field holds now, which
                    // may differ from the term that was queried.
                    String search = et_search.getText().toString().trim();
                    Intent intent = new Intent();
                    intent.putExtra("search", search);
                    intent.putExtra("carownername", adapterBean.getCustomerName());
                    intent.putExtra("mobile", adapterBean.getMobile());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }else {
            lyepmty.setVisibility(View.VISIBLE);
            rldata.setVisibility(View.GONE);
        }
    }
}
