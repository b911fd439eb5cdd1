/*
 * Lets the user edit the second page of a lease application's company files and submit it. The
 * edit request arrives as JSON in the launch intent and is parsed into reqDoLeaseFileCys. Six
 * multi-image upload fragments and three single-image ones are added in one fragment transaction.
 * Tapping the next button checks each fragment in a fixed order, copies its images into the
 * request and hands the request to the view model's commitData. A success message from the view
 * model shows a dialog whose OK button posts RxBusApplyFileSuccess and closes the screen.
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
import com.example.liblease.modle.LeaseEditApplyUploadNextCysModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseCysFileEdit;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

/**
 * 融资租赁 编辑上传第二页资料
 */
public class LeaseEditApplyUploadNextCysActivity extends AbstractLifecycleActivity<LeaseEditApplyUploadNextCysModle> implements View.OnClickListener {

    /**
     * Request parsed from the intent JSON in initData; onClick fills its image fields before it is
     * submitted.
     */
    private ReqDoLeaseCysFileEdit reqDoLeaseFileCys;
    private AppToolber appToolber;
    private Button btNext;
    /**
     * Multi-image upload sections placed in ll_multi_content; all six are also kept in the
     * fragments list that onClick walks.
     */
    private LeaseMultiFileFragment lufBankFlow, lufEnterpriseCredit, lufLeaseDecision, lufCorporateAssetsCertificate, lufRentalContract, lufOtherInformation;
    /**
     * 开户许可证
     */
    private LeaseSingleFileFragment ivAccountOpening;
    /**
     * 法定代表人身份证正面
     */
    private LeaseSingleFileFragment ivLegalPersonUnreverseIdCard;
    /**
     * 法定代表人身份证反面
     */
    private LeaseSingleFileFragment ivLegalPersonReverseIdCard;
    /**
     * Filled by LeaseUtils.creatMultiFile in initView; the three single-image fragments are not
     * added to it and are checked separately in onClick.
     */
    private List<LeaseFileBaseFragment> fragments;

    /**
     * 打开资料编辑第二页
     *
     * @param reqDoLeaseFileCys 请求参数的 JSON
     */
    public static void startContentUI(Context context, String reqDoLeaseFileCys) {
        Intent intent = new Intent(context, LeaseEditApplyUploadNextCysActivity.class);
        // The key must match the one initData reads, or the request stays unparsed.
        intent.putExtra("reqDoLeaseFileCys", reqDoLeaseFileCys);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_next_cys_activity);
        // The views are built before the request is parsed, but neither step depends on the other.
        initView();
        initData();
    }

    private void initData() {
        String json = getIntent().getStringExtra("reqDoLeaseFileCys");
        // With no JSON extra, reqDoLeaseFileCys is left unset.
        if (!TextUtils.isEmpty(json)) {
            reqDoLeaseFileCys = new Gson().fromJson(json, ReqDoLeaseCysFileEdit.class);
        }
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);

        // All nine fragments go into this one transaction, which is committed at the end of the
        // method.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragments = new ArrayList<>(4);
        // Each creatMultiFile call gets the fragments list as its first argument, and the list is
        // built in call order, so onClick visits the sections in the order they appear here; each
        // takes up to six images.
        lufBankFlow = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "结算银行账户清单及近期银行流水", "请拍摄主要结算银行清单及近一年银行流水，最多6张", 6, true, true);
        lufEnterpriseCredit = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "企业征信报告", "请拍摄企业征信报告，最多6张", 6, true, true);
        lufLeaseDecision = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "租赁决议(定)书", "请拍摄租赁决议(定)书，最多6张", 6, true, true);
        lufCorporateAssetsCertificate = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "企业资产证明", "请拍摄企业资产证明，最多6张", 6, true, true);
        lufRentalContract = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "办公场所产权或房屋租赁合同", "请拍办公场所产权或房屋租赁合同，最多6张", 6, true, true);
        lufOtherInformation = LeaseUtils.creatMultiFile(fragments, R.id.ll_multi_content, transaction, "其他资料", "请拍摄其他资料，最多6张", 6, true, true);

        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        ivAccountOpening = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "开户许可证", "", true, true, 6);

        ivLegalPersonUnreverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "法定代表人身份证正面", "", true, true, 1);

        ivLegalPersonReverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, transaction, "法定代表人身份证反面", "", true, true, 6);
        // A single commit attaches all sections at once.
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_next) {
            // With no multi-image sections, nothing is checked or submitted.
            if (fragments.isEmpty()) {
                return;
            }
            for (LeaseFileBaseFragment fragment : fragments) {
                // The first section that fails its own check stops the whole submit; fields set by
                // earlier passes of the loop stay on the request but commitData is not reached.
                if (!fragment.checkParams()) {
                    return;
                }
                // The section is matched by comparing its flag as text with the text of each
                // multi-image field's hashCode. A flag matching none of the six leaves the request
                // unchanged for that section.
                if (TextUtils.equals("" + fragment.flag, "" + lufBankFlow.hashCode())) {
                    LeaseMultiFileUI selectImageList = lufBankFlow.getSelectImageList();
                    // The selected images are looked up in the section's images map under the same
                    // flag that was just matched.
                    reqDoLeaseFileCys.setFundFlow(selectImageList.images.get(fragment.flag));
                }
                if (TextUtils.equals("" + fragment.flag, "" + lufEnterpriseCredit.hashCode())) {
                    LeaseMultiFileUI selectImageList = lufEnterpriseCredit.getSelectImageList();
                    reqDoLeaseFileCys.setInvestationOfEnterprise(selectImageList.images.get(fragment.flag));
                }
                if (TextUtils.equals("" + fragment.flag, "" + lufLeaseDecision.hashCode())) {
                    LeaseMultiFileUI selectImageList = lufLeaseDecision.getSelectImageList();
                    reqDoLeaseFileCys.setRentDecision(selectImageList.images.get(fragment.flag));
                }
                if (TextUtils.equals("" + fragment.flag, "" + lufCorporateAssetsCertificate.hashCode())) {
                    LeaseMultiFileUI selectImageList = lufCorporateAssetsCertificate.getSelectImageList();
                    reqDoLeaseFileCys.setEnterpriseFund(selectImageList.images.get(fragment.flag));
                }
                if (TextUtils.equals("" + fragment.flag, "" + lufRentalContract.hashCode())) {
                    LeaseMultiFileUI selectImageList = lufRentalContract.getSelectImageList();
                    reqDoLeaseFileCys.setOfficeSpace(selectImageList.images.get(fragment.flag));
                }
                if (TextUtils.equals("" + fragment.flag, "" + lufOtherInformation.hashCode())) {
                    LeaseMultiFileUI selectImageList = lufOtherInformation.getSelectImageList();
                    reqDoLeaseFileCys.setOtherInfo(selectImageList.images.get(fragment.flag));
                }
            }
            // The single-image sections are checked in order: account licence, then ID front, then
            // ID back. Each must pass before its image data is set and the next one is checked.
            if (!ivAccountOpening.checkParams()) {
                return;
            }
            String selectImageData = ivAccountOpening.getSelectImageData();
            reqDoLeaseFileCys.setOpeningPermit(selectImageData);

            if (!ivLegalPersonUnreverseIdCard.checkParams()) {
                return;
            }
            String selectImageData1 = ivLegalPersonUnreverseIdCard.getSelectImageData();
            reqDoLeaseFileCys.setLegalIdCardFront(selectImageData1);

            if (!ivLegalPersonReverseIdCard.checkParams()) {
                return;
            }
            String selectImageData2 = ivLegalPersonReverseIdCard.getSelectImageData();
            reqDoLeaseFileCys.setLegalIdCardCon(selectImageData2);

            // Reached only when every section has passed its check and its images have been copied
            // into the request.
            getViewModel().commitData(reqDoLeaseFileCys);
        }
    }

    /**
     * Joins each file's image URL with a comma after every entry. For example, URLs "a" and "b"
     * give "a,b,". A null or empty list gives "".
     */
    private String getImageListParam(List<EProcessFile> selectImages) {
        String param = "";
        if (selectImages == null) {
            return param;
        }
        if (selectImages.isEmpty()) {
            return param;
        }
        for (EProcessFile file : selectImages) {
            param += file.getImagUrl() + ",";
        }
        return param;
    }

    /**
     * The annotation ties this method to the view model's live data, which supplies the message
     * shown after commitData succeeds.
     */
    @LiveDataMatch
    public void onSuccess(String msg) {
        // The dialog cannot be cancelled and hides its cancel button, so OK is the only way out.
        // OK tells RxBus subscribers the upload succeeded, then finishes the activity.
        showDialog(new DialogBuilder().setGravity(Gravity.CENTER).setMessage(msg)
                .setCancelable(false).setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
                    finish();
                }));
    }
}
