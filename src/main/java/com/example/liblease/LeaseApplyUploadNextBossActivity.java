/*
 * Collects the lease application's document images, six multi-image groups and nine single images,
 * checks them, and sends them as a ReqDoLeaseBossFile through the view model. The request arrives
 * as JSON in the launch intent, and earlier answers come back from the "bossCacheData" cache
 * entry. onCreate parses both before initView builds the fragments and shows or hides the spouse
 * ones by the cached isMarry value; initData then prefills them. The next button copies each
 * picked image into both the request and the cache object, saves the cache and commits. onSuccess
 * shows a notice whose OK button posts a success event and closes the screen.
 */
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
import com.example.liblease.modle.LeaseApplyUploadNextBossModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseBossFile;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

public class LeaseApplyUploadNextBossActivity extends AbstractLifecycleActivity<LeaseApplyUploadNextBossModle> implements View.OnClickListener {


    private LeaseMultiFileFragment lufBankFlow;//近半年银行流水
    private LeaseMultiFileFragment lufCreditReportSelf;//本人征信报告
    private LeaseMultiFileFragment lufCreditReportSpouse;//配偶征信报告
    private LeaseMultiFileFragment lufDeposit;//定期存款
    private LeaseMultiFileFragment lufTransport;//历史货运单据
    private LeaseMultiFileFragment lufProofOfProperty;//其他财产证明

    private LeaseSingleFileFragment ivUnreverseIdCard;//配偶身份证正面
    private LeaseSingleFileFragment ivReverseIdCard;//配偶身份证反面
    private LeaseSingleFileFragment ivAccountBookHome;//户口本户主页
    private LeaseSingleFileFragment ivAccountBookSelf;//户口本个人信息页
    private LeaseSingleFileFragment ivAccountBookSpouse;//户口本配偶信息页
    private LeaseSingleFileFragment ivMarriageCertificate;//结婚证内页
    private LeaseSingleFileFragment ivDeed;//房产证明内页

    private LeaseSingleFileFragment ivHireDriverLicense;//聘用司机的A2驾照
    private LeaseSingleFileFragment ivDrivingLicense;//行驶证照片

    private AppToolber appToolber;
    private Button btNext;
    /**
     * Request parsed from the intent JSON in onCreate; it stays null when the extra is empty. The
     * setters in onClick fill it before it goes to commitData.
     */
    private ReqDoLeaseBossFile reqDoLeaseFile;

    /**
     * Only the multi-file calls in initView receive this list, so it holds just the image groups.
     * onClick walks it to validate them and copy their images.
     */
    private List<LeaseFileBaseFragment> fragments;
    /**
     * The value "2" is the one case in which spouse documents are shown in initView and checked in
     * onClick; any other value, null included, skips them.
     */
    private String isMarry;

    /**
     * Form state read from the cache and written back on submit; onClick creates an empty one when
     * none was cached.
     */
    private LeaseApplyUploadData leaseApplyUploadDriverData;


    /**
     * Sends the request JSON under the "reqDoLeaseFile" key, the same key onCreate reads back.
     */
    public static void startContentUI(Context activity, String reqDoLeaseFile) {
        Intent intent = new Intent(activity, LeaseApplyUploadNextBossActivity.class);
        intent.putExtra("reqDoLeaseFile", reqDoLeaseFile);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_next_boss_activity);
        // An empty or missing extra leaves reqDoLeaseFile null rather than parsing.
        String stringExtra = getIntent().getStringExtra("reqDoLeaseFile");
        if (!TextUtils.isEmpty(stringExtra)) {
            reqDoLeaseFile = new Gson().fromJson(stringExtra, ReqDoLeaseBossFile.class);
        }
        // The "" default makes a missing cache entry take the same path as an empty one, so no
        // parse is tried.
        String cache = AppCacheManager.getCache("bossCacheData", String.class, "");
        if (!TextUtils.isEmpty(cache)) {
            leaseApplyUploadDriverData = new Gson().fromJson(cache, LeaseApplyUploadData.class);
        }

        // Both parses must run first: initView reads the cached object to pick show or hide, and
        // initData needs the fragments that initView creates.
        initView();
        initData();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车申请");
        // One transaction carries every fragment creation and the show or hide calls, so all of
        // them land in the single commit below.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The 4 is only a starting capacity; the six multi-file calls grow the list past it.
        fragments = new ArrayList<>(4);
        lufBankFlow = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "近半年银行流水", "请拍摄近半年流水，最多6张", 6, true, true);
        lufCreditReportSelf = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "本人征信报告", "请拍摄本人征信报告，最多6张", 6, true, true);
        lufCreditReportSpouse = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "配偶征信报告", "请拍摄配偶征信报告，最多6张", 6, true, true);
        lufDeposit = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "定期存款单", "请拍摄定期存款单，最多6张", 6, true, false);
        lufTransport = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "历史货运单据", "请拍摄历史货运单据，最多6张", 6, true, false);
        lufProofOfProperty = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "其他财产证明", "请拍摄其他财产证明，最多6张", 6, true, false);
        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        // Single-file fragments are not passed the fragments list, so onClick has to check each
        // one by its own field.
        ivUnreverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "配偶身份证正面", "", true, true, 1);
        ivReverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "配偶身份证反面", "", true, true, 6);
        ivAccountBookHome = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "户口本户主页", "", true, true, 1, R.drawable.lease_book_self_moudle);
        ivAccountBookSelf = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "户口本本人页", "", true, true, 1, R.drawable.lease_book_self_moudle);
        ivAccountBookSpouse = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "户口本配偶页", "", true, true, 6);
        ivMarriageCertificate = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "结婚证内页", "", true, true, 6, R.drawable.lease_married_moudle);
        ivDeed = LeaseUtils.creatSingleFileHaveModle(R.id.ll_single_content, transaction, "房产证内页", "", true, true, 6, R.drawable.lease_deed_moudle);
        ivHireDriverLicense = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "聘用司机的A2驾照", "", true, true, 1);
        ivDrivingLicense = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "车辆行驶证", "", true, false, 2);

        // Without cached data the method commits and returns early, and isMarry keeps its null value.
        if (leaseApplyUploadDriverData == null) {
            transaction.commit();
            return;
        }
        // Example: a cached isMarry of "2" shows the five spouse fragments (spouse credit report,
        // both ID card sides, household page, marriage certificate); "1" or a null value hides the
        // same five.
        isMarry = leaseApplyUploadDriverData.getIsMarry();
        if (TextUtils.equals("2", isMarry)) {
            transaction.show(lufCreditReportSpouse);
            transaction.show(ivUnreverseIdCard);
            transaction.show(ivReverseIdCard);
            transaction.show(ivAccountBookSpouse);
            transaction.show(ivMarriageCertificate);
            transaction.commit();
        } else {
            transaction.hide(lufCreditReportSpouse);
            transaction.hide(ivUnreverseIdCard);
            transaction.hide(ivReverseIdCard);
            transaction.hide(ivAccountBookSpouse);
            transaction.hide(ivMarriageCertificate);
            transaction.commit();
        }
    }

    /**
     * Fills every fragment from the cached object; with no cache it returns and the fragments keep
     * their empty state.
     */
    private void initData() {
        if (leaseApplyUploadDriverData == null) {
            return;
        }
        // Each cached image list goes back to the group it was saved from in onClick, field for
        // field.
        List<EProcessFile> lufBankFlow = leaseApplyUploadDriverData.getLufBankFlow();
        this.lufBankFlow.setImageList(lufBankFlow);
        List<EProcessFile> lufCreditReportSelf = leaseApplyUploadDriverData.getLufCreditReportSelf();
        this.lufCreditReportSelf.setImageList(lufCreditReportSelf);
        List<EProcessFile> lufCreditReportSpouse = leaseApplyUploadDriverData.getLufCreditReportSpouse();
        this.lufCreditReportSpouse.setImageList(lufCreditReportSpouse);
        List<EProcessFile> lufDeposit = leaseApplyUploadDriverData.getLufDeposit();
        this.lufDeposit.setImageList(lufDeposit);
        List<EProcessFile> lufTransport = leaseApplyUploadDriverData.getLufTransport();
        this.lufTransport.setImageList(lufTransport);
        List<EProcessFile> lufProofOfProperty = leaseApplyUploadDriverData.getLufProofOfProperty();
        this.lufProofOfProperty.setImageList(lufProofOfProperty);

        // Single images are restored as the strings that onClick stored from getSelectImageData.
        String ivUnreverseIdCard = leaseApplyUploadDriverData.getIvUnreverseIdCard();
        this.ivUnreverseIdCard.setImageUrl(ivUnreverseIdCard);
        String ivReverseIdCard = leaseApplyUploadDriverData.getIvReverseIdCard();
        this.ivReverseIdCard.setImageUrl(ivReverseIdCard);
        String ivAccountBookHome = leaseApplyUploadDriverData.getIvAccountBookHome();
        this.ivAccountBookHome.setImageUrl(ivAccountBookHome);
        String ivAccountBookSelf = leaseApplyUploadDriverData.getIvAccountBookSelf();
        this.ivAccountBookSelf.setImageUrl(ivAccountBookSelf);
        String ivAccountBookSpouse = leaseApplyUploadDriverData.getIvAccountBookSpouse();
        this.ivAccountBookSpouse.setImageUrl(ivAccountBookSpouse);
        String ivMarriageCertificate = leaseApplyUploadDriverData.getIvMarriageCertificate();
        this.ivMarriageCertificate.setImageUrl(ivMarriageCertificate);
        String ivDeed = leaseApplyUploadDriverData.getIvDeed();
        this.ivDeed.setImageUrl(ivDeed);
        String ivHireDriverLicense = leaseApplyUploadDriverData.getIvHireDriverLicense();
        this.ivHireDriverLicense.setImageUrl(ivHireDriverLicense);
        String ivDrivingLicense = leaseApplyUploadDriverData.getIvDrivingLicense();
        this.ivDrivingLicense.setImageUrl(ivDrivingLicense);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_next) {
            // Creating an empty object lets a first submission, with nothing cached, still be
            // saved at the end.
            if (leaseApplyUploadDriverData == null) {
                leaseApplyUploadDriverData = new LeaseApplyUploadData();
            }
            // Because isMarry stays null when nothing was cached, a first submission never checks
            // or sends the spouse documents.
            if (TextUtils.equals("2", isMarry)) {

                // Each step checks one fragment and then copies its value into both objects. A
                // failed check returns at once, but values copied by earlier steps stay set in
                // memory; the cache is written only after every check passes.
                if (!ivUnreverseIdCard.checkParams()) return;
                String selectImageData = ivUnreverseIdCard.getSelectImageData();
                reqDoLeaseFile.setMateIdCardFront(selectImageData);
                leaseApplyUploadDriverData.setIvUnreverseIdCard(selectImageData);

                if (!ivReverseIdCard.checkParams()) return;
                String selectImageData1 = ivReverseIdCard.getSelectImageData();
                reqDoLeaseFile.setMateIdCardCon(selectImageData1);
                leaseApplyUploadDriverData.setIvReverseIdCard(selectImageData1);

                if (!ivAccountBookSpouse.checkParams()) return;
                String selectImageData2 = ivAccountBookSpouse.getSelectImageData();
                reqDoLeaseFile.setRegisterBookMate(selectImageData2);
                leaseApplyUploadDriverData.setIvAccountBookSpouse(selectImageData2);

                if (!ivMarriageCertificate.checkParams()) return;
                String selectImageData3 = ivMarriageCertificate.getSelectImageData();
                reqDoLeaseFile.setMarriageCert(selectImageData3);
                leaseApplyUploadDriverData.setIvMarriageCertificate(selectImageData3);
            }

            // These three checks run for every submission, married or not, in this order.
            if (!ivAccountBookHome.checkParams()) return;
            String selectImageData = ivAccountBookHome.getSelectImageData();
            reqDoLeaseFile.setRegisterBookOwer(selectImageData);
            leaseApplyUploadDriverData.setIvAccountBookHome(selectImageData);

            if (!ivAccountBookSelf.checkParams()) return;
            String selectImageData1 = ivAccountBookSelf.getSelectImageData();
            reqDoLeaseFile.setRegisterBookMe(selectImageData1);
            leaseApplyUploadDriverData.setIvAccountBookSelf(selectImageData1);

            if (!ivDeed.checkParams()) return;
            String selectImageData2 = ivDeed.getSelectImageData();
            reqDoLeaseFile.setHouseCert(selectImageData2);
            leaseApplyUploadDriverData.setIvDeed(selectImageData2);

            // The result of this check is not used, so the submission goes on whatever it returns
            // and the picked data is copied as is.
            ivDrivingLicense.checkParams();
            String selectImageData3 = ivDrivingLicense.getSelectImageData();
            reqDoLeaseFile.setVehicleDrivingPermit(selectImageData3);
            leaseApplyUploadDriverData.setIvDrivingLicense(selectImageData3);

            if (!ivHireDriverLicense.checkParams()) return;
            String selectImageData4 = ivHireDriverLicense.getSelectImageData();
            reqDoLeaseFile.setEmployDrivingLicense(selectImageData4);
            leaseApplyUploadDriverData.setIvHireDriverLicense(selectImageData4);
            // An empty list returns here, before the cache write and the commit.
            if (fragments.isEmpty()) {
                return;
            }
            // Groups are checked in the order initView created them, and the first one that fails
            // ends the click.
            for (LeaseFileBaseFragment fragment : fragments) {
                if (!fragment.checkParams()) return;


                // The flag, turned to a string, is matched against each group field's hashCode to
                // tell which group this entry is. Example: if flag equals lufDeposit.hashCode(),
                // the deposit block runs, sending images.get(flag) through setDepositSlip and
                // caching its tempData.
                if (TextUtils.equals(fragment.flag + "", lufBankFlow.hashCode() + "")) {
                    LeaseMultiFileUI selectImageList = lufBankFlow.getSelectImageList();
                    reqDoLeaseFile.setFundFlow(selectImageList.images.get(fragment.flag));
                    leaseApplyUploadDriverData.setLufBankFlow(selectImageList.tempData);
                }
                if (TextUtils.equals(fragment.flag + "", lufCreditReportSelf.hashCode() + "")) {
                    LeaseMultiFileUI selectImageList = lufCreditReportSelf.getSelectImageList();
                    reqDoLeaseFile.setInvestationOfMe(selectImageList.images.get(fragment.flag));
                    leaseApplyUploadDriverData.setLufCreditReportSelf(selectImageList.tempData);
                }
                if (TextUtils.equals(fragment.flag + "", lufCreditReportSpouse.hashCode() + "")) {
                    LeaseMultiFileUI selectImageList = lufCreditReportSpouse.getSelectImageList();
                    reqDoLeaseFile.setInvestationOfMate(selectImageList.images.get(fragment.flag));
                    leaseApplyUploadDriverData.setLufCreditReportSpouse(selectImageList.tempData);
                }
                if (TextUtils.equals(fragment.flag + "", lufDeposit.hashCode() + "")) {
                    LeaseMultiFileUI selectImageList = lufDeposit.getSelectImageList();
                    reqDoLeaseFile.setDepositSlip(selectImageList.images.get(fragment.flag));
                    leaseApplyUploadDriverData.setLufDeposit(selectImageList.tempData);
                }
                if (TextUtils.equals(fragment.flag + "", lufTransport.hashCode() + "")) {
                    LeaseMultiFileUI selectImageList = lufTransport.getSelectImageList();
                    reqDoLeaseFile.setBillWayHistory(selectImageList.images.get(fragment.flag));
                    leaseApplyUploadDriverData.setLufTransport(selectImageList.tempData);
                }
                if (TextUtils.equals(fragment.flag + "", lufProofOfProperty.hashCode() + "")) {
                    LeaseMultiFileUI selectImageList = lufProofOfProperty.getSelectImageList();
                    reqDoLeaseFile.setOtherFund(selectImageList.images.get(fragment.flag));
                    leaseApplyUploadDriverData.setLufProofOfProperty(selectImageList.tempData);
                }
            }
            // Written under the same key onCreate reads, so reopening the screen prefills
            // everything just entered.
            AppCacheManager.putCache("bossCacheData", LeaseUtils.creatJson(leaseApplyUploadDriverData));
            // The cache is saved before this call, so the entered images stay cached whatever the
            // commit's outcome.
            getViewModel().commitData(reqDoLeaseFile);
        }
    }

    @LiveDataMatch
    public void onSuccess(String noticeText) {
        // The dialog cannot be cancelled and has no cancel button, so only its OK button closes
        // it.
        showDialog(new DialogBuilder().setGravity(Gravity.CENTER)
                .setMessage(noticeText)
                .setCancelable(false)
                .setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    // The event is posted before finish(), so listeners hear of the success as
                    // this screen closes.
                    RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
                    finish();
                }));
    }
}
