package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import com.example.liblease.fragment.LeaseFileBaseFragment;
import com.example.liblease.fragment.LeaseMultiFileFragment;
import com.example.liblease.fragment.LeaseSingleFileFragment;
import com.example.liblease.fragment.entity.LeaseMultiFileUI;
import com.example.liblease.modle.LeaseApplyUploadNextDriverModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseDriverFile;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.EProcessFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车申请：上传司机资料（第二步）。The request built on the first step arrives as JSON; the files
 * picked here are kept with the first step's entries under "driverCacheData".
 */
public class LeaseApplyUploadNextDriverActivity extends AbstractLifecycleActivity<LeaseApplyUploadNextDriverModle> implements View.OnClickListener {

    /**
     * Six multi-image blocks, each allowing up to 6 images. They are added to fragments in this
     * order.
     */
    private LeaseMultiFileFragment lufBankFlow, lufCreditReportSelf, lufCreditReportSpouse, lufDeposit, lufTransport, lufProofOfProperty;

    /**
     * Single-image blocks. They are not passed the fragments list and are checked one by one in
     * onClick.
     */
    private LeaseSingleFileFragment ivUnreverseIdCard, ivReverseIdCard, ivAccountBookHome, ivAccountBookSelf,
            ivAccountBookSpouse, ivMarriageCertificate, ivDeed, ivDrivingLicense;

    private Button btNext;

    private ReqDoLeaseDriverFile reqDoLeaseDriverFile;

    private List<LeaseFileBaseFragment> fragments;
    /*婚姻状态，"2"为已婚*/
    private String isMarry;

    /**
     * Files picked on a previous visit, read from and saved to the "driverCacheData" cache.
     */
    private LeaseApplyUploadData leaseApplyUploadDriverData;

    /**
     * reqDoLeaseDriverFile is the JSON of a ReqDoLeaseDriverFile from the first step.
     */
    public static void startContentUI(Context context, String reqDoLeaseDriverFile) {
        Intent intent = new Intent(context, LeaseApplyUploadNextDriverActivity.class);
        intent.putExtra("reqDoLeaseDriverFile", reqDoLeaseDriverFile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_next_driver_activity);
        String stringExtra = getIntent().getStringExtra("reqDoLeaseDriverFile");
        // A missing or empty extra leaves reqDoLeaseDriverFile null. isMarry then stays null and
        // the next button does nothing.
        if (!TextUtils.isEmpty(stringExtra)) {
            reqDoLeaseDriverFile = new Gson().fromJson(stringExtra, ReqDoLeaseDriverFile.class);
        }
        // The cache is read before initView so initData can fill the blocks initView creates.
        String cache = AppCacheManager.getCache("driverCacheData", String.class, "");
        if (!TextUtils.isEmpty(cache)) {
            leaseApplyUploadDriverData = new Gson().fromJson(cache, LeaseApplyUploadData.class);
        }
        initView();
        // Must run after initView, which creates the fragments it fills.
        initData();
    }

    private void initView() {
        // All blocks and their show/hide state go into this one transaction, which is committed
        // once at the end.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The capacity of 6 matches the six creatMultiFile calls.
        fragments = new ArrayList<>(6);
        // Only the creatMultiFile calls receive the fragments list; onClick casts every entry to
        // LeaseMultiFileFragment.
        lufBankFlow = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "近半年银行流水", "请拍摄近半年流水，最多6张", 6, true, true);
        lufCreditReportSelf = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "本人征信报告", "请拍摄本人征信报告，最多6张", 6, true, true);
        lufCreditReportSpouse = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "配偶征信报告", "请拍摄配偶征信报告，最多6张", 6, true, true);
        lufDeposit = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "定期存款单", "请拍摄定期存款单，最多6张", 6, true, false);
        lufTransport = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "历史货运单据", "请拍摄历史货运单据，最多6张", 6, true, false);
        lufProofOfProperty = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "其他财产证明", "请拍摄其他财产证明，最多6张", 6, true, false);
        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        ivUnreverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "配偶身份证正面", "", true, true, 1);
        ivReverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "配偶身份证反面", "", true, true, 6);
        ivAccountBookHome = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "户口本户主页", "", true, true, 1, R.drawable.lease_book_self_moudle);
        ivAccountBookSelf = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "户口本本人页", "", true, true, 1, R.drawable.lease_book_self_moudle);
        ivAccountBookSpouse = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "户口本配偶页", "", true, true, 6);
        ivMarriageCertificate = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "结婚证内页", "", true, true, 6, R.drawable.lease_married_moudle);
        ivDeed = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "房产证内页", "", true, true, 6, R.drawable.lease_deed_moudle);
        ivDrivingLicense = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "车辆行驶证", "", true, false, 2);

        // The marital status chosen on the first step decides whether the spouse blocks show.
        if (reqDoLeaseDriverFile != null) {
            isMarry = reqDoLeaseDriverFile.getMarriage();
        }
        // Any value but "2", including null, hides the spouse blocks.
        if (TextUtils.equals("2", isMarry)) {
            transaction.show(lufCreditReportSpouse).show(ivUnreverseIdCard).show(ivReverseIdCard)
                    .show(ivAccountBookSpouse).show(ivMarriageCertificate);
        } else {
            transaction.hide(lufCreditReportSpouse).hide(ivUnreverseIdCard).hide(ivReverseIdCard)
                    .hide(ivAccountBookSpouse).hide(ivMarriageCertificate);
        }
        transaction.commit();
    }

    /**
     * Restores the files picked on an earlier visit.
     */
    private void initData() {
        // With nothing cached, every block starts empty.
        if (leaseApplyUploadDriverData == null) {
            return;
        }
        lufBankFlow.setImageList(leaseApplyUploadDriverData.getLufBankFlow());
        lufCreditReportSelf.setImageList(leaseApplyUploadDriverData.getLufCreditReportSelf());
        // Spouse files are restored even for an unmarried applicant, whose spouse blocks are
        // hidden.
        lufCreditReportSpouse.setImageList(leaseApplyUploadDriverData.getLufCreditReportSpouse());
        lufDeposit.setImageList(leaseApplyUploadDriverData.getLufDeposit());
        lufTransport.setImageList(leaseApplyUploadDriverData.getLufTransport());
        lufProofOfProperty.setImageList(leaseApplyUploadDriverData.getLufProofOfProperty());
        ivUnreverseIdCard.setImageUrl(leaseApplyUploadDriverData.getIvUnreverseIdCard());
        ivReverseIdCard.setImageUrl(leaseApplyUploadDriverData.getIvReverseIdCard());
        ivAccountBookHome.setImageUrl(leaseApplyUploadDriverData.getIvAccountBookHome());
        ivAccountBookSelf.setImageUrl(leaseApplyUploadDriverData.getIvAccountBookSelf());
        ivAccountBookSpouse.setImageUrl(leaseApplyUploadDriverData.getIvAccountBookSpouse());
        ivMarriageCertificate.setImageUrl(leaseApplyUploadDriverData.getIvMarriageCertificate());
        ivDeed.setImageUrl(leaseApplyUploadDriverData.getIvDeed());
        ivDrivingLicense.setImageUrl(leaseApplyUploadDriverData.getIvDrivingLicense());
    }

    @Override
    public void onClick(View v) {
        // Without the first step's request there is nothing to fill, so the click is ignored.
        if (v.getId() != R.id.bt_next || reqDoLeaseDriverFile == null) {
            return;
        }
        if (leaseApplyUploadDriverData == null) {
            leaseApplyUploadDriverData = new LeaseApplyUploadData();
        }
        // Blocks are checked in creation order, and the first one that fails ends the click.
        // Blocks checked before it have already been written into the request and the in-memory
        // cache object, but nothing is stored in AppCacheManager.
        for (LeaseFileBaseFragment fragment : fragments) {
            // Spouse files count only for a married applicant.
            if (fragment == lufCreditReportSpouse && !TextUtils.equals("2", isMarry)) continue;
            if (!fragment.checkParams()) return;
            LeaseMultiFileUI selectImageList = ((LeaseMultiFileFragment) fragment).getSelectImageList();
            // images goes into the request; tempData is what the cache keeps for restoring the
            // block.
            String images = selectImageList.images.get(fragment.flag);
            if (fragment == lufBankFlow) {
                reqDoLeaseDriverFile.setFundFlow(images);
                leaseApplyUploadDriverData.setLufBankFlow(selectImageList.tempData);
            } else if (fragment == lufCreditReportSelf) {
                reqDoLeaseDriverFile.setInvestationOfMe(images);
                leaseApplyUploadDriverData.setLufCreditReportSelf(selectImageList.tempData);
            } else if (fragment == lufCreditReportSpouse) {
                reqDoLeaseDriverFile.setInvestationOfMate(images);
                leaseApplyUploadDriverData.setLufCreditReportSpouse(selectImageList.tempData);
            } else if (fragment == lufDeposit) {
                reqDoLeaseDriverFile.setDepositSlip(images);
                leaseApplyUploadDriverData.setLufDeposit(selectImageList.tempData);
            } else if (fragment == lufTransport) {
                reqDoLeaseDriverFile.setBillWayHistory(images);
                leaseApplyUploadDriverData.setLufTransport(selectImageList.tempData);
            } else if (fragment == lufProofOfProperty) {
                reqDoLeaseDriverFile.setOtherFund(images);
                leaseApplyUploadDriverData.setLufProofOfProperty(selectImageList.tempData);
            }
        }

        // Spouse single files are checked and read only for a married applicant.
        if (TextUtils.equals("2", isMarry)) {
            if (!ivUnreverseIdCard.checkParams()) return;
            reqDoLeaseDriverFile.setMateIdCardFront(ivUnreverseIdCard.getSelectImageData());
            leaseApplyUploadDriverData.setIvUnreverseIdCard(ivUnreverseIdCard.getSelectImageData());

            if (!ivReverseIdCard.checkParams()) return;
            reqDoLeaseDriverFile.setMateIdCardCon(ivReverseIdCard.getSelectImageData());
            leaseApplyUploadDriverData.setIvReverseIdCard(ivReverseIdCard.getSelectImageData());

            if (!ivAccountBookSpouse.checkParams()) return;
            reqDoLeaseDriverFile.setRegisterBookMate(ivAccountBookSpouse.getSelectImageData());
            leaseApplyUploadDriverData.setIvAccountBookSpouse(ivAccountBookSpouse.getSelectImageData());

            if (!ivMarriageCertificate.checkParams()) return;
            reqDoLeaseDriverFile.setMarriageCert(ivMarriageCertificate.getSelectImageData());
            leaseApplyUploadDriverData.setIvMarriageCertificate(ivMarriageCertificate.getSelectImageData());
        }

        // The household-head page, own page and deed are checked for every applicant, in this
        // order.
        if (!ivAccountBookHome.checkParams()) return;
        reqDoLeaseDriverFile.setRegisterBookOwer(ivAccountBookHome.getSelectImageData());
        leaseApplyUploadDriverData.setIvAccountBookHome(ivAccountBookHome.getSelectImageData());

        if (!ivAccountBookSelf.checkParams()) return;
        reqDoLeaseDriverFile.setRegisterBookMe(ivAccountBookSelf.getSelectImageData());
        leaseApplyUploadDriverData.setIvAccountBookSelf(ivAccountBookSelf.getSelectImageData());

        if (!ivDeed.checkParams()) return;
        reqDoLeaseDriverFile.setHouseCert(ivDeed.getSelectImageData());
        leaseApplyUploadDriverData.setIvDeed(ivDeed.getSelectImageData());

        // 行驶证非必填
        reqDoLeaseDriverFile.setVehicleDrivingPermit(ivDrivingLicense.getSelectImageData());
        leaseApplyUploadDriverData.setIvDrivingLicense(ivDrivingLicense.getSelectImageData());

        // Saved before submitting, so the picks survive a failed submit or a return to this
        // screen.
        AppCacheManager.putCache("driverCacheData", LeaseUtils.creatJson(leaseApplyUploadDriverData));
        getViewModel().commitData(reqDoLeaseDriverFile);
    }

    @LiveDataMatch
    public void onSuccess(String noticeText) {
        // The dialog cannot be cancelled and has no cancel button; OK both posts the event and
        // closes the screen.
        showDialog(new DialogBuilder().setGravity(Gravity.CENTER)
                .setMessage(noticeText)
                .setCancelable(false)
                .setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    // Posted before finish so listeners learn that the files were submitted.
                    RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
                    finish();
                }));
    }
}
