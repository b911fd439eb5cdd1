/*
 * Collects a lease applicant's driver documents for editing and sends them on for submission. The
 * request and any existing files arrive as JSON extras, and Gson parses them in onCreate. initView
 * puts multi-image and single-image upload fragments into two containers. When the marriage value
 * is "2" the spouse fragments are shown, otherwise hidden. initData fills the fragments with files
 * already on record. Pressing Next checks the fragments in a fixed order and copies each selection
 * into the request, stopping at the first failed check. It then calls the view model's commitData,
 * and onSuccess shows a dialog that posts RxBusApplyFileSuccess and closes the screen.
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
import com.example.liblease.modle.LeaseEditApplyUploadNextDriverModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseDriverFileEdit;
import com.example.liblease.rsp.RspLeaseFilePersonBoss;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.EProcessFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 租车申请资料编辑：上传司机资料
 */
public class LeaseEditApplyUploadNextDriverActivity extends AbstractLifecycleActivity<LeaseEditApplyUploadNextDriverModle>
        implements View.OnClickListener {

    /**
     * Multi-image fragments. onClick finds which request field each one fills by comparing a
     * fragment's flag with that fragment's hashCode.
     */
    private LeaseMultiFileFragment
            lufBankFlow,lufCreditReportSelf,lufCreditReportSpouse,lufDeposit,lufTransport,
            lufProofOfProperty;

    /**
     * Single-image fragments. Four of them (both spouse ID sides, the spouse household page and
     * the marriage certificate) are shown only when isMarry is "2", and onClick checks them only
     * then.
     */
    private LeaseSingleFileFragment
            ivUnreverseIdCard,ivReverseIdCard,ivAccountBookHome,ivAccountBookSelf,
    ivAccountBookSpouse,ivMarriageCertificate,ivDeed,ivDrivingLicense;

    private String isMarry;//婚姻状态，"2"为已婚，已婚时需要补充配偶资料

    /**
     * Passed to every creatMultiFile call but to no creatSingleFile call, so onClick's loop covers
     * the list's entries and checks the single-image fragments one by one.
     */
    private List<LeaseFileBaseFragment> fragments;

    private Button btNext;

    /**
     * Parsed from the intent. onClick writes the validated selections into it before handing it to
     * commitData, so it must be non-null by the time Next is pressed.
     */
    private ReqDoLeaseDriverFileEdit reqDoLeaseDriverFile;

    /**
     * Files already on record, used only by initData to pre-fill the fragments. It is null when
     * the extra is missing or empty, and then nothing is pre-filled.
     */
    private RspLeaseFilePersonBoss rspLeaseFilePersonBoss;


    /***
     * @param context 上下文
     * @param reqDoLeaseDriverFileJson  申请资料 json -> {@link ReqDoLeaseDriverFileEdit}
     * @param rspLeaseFilePersonBossJson  已有资料 json -> {@link RspLeaseFilePersonBoss}
     */
    public static void startContentUI(Context context ,String reqDoLeaseDriverFileJson ,String rspLeaseFilePersonBossJson) {
        // The extra keys must match the getStringExtra keys in onCreate. Either JSON argument may
        // be null or empty, which leaves the matching field null.
        Intent intent = new Intent(context,LeaseEditApplyUploadNextDriverActivity.class);
        intent.putExtra("reqDoLeaseDriverFile",reqDoLeaseDriverFileJson);
        intent.putExtra("rspLeaseFilePersonBoss",rspLeaseFilePersonBossJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_next_driver_activity);
        String reqDoLeaseDriverFile = getIntent().getStringExtra("reqDoLeaseDriverFile");
        // An empty or missing extra skips parsing, so the field stays null instead of Gson
        // receiving an empty string.
        if(!TextUtils.isEmpty(reqDoLeaseDriverFile)) {
            this.reqDoLeaseDriverFile = new Gson().fromJson(reqDoLeaseDriverFile,ReqDoLeaseDriverFileEdit.class);
        }

        String rspLeaseFilePersonBoss = getIntent().getStringExtra("rspLeaseFilePersonBoss");
        if(!TextUtils.isEmpty(rspLeaseFilePersonBoss)) {
            this.rspLeaseFilePersonBoss = new Gson().fromJson(rspLeaseFilePersonBoss,RspLeaseFilePersonBoss.class);
        }

        // Parsing must come first because initView reads the marriage value from the request.
        // initData must come after initView because it writes into the fragments initView creates.
        initView();

        initData();
    }


    private void initView(){

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction manager = fragmentManager.beginTransaction();
        // 4 is only the starting capacity. Six multi-image fragments are passed to this list
        // below.
        fragments = new ArrayList<>(4);
        if(reqDoLeaseDriverFile != null){
            isMarry = reqDoLeaseDriverFile.getMarriage();
        }
        // Each call passes the same container, the shared transaction, a title, a hint and a limit
        // of 6 images. The last flag is true for bank flow and own credit report, follows the
        // married check for the spouse report, and is false for deposit, freight and other
        // property.
        lufBankFlow = LeaseUtils.creatMultiFile(fragments,R.id.ll_multi_content,manager,"近半年银行流水",
                "请拍摄近半年流水，最多6张",6,true,true);

        lufCreditReportSelf = LeaseUtils.creatMultiFile(fragments,R.id.ll_multi_content,manager,"本人征信报告",
                "请拍摄本人征信报告，最多6张",6,true,true);

        lufCreditReportSpouse = LeaseUtils.creatMultiFile(fragments,R.id.ll_multi_content,manager,"配偶征信报告",
                "请拍摄配偶征信报告，最多6张",6,true, TextUtils.equals("2",isMarry));

        lufDeposit = LeaseUtils.creatMultiFile(fragments,R.id.ll_multi_content,manager,"定期存款单",
                "请拍摄定期存款单，最多6张",6,true,false);

        lufTransport = LeaseUtils.creatMultiFile(fragments,R.id.ll_multi_content,manager,"历史货运单据",
                "请拍摄历史货运单据，最多6张",6,true,false);


        lufProofOfProperty = LeaseUtils.creatMultiFile(fragments,R.id.ll_multi_content,manager,"其他财产证明",
                "请拍摄其他财产证明，最多6张",6,true,false);

        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        // isMarry is read from the request at the start of this method, so the married-only
        // arguments follow it at creation. Whether the spouse fragments are shown
        // is decided by the show/hide transaction below.
        ivUnreverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"配偶身份证正面", "",true, TextUtils.equals("2",isMarry),1);
        ivReverseIdCard = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"配偶身份证反面", "",true,TextUtils.equals("2",isMarry),6);
        ivAccountBookHome = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"户口本户主页", "",true,true,1);
        ivAccountBookSelf = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"户口本本人页", "",true,true,1);
        ivAccountBookSpouse = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"户口本配偶页", "",true,TextUtils.equals("2",isMarry),6);
        ivMarriageCertificate = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"结婚证内页", "",true,TextUtils.equals("2",isMarry),6);
        ivDeed = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"房产证内页", "",true,true,6);
        ivDrivingLicense = LeaseUtils.creatSingleFile(R.id.ll_single_content,manager,"车辆行驶证", "",true,false,2);


        // Without a request there is no marriage state, so only the fragment additions are
        // committed and the show/hide transaction below is never reached.
        if(reqDoLeaseDriverFile == null){
            manager.commit();
            return;
        }

        // Reads the same value stored into isMarry at the start of this method, so the show/hide
        // choice matches the flags used at creation.
        isMarry = reqDoLeaseDriverFile.getMarriage();
        // Any value other than "2", including a null marriage field, takes the hide branch. The
        // spouse fragments stay added but invisible, and onClick skips their checks.
        if(TextUtils.equals("2",isMarry)){//已婚，显示配偶资料
            manager.show(lufCreditReportSpouse)
                    .show(ivReverseIdCard)
                    .show(ivUnreverseIdCard)
                    .show(ivAccountBookSpouse)
                    .show(ivMarriageCertificate)
                    .commit();
        }else{
            manager.hide(lufCreditReportSpouse)
                    .hide(ivReverseIdCard)
                    .hide(ivUnreverseIdCard)
                    .hide(ivAccountBookSpouse)
                    .hide(ivMarriageCertificate)
                    .commit();
        }
    }


    private void initData() {

        //回显已有资料
        if(rspLeaseFilePersonBoss == null){
            return;
        }

        // creatImageList splits the stored comma-separated URL string into file entries. A null or
        // empty field gives an empty list, so a fragment is always given a list, never null.
        List<EProcessFile> selectImageData = creatImageList(rspLeaseFilePersonBoss.getFundFlow());
        lufBankFlow.setImageList(selectImageData);

        List<EProcessFile> selectImageData2 = creatImageList(rspLeaseFilePersonBoss.getInvestationOfMe());
        lufCreditReportSelf.setImageList(selectImageData2);

        List<EProcessFile> selectImageData3 = creatImageList(rspLeaseFilePersonBoss.getInvestationOfMate());
        lufCreditReportSpouse.setImageList(selectImageData3);

        List<EProcessFile> selectImageData4 = creatImageList(rspLeaseFilePersonBoss.getDepositSlip());
        lufDeposit.setImageList(selectImageData4);

        List<EProcessFile> selectImageData5 = creatImageList(rspLeaseFilePersonBoss.getBillWayHistory());
        lufTransport.setImageList(selectImageData5);

        List<EProcessFile> selectImageData6 = creatImageList(rspLeaseFilePersonBoss.getOtherFund());
        lufProofOfProperty.setImageList(selectImageData6);

        String selectImageData7 = rspLeaseFilePersonBoss.getMateIdCardFront();
        // Single-image fragments get the raw stored string, which may be null when that document
        // was never uploaded.
        ivUnreverseIdCard.setImageUrl(selectImageData7);


        String selectImageData8 = rspLeaseFilePersonBoss.getMateIdCardCon();
        ivReverseIdCard.setImageUrl(selectImageData8);

        String selectImageData9 = rspLeaseFilePersonBoss.getRegisterBookOwer();
        ivAccountBookHome.setImageUrl(selectImageData9);

        String selectImageData10 = rspLeaseFilePersonBoss.getRegisterBookMe();
        ivAccountBookSelf.setImageUrl(selectImageData10);

        String selectImageData11 = rspLeaseFilePersonBoss.getRegisterBookMate();
        ivAccountBookSpouse.setImageUrl(selectImageData11);

        String selectImageData12 = rspLeaseFilePersonBoss.getMarriageCert();
        ivMarriageCertificate.setImageUrl(selectImageData12);

        String selectImageData13 = rspLeaseFilePersonBoss.getHouseCert();
        ivDeed.setImageUrl(selectImageData13);

        String selectImageData14 = rspLeaseFilePersonBoss.getEmployDrivingLicense();
        ivDrivingLicense.setImageUrl(selectImageData14);
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.bt_next) {

            // An empty list leaves the request untouched and commitData is not called.
            if(fragments.isEmpty()){
                return;
            }

            // Checks run in list order, and the first fragment whose checkParams returns false
            // ends the whole click. Selections copied for earlier fragments stay set on the
            // request and are overwritten on the next attempt.
            for (LeaseFileBaseFragment fragment : fragments) {
                if(fragment.checkParams()){
                    // The flag and hashCode are compared as strings, so exactly one of these six
                    // blocks matches when a flag equals one of the six multi-image fragments' hash
                    // codes. The flag is also the key used to take that fragment's images from
                    // getSelectImageList().images.
                    if(TextUtils.equals(""+fragment.flag,""+lufBankFlow.hashCode())){
                        LeaseMultiFileUI selectImageList = lufBankFlow.getSelectImageList();
                        reqDoLeaseDriverFile.setFundFlow(selectImageList.images.get(fragment.flag));
                    }
                    if(TextUtils.equals(""+fragment.flag,""+lufCreditReportSelf.hashCode())){
                        LeaseMultiFileUI selectImageList = lufCreditReportSelf.getSelectImageList();
                        reqDoLeaseDriverFile.setInvestationOfMe(selectImageList.images.get(fragment.flag));
                    }

                    if(TextUtils.equals(""+fragment.flag,""+lufCreditReportSpouse.hashCode())){
                        LeaseMultiFileUI selectImageList = lufCreditReportSpouse.getSelectImageList();
                        reqDoLeaseDriverFile.setInvestationOfMate(selectImageList.images.get(fragment.flag));
                    }

                    if(TextUtils.equals(""+fragment.flag,""+lufDeposit.hashCode())){
                        LeaseMultiFileUI selectImageList = lufDeposit.getSelectImageList();
                        reqDoLeaseDriverFile.setDepositSlip(selectImageList.images.get(fragment.flag));
                    }

                    if(TextUtils.equals(""+fragment.flag,""+lufTransport.hashCode())){
                        LeaseMultiFileUI selectImageList = lufTransport.getSelectImageList();
                        reqDoLeaseDriverFile.setBillWayHistory(selectImageList.images.get(fragment.flag));
                    }

                    if(TextUtils.equals(""+fragment.flag,""+lufProofOfProperty.hashCode())){
                        LeaseMultiFileUI selectImageList = lufProofOfProperty.getSelectImageList();
                        reqDoLeaseDriverFile.setOtherFund(selectImageList.images.get(fragment.flag));
                    }
                }else{
                    return;
                }
            }

            // Spouse documents are checked in this order: ID front, ID back, household page,
            // marriage certificate. A failure returns before any later field is set.
            if(TextUtils.equals("2",isMarry)){
                //已婚时校验配偶资料
                if(!ivUnreverseIdCard.checkParams()){
                    return;
                }
                String selectImageData = ivUnreverseIdCard.getSelectImageData();
                reqDoLeaseDriverFile.setMateIdCardFront(selectImageData);

                if(!ivReverseIdCard.checkParams()){
                    return;
                }
                String selectImageData2 = ivReverseIdCard.getSelectImageData();
                reqDoLeaseDriverFile.setMateIdCardCon(selectImageData2);

                if(!ivAccountBookSpouse.checkParams()){
                    return;
                }
                String selectImageData3 = ivAccountBookSpouse.getSelectImageData();
                reqDoLeaseDriverFile.setRegisterBookMate(selectImageData3);

                if(!ivMarriageCertificate.checkParams()){
                    return;
                }
                String selectImageData4 = ivMarriageCertificate.getSelectImageData();
                reqDoLeaseDriverFile.setMarriageCert(selectImageData4);
            }

            // Household head page, own household page and property deed are checked whether or not
            // the applicant is married, and any failure stops the submission.
            if(!ivAccountBookHome.checkParams()){
                return;
            }
            String selectImageData5 = ivAccountBookHome.getSelectImageData();
            reqDoLeaseDriverFile.setRegisterBookOwer(selectImageData5);

            if(!ivAccountBookSelf.checkParams()){
                return;
            }
            String selectImageData6 = ivAccountBookSelf.getSelectImageData();
            reqDoLeaseDriverFile.setRegisterBookMe(selectImageData6);

            if(!ivDeed.checkParams()){
                return;
            }
            String selectImageData7 = ivDeed.getSelectImageData();
            reqDoLeaseDriverFile.setHouseCert(selectImageData7);

            ivDrivingLicense.checkParams();//结果不影响提交
            // Whatever the driving-licence fragment returns is copied onto the request, whether or
            // not its check passed.
            String selectImageData9 = ivDrivingLicense.getSelectImageData();
            reqDoLeaseDriverFile.setVehicleDrivingPermit(selectImageData9);

            //验证通过-提交
            getViewModel().commitData(reqDoLeaseDriverFile);
        }
    }




    /**
     * Joins each file's URL followed by a comma. For entries "a" and "b" the loop gives "a,b,",
     * with a trailing comma. A null or empty list gives "".
     */
    private String getImageListParam(List<EProcessFile> value) {
        String imageUrls = "";
        if(value == null){
            return  "";
        }

        if(value.isEmpty()){
            return  "";
        }

        Iterator<EProcessFile> iterator = value.iterator();
        while (iterator.hasNext()) {
            imageUrls += iterator.next().getImagUrl()+",";
        }

        return imageUrls;
    }

    /**
     * Splits on commas, making one EProcessFile per piece. "a,b" gives two entries, and "a,b,"
     * also gives two because String.split drops trailing empty pieces. A null or empty input
     * returns an empty list. The 5 is only the starting capacity.
     */
    private List<EProcessFile> creatImageList(String result) {
        List<EProcessFile> arrayList = new ArrayList<>(5);
        if(!TextUtils.isEmpty(result)){
            List<String> list = Arrays.asList(result.split(","));
            for (String s : list) {
                EProcessFile eProcessFile = new EProcessFile();
                eProcessFile.setImagUrl(s);
                arrayList.add(eProcessFile);
            }
        }
        return arrayList;
    }


    @LiveDataMatch
    public void onSuccess(String msg){
        // Shows the message in a centred dialog with no cancel button that cannot be dismissed. OK
        // posts RxBusApplyFileSuccess(true) and only then finishes this activity.
        showDialog(
                new DialogBuilder()
                        .setGravity(Gravity.CENTER)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setHideCancel(true)
                        .setOKTextColor("确定",R.color.color_3c75ed)
                        .setOkListener((dialog, which) -> {
                            RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
                            finish();
                        })
        );
    }

}
