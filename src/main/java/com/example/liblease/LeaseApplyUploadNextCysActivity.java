/*
 * Collects a lease applicant's company documents through six multi-image pickers and three
 * single-image pickers, all hosted as fragments in two layout containers. A request object arrives
 * as JSON in the intent. A draft of earlier choices is read from the app cache under
 * "cysCacheData" and pushed back into the pickers. The next button validates the pickers in a
 * fixed order and copies each chosen value into both the request and the draft, then caches the
 * draft and hands the request to the view model. A success string from the view model is shown in
 * a dialog whose confirm button posts an RxBusApplyFileSuccess event and closes the screen.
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
import com.example.liblease.modle.LeaseApplyUploadNextCysModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseCysFile;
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

public class LeaseApplyUploadNextCysActivity extends AbstractLifecycleActivity<LeaseApplyUploadNextCysModle> implements View.OnClickListener {

    private AppToolber appToolber;

    private LeaseMultiFileFragment lufBankFlow;
    private LeaseMultiFileFragment lufEnterpriseCredit;
    private LeaseMultiFileFragment lufLeaseDecision;
    private LeaseMultiFileFragment lufCorporateAssetsCertificate;
    private LeaseMultiFileFragment lufRentalContract;
    private LeaseMultiFileFragment lufOtherInformation;


    private LeaseSingleFileFragment ivAccountOpening;
    private LeaseSingleFileFragment ivLegalPersonUnreverseIdCard;
    private LeaseSingleFileFragment ivLegalPersonReverseIdCard;

    private Button btNext;

    /**
     * The caller passes ReqDoLeaseCysFile as a JSON string; the extra key must match the one
     * onCreate reads back, or the request stays unset.
     */
    public static void startContentUI(Context context, String reqDoFile) {
        Intent intent = new Intent(context, LeaseApplyUploadNextCysActivity.class);
        intent.putExtra("reqDoLeaseFileCys", reqDoFile);
        context.startActivity(intent);
    }

    /**
     * Parsed from the intent JSON in onCreate; onClick writes each chosen image value into it
     * before it is submitted.
     */
    private ReqDoLeaseCysFile reqDoLeaseFileCys;
    /**
     * Passed to every creatMultiFile call; the single-file fragments are not handed this list and
     * are reached only through their own fields.
     */
    private List<LeaseFileBaseFragment> fragments;

    /**
     * Draft of earlier choices; null when nothing is cached, and created on the first click of the
     * next button in that case.
     */
    private LeaseApplyUploadCysData leaseApplyUploadCysData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_next_cys_activity);
        initView();
        String reqDoFile = getIntent().getStringExtra("reqDoLeaseFileCys");
        if (!TextUtils.isEmpty(reqDoFile)) {
            reqDoLeaseFileCys = new Gson().fromJson(reqDoFile, ReqDoLeaseCysFile.class);
        }
        // With no cached draft the default "" leaves the draft null, so initData returns without
        // touching the pickers.
        String cysCacheData = AppCacheManager.getCache("cysCacheData", String.class, "");
        if (!TextUtils.isEmpty(cysCacheData)) {
            leaseApplyUploadCysData = new Gson().fromJson(cysCacheData, LeaseApplyUploadCysData.class);
        }
        // Must follow initView and the cache read, because it writes the cached values into the
        // fragment fields that initView creates.
        initData();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车上传资料");

        // All nine fragments are added in this one transaction and committed once below.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The capacity 4 is only a starting size; the list grows to hold the six multi-file
        // fragments.
        fragments = new ArrayList<>(4);
        int llMultiContentId = R.id.ll_multi_content;
        // Each picker gets a title, a hint, and a limit of 6 images, which the hint text repeats;
        // the order of these calls is the order onClick validates them in.
        lufBankFlow = LeaseUtils.creatMultiFile(fragments, llMultiContentId, fragmentTransaction, "结算银行账户清单及近期银行流水", "请拍摄主要结算银行清单及近一年银行流水，最多6张", 6, true, true);
        lufEnterpriseCredit = LeaseUtils.creatMultiFile(fragments, llMultiContentId, fragmentTransaction, "企业征信报告", "请拍摄企业征信报告，最多6张", 6, true, true);
        lufLeaseDecision = LeaseUtils.creatMultiFile(fragments, llMultiContentId, fragmentTransaction, "租赁决议(定)书", "请拍摄租赁决议(定)书，最多6张", 6, true, true);
        lufCorporateAssetsCertificate = LeaseUtils.creatMultiFile(fragments, llMultiContentId, fragmentTransaction, "企业资产证明", "请拍摄企业资产证明，最多6张", 6, true, true);
        lufRentalContract = LeaseUtils.creatMultiFile(fragments, llMultiContentId, fragmentTransaction, "办公场所产权或房屋租赁合同", "请拍办公场所产权或房屋租赁合同，最多6张", 6, true, true);
        // Differs from the five pickers above only in its last boolean argument.
        lufOtherInformation = LeaseUtils.creatMultiFile(fragments, llMultiContentId, fragmentTransaction, "其他资料", "请拍摄其他资料，最多6张", 6, true, false);
        int llSingleContentId = R.id.ll_single_content;
        // The single-file pickers get an empty hint and go into a second container.
        ivAccountOpening = LeaseUtils.creatSingleFile(llSingleContentId, fragmentTransaction, "开户许可证", "", true, true, 6);
        ivLegalPersonUnreverseIdCard = LeaseUtils.creatSingleFile(llSingleContentId, fragmentTransaction, "法定代表人身份证正面", "", true, true, 6);
        ivLegalPersonReverseIdCard = LeaseUtils.creatSingleFile(llSingleContentId, fragmentTransaction, "法定代表人身份证反面", "", true, true, 6);
        fragmentTransaction.commit();

        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);
    }

    /**
     * Copies each cached list or URL straight into its picker, without checking for null values
     * inside the draft.
     */
    private void initData() {
        if (leaseApplyUploadCysData == null) {
            return;
        }
        List<EProcessFile> lufBankFlow = leaseApplyUploadCysData.getLufBankFlow();
        this.lufBankFlow.setImageList(lufBankFlow);
        List<EProcessFile> lufEnterpriseCredit = leaseApplyUploadCysData.getLufEnterpriseCredit();
        this.lufEnterpriseCredit.setImageList(lufEnterpriseCredit);
        List<EProcessFile> lufLeaseDecision = leaseApplyUploadCysData.getLufLeaseDecision();
        this.lufLeaseDecision.setImageList(lufLeaseDecision);
        List<EProcessFile> lufCorporateAssetsCertificate = leaseApplyUploadCysData.getLufCorporateAssetsCertificate();
        this.lufCorporateAssetsCertificate.setImageList(lufCorporateAssetsCertificate);
        List<EProcessFile> lufRentalContract = leaseApplyUploadCysData.getLufRentalContract();
        this.lufRentalContract.setImageList(lufRentalContract);
        List<EProcessFile> lufOtherInformation = leaseApplyUploadCysData.getLufOtherInformation();
        this.lufOtherInformation.setImageList(lufOtherInformation);

        String ivAccountOpening = leaseApplyUploadCysData.getIvAccountOpening();
        this.ivAccountOpening.setImageUrl(ivAccountOpening);

        String ivLegalPersonUnreverseIdCard = leaseApplyUploadCysData.getIvLegalPersonUnreverseIdCard();
        this.ivLegalPersonUnreverseIdCard.setImageUrl(ivLegalPersonUnreverseIdCard);

        String ivLegalPersonReverseIdCard = leaseApplyUploadCysData.getIvLegalPersonReverseIdCard();
        this.ivLegalPersonReverseIdCard.setImageUrl(ivLegalPersonReverseIdCard);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_next) {
            if (leaseApplyUploadCysData == null) {
                leaseApplyUploadCysData = new LeaseApplyUploadCysData();
            }

            // With no multi-file fragments nothing is validated, cached or submitted.
            if (fragments.isEmpty()){
                return;
            }
            // each multi-file fragment is matched to its field by its flag (the fragment's hash code)
            for (LeaseFileBaseFragment leaseFileBaseFragment : fragments) {
                if (!leaseFileBaseFragment.checkParams()){
                    return;
                }
                // The flag and the field's hashCode are compared as decimal strings, and the same
                // flag is the key into the images map. For example, when the fragment's flag
                // equals lufBankFlow.hashCode(), this branch sets the request's fund flow to
                // images.get(flag) and stores tempData in the draft.
                if (TextUtils.equals(leaseFileBaseFragment.flag + "",lufBankFlow.hashCode() + "")){
                    LeaseMultiFileUI selectImageList = lufBankFlow.getSelectImageList();
                    reqDoLeaseFileCys.setFundFlow(selectImageList.images.get(leaseFileBaseFragment.flag));
                    leaseApplyUploadCysData.setLufBankFlow(selectImageList.tempData);
                }
                if (TextUtils.equals(leaseFileBaseFragment.flag + "",lufEnterpriseCredit.hashCode() + "")){
                    LeaseMultiFileUI selectImageList = lufEnterpriseCredit.getSelectImageList();
                    reqDoLeaseFileCys.setInvestationOfEnterprise(selectImageList.images.get(leaseFileBaseFragment.flag));
                    leaseApplyUploadCysData.setLufEnterpriseCredit(selectImageList.tempData);
                }
                if (TextUtils.equals(leaseFileBaseFragment.flag + "",lufLeaseDecision.hashCode() + "")){
                    LeaseMultiFileUI selectImageList = lufLeaseDecision.getSelectImageList();
                    reqDoLeaseFileCys.setRentDecision(selectImageList.images.get(leaseFileBaseFragment.flag));
                    leaseApplyUploadCysData.setLufLeaseDecision(selectImageList.tempData);
                }
                if (TextUtils.equals(leaseFileBaseFragment.flag + "",lufCorporateAssetsCertificate.hashCode() + "")){
                    LeaseMultiFileUI selectImageList = lufCorporateAssetsCertificate.getSelectImageList();
                    reqDoLeaseFileCys.setEnterpriseFund(selectImageList.images.get(leaseFileBaseFragment.flag));
                    leaseApplyUploadCysData.setLufCorporateAssetsCertificate(selectImageList.tempData);
                }
                if (TextUtils.equals(leaseFileBaseFragment.flag + "",lufRentalContract.hashCode() + "")){
                    LeaseMultiFileUI selectImageList = lufRentalContract.getSelectImageList();
                    reqDoLeaseFileCys.setOfficeSpace(selectImageList.images.get(leaseFileBaseFragment.flag));
                    leaseApplyUploadCysData.setLufRentalContract(selectImageList.tempData);
                }
                if (TextUtils.equals(leaseFileBaseFragment.flag + "",lufOtherInformation.hashCode() + "")){
                    LeaseMultiFileUI selectImageList = lufOtherInformation.getSelectImageList();
                    reqDoLeaseFileCys.setOtherInfo(selectImageList.images.get(leaseFileBaseFragment.flag));
                    leaseApplyUploadCysData.setLufOtherInformation(selectImageList.tempData);
                }
            }

            // The single pickers are checked one at a time after all multi-file pickers pass. Each
            // value is written into the request and the draft right after its own check, so a
            // later failure leaves the earlier values set.
            if (!ivAccountOpening.checkParams()) {
                return;
            }
            String selectImageData = ivAccountOpening.getSelectImageData();
            reqDoLeaseFileCys.setOpeningPermit(selectImageData);
            leaseApplyUploadCysData.setIvAccountOpening(selectImageData);

            if (!ivLegalPersonUnreverseIdCard.checkParams()) {
                return;
            }
            String selectImageData1 = ivLegalPersonUnreverseIdCard.getSelectImageData();
            reqDoLeaseFileCys.setLegalIdCardFront(selectImageData1);
            leaseApplyUploadCysData.setIvLegalPersonUnreverseIdCard(selectImageData1);

            if (!ivLegalPersonReverseIdCard.checkParams()) {
                return;
            }
            String selectImageData2 = ivLegalPersonReverseIdCard.getSelectImageData();
            reqDoLeaseFileCys.setLegalIdCardCon(selectImageData2);
            leaseApplyUploadCysData.setIvLegalPersonReverseIdCard(selectImageData2);

            // The draft is cached before the request is submitted, so onCreate restores these
            // choices next time whatever the submission result.
            AppCacheManager.putCache("cysCacheData", LeaseUtils.creatJson(leaseApplyUploadCysData));
            getViewModel().commitData(reqDoLeaseFileCys);

        }
    }

    /**
     * Joins the image URLs with a comma after each one. For two images with URLs a and b it
     * returns "a,b,", trailing comma included, and it returns "" for a null or empty list.
     */
    private String getImageListParam(List<EProcessFile> images) {
        String imageString = "";
        if (images == null) {
            return "";
        }
        if (images.isEmpty()) {
            return "";
        }
        for (EProcessFile image : images) {
            // Uses string concatenation in a loop, so each image builds a new string; at most six
            // images per picker keeps this small.
            imageString += image.getImagUrl() + ",";
        }
        return imageString;
    }


    /**
     * Shows the result text in a centered dialog that cannot be cancelled and offers only the
     * confirm button.
     */
    @LiveDataMatch
    public void onSuccess(String result) {
        showDialog(new DialogBuilder()
                .setGravity(Gravity.CENTER)
                .setMessage(result)
                .setCancelable(false)
                .setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    // Subscribers to RxBusApplyFileSuccess are notified before this screen
                    // finishes.
                    RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
                    finish();
                }));
    }
}
