/*
 * Shows a screen of document upload slots for a lease application, prefilled from earlier uploads
 * and submitted as an edit request. The launcher passes two JSON strings, which onCreate parses.
 * initView then builds six multi-image and nine single-image fragments in one transaction, and
 * initData fills them from the parsed response. Tapping the next button runs onClick, which checks
 * the slots in a fixed order, copies their images into the request object and hands it to the view
 * model. The spouse slots are shown only when the request's marriage value is "2", and the four
 * spouse single-image slots are checked only then.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.liblease.fragment.LeaseFileBaseFragment;
import com.example.liblease.fragment.LeaseMultiFileFragment;
import com.example.liblease.fragment.LeaseSingleFileFragment;
import com.example.liblease.fragment.entity.LeaseMultiFileUI;
import com.example.liblease.modle.LeaseEditApplyUploadNextBossModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseBossFileEdit;
import com.example.liblease.rsp.RspLeaseFilePersonBoss;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity bound to LeaseEditApplyUploadNextBossModle that acts as its own click listener; only
 * the next button is handled in onClick.
 */
public class LeaseEditApplyUploadNextBossActivity extends AbstractLifecycleActivity<LeaseEditApplyUploadNextBossModle> implements View.OnClickListener {

    private Button btNext;

    private AppToolber appToolber;

    /**
     * Multi-image slots, each created with a limit of six images and copied into the request by
     * the loop in onClick.
     */
    private LeaseMultiFileFragment lufBankFlow;

    private LeaseMultiFileFragment lufCreditReportSelf;

    private LeaseMultiFileFragment lufCreditReportSpouse;

    private LeaseMultiFileFragment lufDeposit;

    private LeaseMultiFileFragment lufTransport;

    private LeaseMultiFileFragment lufProofOfProperty;

    /**
     * Single-image slots. The two ID card slots, ivAccountBookSpouse and ivMarriageCertificate are
     * the spouse slots whose visibility follows the marriage value.
     */
    private LeaseSingleFileFragment ivUnreverseIdCard;

    private LeaseSingleFileFragment ivReverseIdCard;
    //户口本户主页
    private LeaseSingleFileFragment ivAccountBookHome;

    private LeaseSingleFileFragment ivAccountBookSelf;

    private LeaseSingleFileFragment ivAccountBookSpouse;

    private LeaseSingleFileFragment ivMarriageCertificate;

    private LeaseSingleFileFragment ivDeed;

    private LeaseSingleFileFragment ivHireDriverLicense;

    private LeaseSingleFileFragment ivDrivingLicense;

    /**
     * Passed to every creatMultiFile call in initView and iterated in onClick. onClick does
     * nothing when it is empty.
     */
    private List<LeaseFileBaseFragment> fragments;

    /**
     * Request parsed from the launch intent. onClick writes each slot's images into it before
     * commitData. It stays null when the extra is missing or empty.
     */
    private ReqDoLeaseBossFileEdit reqDoLeaseBossFile;

    /**
     * Previously uploaded files, used only by initData to prefill the slots; when it is null,
     * prefilling is skipped.
     */
    private RspLeaseFilePersonBoss rspLeaseFilePersonBoss;

    /**
     * Marriage value read from the request at the end of initView; "2" selects the spouse slots
     * for display and for the checks in onClick.
     */
    private String isMarry;

    /**
     * Launches this screen with the request and the prior-upload response as JSON strings, under
     * the extra keys that onCreate reads back.
     */
    public static void startContentUI(Context context, String reqDoLeaseBossFileEdit, String rspLeaseFilePersonBoss) {
        Intent intent = new Intent(context, LeaseEditApplyUploadNextBossActivity.class);
        intent.putExtra("reqDoLeaseBossFile", reqDoLeaseBossFileEdit);
        intent.putExtra("rspLeaseFilePersonBoss", rspLeaseFilePersonBoss);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_next_boss_activity);
        // Each extra is parsed only when it is non-empty, so a missing extra leaves its field null
        // instead of reaching Gson.
        String stringExtra = getIntent().getStringExtra("reqDoLeaseBossFile");
        if (!TextUtils.isEmpty(stringExtra)) {
            reqDoLeaseBossFile = new Gson().fromJson(stringExtra, ReqDoLeaseBossFileEdit.class);
        }

        String rspLeaseFilePersonBoss = getIntent().getStringExtra("rspLeaseFilePersonBoss");
        if (!TextUtils.isEmpty(rspLeaseFilePersonBoss)) {
            this.rspLeaseFilePersonBoss = new Gson().fromJson(rspLeaseFilePersonBoss, RspLeaseFilePersonBoss.class);
        }
        // initView must run before initData, because initData writes into the fragments that
        // initView creates. The request must be parsed first, because initView reads the marriage
        // value from it.
        initView();
        initData();
    }

    /**
     * Copies the previous upload into the slots. Comma-joined URL strings become image lists for
     * the multi slots, and single URLs go straight to the single slots.
     */
    private void initData() {
        if (rspLeaseFilePersonBoss == null) return;
        List<EProcessFile> imageList = creatImageList(rspLeaseFilePersonBoss.getFundFlow());
        lufBankFlow.setImageList(imageList);

        List<EProcessFile> selfImageList = creatImageList(rspLeaseFilePersonBoss.getInvestationOfMe());
        lufCreditReportSelf.setImageList(selfImageList);

        List<EProcessFile> spouseImageList = creatImageList(rspLeaseFilePersonBoss.getInvestationOfMate());
        lufCreditReportSpouse.setImageList(spouseImageList);

        List<EProcessFile> bankAccountImageList = creatImageList(rspLeaseFilePersonBoss.getDepositSlip());
        lufDeposit.setImageList(bankAccountImageList);

        List<EProcessFile> transportImageList = creatImageList(rspLeaseFilePersonBoss.getBillWayHistory());
        lufTransport.setImageList(transportImageList);

        List<EProcessFile> propertyImageList = creatImageList(rspLeaseFilePersonBoss.getOtherFund());
        lufProofOfProperty.setImageList(propertyImageList);

        String mateIdCardFront = rspLeaseFilePersonBoss.getMateIdCardFront();
        // The mate ID card URLs are set on their slots whether or not those slots end up shown.
        ivUnreverseIdCard.setImageUrl(mateIdCardFront);

        String mateIdCardCon = rspLeaseFilePersonBoss.getMateIdCardCon();
        ivReverseIdCard.setImageUrl(mateIdCardCon);

        String registerBookOwer = rspLeaseFilePersonBoss.getRegisterBookOwer();
        ivAccountBookHome.setImageUrl(registerBookOwer);

        String registerBookMe = rspLeaseFilePersonBoss.getRegisterBookMe();
        ivAccountBookSelf.setImageUrl(registerBookMe);

        String registerBookMate = rspLeaseFilePersonBoss.getRegisterBookMate();
        ivAccountBookSpouse.setImageUrl(registerBookMate);

        String marriageCert = rspLeaseFilePersonBoss.getMarriageCert();
        ivMarriageCertificate.setImageUrl(marriageCert);

        String houseCert = rspLeaseFilePersonBoss.getHouseCert();
        ivDeed.setImageUrl(houseCert);

        String employDrivingLicense = rspLeaseFilePersonBoss.getEmployDrivingLicense();
        ivHireDriverLicense.setImageUrl(employDrivingLicense);

        String employDrivingLicense1 = rspLeaseFilePersonBoss.getEmployDrivingLicense();
        ivDrivingLicense.setImageUrl(employDrivingLicense1);

    }

    /**
     * Adds every upload slot in one FragmentTransaction. That transaction is committed after the
     * marriage check at the end, so all slots and their visibility are applied together.
     */
    private void initView() {
        appToolber = findViewById(R.id.appToolber);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The initial capacity only sizes the backing array; ArrayList grows past it as needed.
        fragments = new ArrayList<>(4);
        // Maximum image count passed to every multi slot, matching the six named in each hint
        // text.
        int fileSize = 6;
        lufBankFlow = LeaseUtils.creatMultiFile(fragments,
                R.id.ll_multi_content,
                fragmentTransaction,
                "近半年银行流水",
                "请拍摄近半年流水，最多6张",
                fileSize,
                true,
                true);
        lufCreditReportSelf = LeaseUtils.creatMultiFile(fragments,
                R.id.ll_multi_content,
                fragmentTransaction,
                "本人征信报告",
                "请拍摄本人征信报告，最多6张",
                fileSize,
                true,
                true);


        // Created like the other slots. Whether it is visible is decided by the show or hide calls
        // at the end of this method.
        lufCreditReportSpouse = LeaseUtils.creatMultiFile(fragments,
                R.id.ll_multi_content,
                fragmentTransaction,
                "配偶征信报告",
                "请拍摄配偶征信报告，最多6张",
                fileSize,
                true,
                TextUtils.equals("2", isMarry));

        lufDeposit = LeaseUtils.creatMultiFile(fragments,
                R.id.ll_multi_content,
                fragmentTransaction,
                "定期存款单",
                "请拍摄定期存款单，最多6张",
                fileSize,
                true,
                false);

        lufTransport = LeaseUtils.creatMultiFile(fragments,
                R.id.ll_multi_content,
                fragmentTransaction,
                "历史货运单据",
                "请拍摄历史货运单据，最多6张",
                fileSize,
                true,
                false);
        lufProofOfProperty = LeaseUtils.creatMultiFile(fragments,
                R.id.ll_multi_content,
                fragmentTransaction,
                "其他财产证明",
                "请拍摄其他财产证明，最多6张",
                fileSize,
                true,
                false);



        // Only this button is wired to the activity's click handler, which is why onClick tests
        // for bt_next.
        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        ivUnreverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "配偶身份证正面",
                "",
                true,
                TextUtils.equals("2", isMarry),
                1);

        ivReverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "配偶身份证反面",
                "",
                true,
                TextUtils.equals("2", isMarry),
                6);

        ivAccountBookHome = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "户口本户主页",
                "",
                true,
                true,
                1);


        ivAccountBookSelf = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "户口本本人页",
                "",
                true,
                true,
                1);

        ivAccountBookSpouse = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "户口本配偶页",
                "",
                true,
                TextUtils.equals("2", isMarry),
                6);

        ivMarriageCertificate = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "结婚证内页",
                "",
                true,
                TextUtils.equals("2", isMarry),
                6);

        ivDeed = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "房产证内页",
                "",
                true,
                true,
                6);


        ivHireDriverLicense = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "聘用司机的A2驾照",
                "",
                true,
                false,
                1);

        ivDrivingLicense = LeaseUtils.creatSingleFile(R.id.ll_single_content, fragmentTransaction,
                "车辆行驶证",
                "",
                true,
                false,
                2);




        // If there is no request, only the slots above are committed, without the show or hide.
        if (reqDoLeaseBossFile == null) {
            fragmentTransaction.commit();
            return;
        }

        // Read only after every slot exists, because the show and hide calls below need the
        // fragment references.
        isMarry = reqDoLeaseBossFile.getMarriage();

        // Both branches commit the same transaction, so the added slots and their visibility take
        // effect together. Any value other than "2", including null, hides the five spouse slots.
        if (TextUtils.equals("2", isMarry)) {
            fragmentTransaction.show(lufCreditReportSpouse);
            fragmentTransaction.show(ivUnreverseIdCard);
            fragmentTransaction.show(ivReverseIdCard);
            fragmentTransaction.show(ivAccountBookSpouse);
            fragmentTransaction.show(ivMarriageCertificate);
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.hide(lufCreditReportSpouse);
            fragmentTransaction.hide(ivUnreverseIdCard);
            fragmentTransaction.hide(ivReverseIdCard);
            fragmentTransaction.hide(ivAccountBookSpouse);
            fragmentTransaction.hide(ivMarriageCertificate);
            fragmentTransaction.commit();
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_next) {

            // Returns without any message when the list is empty, so nothing is checked or
            // submitted.
            if (fragments.isEmpty()) {
                return;
            }

            // Stops at the first slot whose checkParams fails and submits nothing. Values already
            // copied from earlier slots stay on the request.
            for (LeaseFileBaseFragment fragment : fragments) {
                if (!fragment.checkParams()) {
                    return;
                }

                // A slot is matched to its request field by comparing its flag, as text, with the
                // hash code of each multi-slot field. The same flag is then the key used to fetch
                // that slot's images.
                if (TextUtils.equals(fragment.flag + "", lufBankFlow.hashCode() + "")) {
                    //银行流水
                    LeaseMultiFileUI imageList = lufBankFlow.getSelectImageList();
                    reqDoLeaseBossFile.setFundFlow(imageList.images.get(fragment.flag));
                }

                if (TextUtils.equals(fragment.flag + "", lufCreditReportSelf.hashCode() + "")) {
                    LeaseMultiFileUI imageList = lufCreditReportSelf.getSelectImageList();
                    reqDoLeaseBossFile.setInvestationOfMe(imageList.images.get(fragment.flag));
                }

                if (TextUtils.equals(fragment.flag + "", lufCreditReportSpouse.hashCode() + "")) {
                    LeaseMultiFileUI imageList = lufCreditReportSpouse.getSelectImageList();
                    reqDoLeaseBossFile.setInvestationOfMate(imageList.images.get(fragment.flag));
                }

                if (TextUtils.equals(fragment.flag + "", lufDeposit.hashCode() + "")) {
                    LeaseMultiFileUI imageList = lufDeposit.getSelectImageList();
                    reqDoLeaseBossFile.setDepositSlip(imageList.images.get(fragment.flag));
                }
                if (TextUtils.equals(fragment.flag + "", lufTransport.hashCode() + "")) {
                    LeaseMultiFileUI imageList = lufTransport.getSelectImageList();
                    reqDoLeaseBossFile.setBillWayHistory(imageList.images.get(fragment.flag));
                }
                if (TextUtils.equals(fragment.flag + "", lufProofOfProperty.hashCode() + "")) {
                    LeaseMultiFileUI imageList = lufProofOfProperty.getSelectImageList();
                    reqDoLeaseBossFile.setOtherFund(imageList.images.get(fragment.flag));
                }
            }


            // Spouse slots are checked and copied only for marriage value "2". Otherwise their
            // request fields keep whatever the parsed request already held.
            if (TextUtils.equals("2", isMarry)) {


                // Each spouse slot is checked right before its value is read, so a failure leaves
                // the later spouse fields untouched.
                if (!ivUnreverseIdCard.checkParams()) {
                    return;
                }
                String selectImageList1 = ivUnreverseIdCard.getSelectImageData();
                reqDoLeaseBossFile.setMateIdCardFront(selectImageList1);

                if (!ivReverseIdCard.checkParams()) {
                    return;
                }
                String selectImageList2 = ivReverseIdCard.getSelectImageData();
                reqDoLeaseBossFile.setMateIdCardCon(selectImageList2);


                if (!ivAccountBookSpouse.checkParams()) {
                    return;
                }
                String selectImageList5 = ivAccountBookSpouse.getSelectImageData();
                reqDoLeaseBossFile.setRegisterBookMate(selectImageList5);


                if (!ivMarriageCertificate.checkParams()) {
                    return;
                }
                String selectImageList6 = ivMarriageCertificate.getSelectImageData();
                reqDoLeaseBossFile.setMarriageCert(selectImageList6);

            }

            // The remaining checks run for every applicant in this order, so the first failing
            // slot is the one that stops the submit.
            if (!ivAccountBookHome.checkParams()) {
                return;
            }
            String selectImageList4 = ivAccountBookHome.getSelectImageData();
            reqDoLeaseBossFile.setRegisterBookOwer(selectImageList4);


            if (!ivAccountBookSelf.checkParams()) {
                return;
            }
            String selectImageList3 = ivAccountBookSelf.getSelectImageData();
            reqDoLeaseBossFile.setRegisterBookMe(selectImageList3);


            if (!ivDeed.checkParams()) {
                return;
            }
            String selectImageList8 = ivDeed.getSelectImageData();
            reqDoLeaseBossFile.setHouseCert(selectImageList8);


            ivDrivingLicense.checkParams();
            String selectImageList99 = ivDrivingLicense.getSelectImageData();
            reqDoLeaseBossFile.setVehicleDrivingPermit(selectImageList99);


            if (!ivHireDriverLicense.checkParams()) {
                return;
            }
            String selectImageList9 = ivHireDriverLicense.getSelectImageData();
            reqDoLeaseBossFile.setEmployDrivingLicense(selectImageList9);

            // Reached only after every check above has passed; the filled request goes to the view
            // model's commitData.
            getViewModel().commitData(reqDoLeaseBossFile);

        }
    }

    private String getImageListParam(List<EProcessFile> eProcessFileList) {
        String res = "";

        if (eProcessFileList == null) {
            return res;
        }

        if (eProcessFileList.isEmpty()) {
            return res;
        }

        for (EProcessFile eProcessFile : eProcessFileList) {
            res = res + eProcessFile.getImagUrl() + ",";
        }

        return res;
    }

    /**
     * Shows the result message in a centered dialog built as non-cancelable and with the cancel
     * button hidden, so closing it goes through the OK listener.
     */
    @LiveDataMatch
    public void onSuccess(String msg) {
        showDialog(new DialogBuilder()
                .setGravity(Gravity.CENTER)
                .setMessage(msg)
                .setCancelable(false)
                .setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    // The success event is posted before finish, so subscribers to
                    // RxBusApplyFileSuccess hear of the upload as this screen closes.
                    RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
                    finish();
                }));
    }

    /**
     * Turns a comma-joined URL string into one EProcessFile per piece. Null or empty input gives
     * an empty, modifiable list rather than null.
     */
    private List<EProcessFile> creatImageList(String urls) {
        List<EProcessFile> eProcessFiles = new ArrayList<>(5);
        if (TextUtils.isEmpty(urls)) {
            return eProcessFiles;
        }

        // String.split drops trailing empty pieces, so "a,b," gives two files, while ",a" gives an
        // empty URL first and then "a".
        List<String> asList = Arrays.asList(urls.split(","));
        for (String url : asList) {
            EProcessFile eProcessFile = new EProcessFile();
            eProcessFile.setImagUrl(url);
            eProcessFiles.add(eProcessFile);
        }

        return eProcessFiles;
    }
}
