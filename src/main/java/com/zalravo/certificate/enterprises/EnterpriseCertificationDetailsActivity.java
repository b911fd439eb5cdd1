package com.zalravo.certificate.enterprises;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.driver.bean.MemberDetails;
import com.zalravo.certificate.enterprises.model.EnterPriseModel;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * 物流企业认证已通过：只读展示企业信息和证件照片
 */
public class EnterpriseCertificationDetailsActivity extends AbstractLifecycleActivity<EnterPriseModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnterpriseCertificationDetailsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_certification_details_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        // Fields stay as laid out until the member details arrive.
        getViewModel().getMemberDetailInfo();
    }

    @LiveDataMatch
    public void onMemberDetailSuccess(MemberDetails details) {
        // Null details leave every field and image as laid out.
        if (details == null) {
            return;
        }
        ((InputViewClick) findViewById(R.id.tv_enterprise_name)).setContent(details.getCompanyName());
        ((InputViewClick) findViewById(R.id.tv_rodatransport_number)).setContent(details.getTransportNo());
        ((InputViewClick) findViewById(R.id.tv_contact)).setContent(details.getContacter());
        ((InputViewEdit) findViewById(R.id.tv_contact_phoneNumber)).setContent(details.getContacterPhone());
        // The business licence image comes from the business permit field, not a licence url.
        setImage(R.id.business_license, details.getBusinessPermit());
        setImage(R.id.road_transport_license, details.getTransportUrl());
        setImage(R.id.legal_person_idcard, details.getLegalIdCardUrl());
        setImage(R.id.legal_person_idcard_back, details.getLegalIdCardBackUrl());
        setImage(R.id.registrant_idcard, details.getNonLegalIdCardUrl());
        setImage(R.id.registrant_idcard_back, details.getNonLegalIdCardBackUrl());
        setImage(R.id.letter_attorney, details.getNonLegalAuthUrl());
    }

    private void setImage(int id, String url) {
        // An empty url leaves the slot's default image. Any other url is passed through
        // getUrlImage before loading.
        if (!TextUtils.isEmpty(url)) {
            ((InputViewImage) findViewById(id)).setImgUrl(HttpURLConfig.getUrlImage(url));
        }
    }
}
