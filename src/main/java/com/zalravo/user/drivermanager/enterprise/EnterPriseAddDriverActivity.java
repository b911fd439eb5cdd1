package com.zalravo.user.drivermanager.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.databinding.EnterpriseAdddriverActivityBinding;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.UriExKt;
import com.zalravo.user.drivermanager.enterprise.model.DriverManagerEnterPriseModel;
import com.zalravo.user.drivermanager.enterprise.req.ReqAddDriver;

/**
 * 物流企业添加司机: name and mobile, typed or taken from the phone's contacts. A saved driver returns
 * RESULT_OK, so the driver list reloads.
 */
public class EnterPriseAddDriverActivity extends AbstractLifecycleActivity<DriverManagerEnterPriseModel> {

    /**
     * Request code for the contact picker; onActivityResult ignores any result that doesn't carry
     * it.
     */
    private static final int CONTACT = 1;

    /**
     * Protected so EnterPriseModifyDriverActivity can prefill the fields once super.onCreate has
     * inflated it.
     */
    protected EnterpriseAdddriverActivityBinding binding;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EnterPriseAddDriverActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EnterpriseAdddriverActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.llContacter.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), CONTACT));
        binding.tvDriverAdd.setOnClickListener(v -> {
            String name = binding.etDriverName.getText().toString().trim();
            String mobile = binding.etDriverPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入司机姓名");
                return;
            }
            // Only the length is checked here; a mobile of exactly 11 characters is sent as typed.
            if (mobile.length() != 11) {
                showToast("请输入正确的司机手机号");
                return;
            }
            // Subclasses override newRequest to switch the operation; name and mobile are filled
            // the same way for add and modify.
            ReqAddDriver req = newRequest();
            req.setDriverName(name);
            req.setDriverMobile(mobile);
            getViewModel().addDriver(req);
        });
    }

    protected ReqAddDriver newRequest() {
        ReqAddDriver req = new ReqAddDriver();
        req.setOperateType("1");
        return req;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI leaves both fields as they were.
        if (requestCode == CONTACT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String[] contact = UriExKt.getPhoneContacts(data.getData(), this);
            if (contact != null) {
                binding.etDriverName.setText(contact[0]);
                // Spaces and dashes in the contact's formatted number are removed so it can pass
                // the 11-character check, e.g. "138-0000-0000" becomes 11 characters.
                binding.etDriverPhone.setText(contact[1] == null ? "" : contact[1].replace(" ", "").replace("-", ""));
            }
        }
    }

    @LiveDataMatch
    public void addDriverSuccess(BaseRsp<ResultData> baseRsp) {
        setResult(RESULT_OK);
        finish();
    }

    @LiveDataMatch
    public void addDriverError(BaseRsp<ResultData> baseRsp) {
        // The server message is shown in an OK-only dialog and the screen stays open for another
        // try.
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage(baseRsp.getMsg());
        builder.setHideCancel(true);
        showDialog(builder);
    }
}
