package com.example.liblease;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.example.liblease.modle.LeaseApplyRentalModle;
import com.example.liblease.req.ReqDoLease;
import com.example.liblease.rsp.RspLeaseBrandList;
import com.example.liblease.rsp.RspLeaseCompanysList;
import com.example.liblease.rsp.RspLeaseDestinationList;
import com.example.liblease.rsp.RspLeaseFactoryList;
import com.example.liblease.rsp.RspLeaseRental;
import com.example.liblease.rsp.RspLeaseRentalData;
import com.example.liblease.rsp.RspLeaseTermList;
import com.example.liblease.widget.LeaseRentalLinearLayout;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车申请：从申请参数（租赁公司、牵引车、挂车品牌、租期、项目地）中选择，填写数量后提交。
 */
public class LeaseApplyRentalActivity extends AbstractLifecycleActivity<LeaseApplyRentalModle> {

    /**
     * One row per selection; each row's text shows the current pick.
     */
    private LeaseRentalLinearLayout lrCompany, lrTractor, lrTrailer, lrTerm, lrSite;
    private EditText etApplyNum, etSalesmanPhone;

    /**
     * Null until querySelectData answers. Until then, every picker finds an empty list and shows
     * "暂无可选数据".
     */
    private RspLeaseRentalData selectData;
    /**
     * Kept across picks and commit attempts, so earlier choices stay set when a later check fails.
     */
    private final ReqDoLease reqDoLease = new ReqDoLease();

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, LeaseApplyRentalActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_rental_activity);
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车申请");
        lrCompany = findViewById(R.id.lr_company);
        lrTractor = findViewById(R.id.lr_tractor);
        lrTrailer = findViewById(R.id.lr_trailer);
        lrTerm = findViewById(R.id.lr_term);
        lrSite = findViewById(R.id.lr_site);
        etApplyNum = findViewById(R.id.et_apply_num);
        etSalesmanPhone = findViewById(R.id.et_salesman_phone);

        // The type argument of the click listeners is not used.
        lrCompany.setOnItemClickListener(type -> selectCompany());
        lrTractor.setOnItemClickListener(type -> selectTractor());
        lrTrailer.setOnItemClickListener(type -> selectTrailer());
        lrTerm.setOnItemClickListener(type -> selectTerm());
        lrSite.setOnItemClickListener(type -> selectSite());
        findViewById(R.id.bt_commit).setOnClickListener(v -> commit());

        // Loads the option lists once; pickers opened before the answer arrives find no data.
        getViewModel().querySelectData();
    }

    @LiveDataMatch
    public void onQuerySelectDataSuccess(RspLeaseRentalData data) {
        // Replaces all option lists at once; picks already made stay in reqDoLease.
        selectData = data;
    }

    private interface OnPick {
        void onPick(int which);
    }

    /**
     * The index handed to onPick is a position in names. Each caller builds names in the same
     * order as its source list, so the index also picks the list item.
     */
    private void showList(String title, List<String> names, OnPick onPick) {
        // An empty list gives only a toast, with no dialog.
        if (names.isEmpty()) {
            showToast("暂无可选数据");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> onPick.onPick(which))
                .show();
    }

    private void selectCompany() {
        // A missing response or a missing list is treated as empty.
        List<RspLeaseCompanysList> list = selectData == null || selectData.getCompanys() == null ? new ArrayList<>() : selectData.getCompanys();
        List<String> names = new ArrayList<>(list.size());
        for (RspLeaseCompanysList item : list) names.add(item.getBranchCompany());
        showList("租赁公司", names, which -> {
            RspLeaseCompanysList item = list.get(which);
            // Company id, branch name and abbreviation are always set together from one item.
            reqDoLease.setCompanyId(item.getCompanyId());
            reqDoLease.setBranchCompany(item.getBranchCompany());
            reqDoLease.setCompanyAbbr(item.getCompanyAbbr());
            lrCompany.setText(item.getBranchCompany());
        });
    }

    private void selectTractor() {
        List<RspLeaseFactoryList> list = selectData == null || selectData.getTractorManufacturers() == null ? new ArrayList<>() : selectData.getTractorManufacturers();
        List<String> names = new ArrayList<>(list.size());
        // The label joins manufacturer and series with a space, and the same label goes back into
        // the row.
        for (RspLeaseFactoryList item : list) names.add(item.getManufacturerNm() + " " + item.getSeriesNm());
        showList("牵引车", names, which -> {
            RspLeaseFactoryList item = list.get(which);
            // Only seriesId is checked on commit; the manufacturer id is sent as it is.
            reqDoLease.setManufacturerFactoryId(item.getManufacturerId());
            reqDoLease.setSeriesId(item.getSeriesId());
            reqDoLease.setSeriesNm(item.getSeriesNm());
            lrTractor.setText(names.get(which));
        });
    }

    private void selectTrailer() {
        List<RspLeaseBrandList> list = selectData == null || selectData.getTrailerBrands() == null ? new ArrayList<>() : selectData.getTrailerBrands();
        List<String> names = new ArrayList<>(list.size());
        for (RspLeaseBrandList item : list) names.add(item.getTrailerSeriesNm());
        showList("挂车品牌", names, which -> {
            RspLeaseBrandList item = list.get(which);
            reqDoLease.setTrailerSeriesId(item.getTrailerSeriesId());
            reqDoLease.setTrailerSeriesNm(item.getTrailerSeriesNm());
            lrTrailer.setText(item.getTrailerSeriesNm());
        });
    }

    private void selectTerm() {
        List<RspLeaseTermList> list = selectData == null || selectData.getCycleNums() == null ? new ArrayList<>() : selectData.getCycleNums();
        List<String> names = new ArrayList<>(list.size());
        for (RspLeaseTermList item : list) names.add(item.getCycleNum());
        showList("租期", names, which -> {
            // The term value sent is the same text shown in the list.
            reqDoLease.setTenancy(list.get(which).getCycleNum());
            lrTerm.setText(list.get(which).getCycleNum());
        });
    }

    private void selectSite() {
        List<RspLeaseDestinationList> list = selectData == null || selectData.getProjectSites() == null ? new ArrayList<>() : selectData.getProjectSites();
        List<String> names = new ArrayList<>(list.size());
        for (RspLeaseDestinationList item : list) names.add(item.getProjectLocationNm());
        showList("项目地", names, which -> {
            reqDoLease.setProjectLocationId(list.get(which).getProjectLocationId());
            lrSite.setText(list.get(which).getProjectLocationNm());
        });
    }

    /**
     * Checks run in this order and stop at the first missing item: company, tractor series, term,
     * project site, quantity. Trailer and salesman phone are not checked.
     */
    private void commit() {
        if (TextUtils.isEmpty(reqDoLease.getCompanyId())) {
            showToast("请选择租赁公司");
            return;
        }
        if (TextUtils.isEmpty(reqDoLease.getSeriesId())) {
            showToast("请选择牵引车");
            return;
        }
        if (TextUtils.isEmpty(reqDoLease.getTenancy())) {
            showToast("请选择租期");
            return;
        }
        if (TextUtils.isEmpty(reqDoLease.getProjectLocationId())) {
            showToast("请选择项目地");
            return;
        }
        // Only emptiness is checked; the trimmed text is sent unparsed.
        String applyNum = etApplyNum.getText().toString().trim();
        if (TextUtils.isEmpty(applyNum)) {
            showToast("请输入申请数量");
            return;
        }
        reqDoLease.setApplyNum(applyNum);
        reqDoLease.setSalesmanPhone(etSalesmanPhone.getText().toString().trim());
        // Without a login, custId and custNm stay unset.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            reqDoLease.setCustId(login.getUserId());
            reqDoLease.setCustNm(login.getMemberName());
        }
        getViewModel().doLeaseApply(reqDoLease);
    }

    @LiveDataMatch
    public void doLeaseApplySuccess(RspLeaseRental data) {
        // The dialog cannot be cancelled and has no cancel button, so the only way out leads to
        // the applications list.
        showDialog(new DialogBuilder().setGravity(Gravity.CENTER)
                .setMessage("租车申请已提交，请在我的申请中上传资料")
                .setCancelable(false)
                .setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    // finish() keeps the back button from returning to the submitted form.
                    LeaseMyActivity.startContentUI(this);
                    finish();
                }));
    }
}
