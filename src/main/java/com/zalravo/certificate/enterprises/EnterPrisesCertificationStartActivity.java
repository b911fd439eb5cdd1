package com.zalravo.certificate.enterprises;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.CertificateRoleChangeActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.enterprises.model.EnterPriseModel;
import com.zalravo.certificate.enterprises.req.ReqEnterPriseCertification;
import com.zalravo.certificate.enterprises.req.RespCompanyInfo;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.FileOpenUtils;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 物流企业认证：首次提交企业资料（营业执照、道路运输经营许可证、法人或委托注册人证件）
 */
public class EnterPrisesCertificationStartActivity extends AbstractLifecycleActivity<EnterPriseModel> implements View.OnClickListener {

    /**
     * Each upload slot has a pick code and a delete code. All fourteen must stay distinct, because
     * onActivityResult dispatches on the code alone.
     */
    private static final int REQUEST_CODE_V1 = 0x91;
    private static final int REQUEST_CODE_V1_DELTE = 0x92;
    private static final int REQUEST_CODE_V2 = 0x93;
    private static final int REQUEST_CODE_V2_DELTE = 0x94;
    private static final int REQUEST_CODE_V3 = 0x95;
    private static final int REQUEST_CODE_V3_DELTE = 0x96;
    private static final int REQUEST_CODE_V4 = 0x97;
    private static final int REQUEST_CODE_V4_DELTE = 0x98;
    private static final int REQUEST_CODE_V5 = 0x99;
    private static final int REQUEST_CODE_V5_DELTE = 0x991;
    private static final int REQUEST_CODE_V6 = 0x992;
    private static final int REQUEST_CODE_V6_DELTE = 0x993;
    private static final int REQUEST_CODE_V7 = 0x994;
    private static final int REQUEST_CODE_V7_DELTE = 0x995;

    private AppToolber mAppToolber;
    private RadioButton mRadioTrue;
    private RadioButton mRadioFalse;
    private ComCertificationUploadImgView nmRoadTransportLicense;
    private ComCertificationUploadImgView nmBusinessLicense;
    private ComCertificationUploadImgView nmLetterAttorney;
    private ComCertificationUploadImgView nmRegistrantIdcard;
    private ComCertificationUploadImgView nmRegistrantIdcardBack;
    private ComCertificationUploadImgView nmLegalPersonIdcard;
    private ComCertificationUploadImgView nmLegalPersonIdcardBack;
    private InputViewEdit mTvContact;
    private InputViewEdit mTvContactPhoneNumber;
    private InputViewClick mTvEnterpriseName;
    private InputViewEdit mTvEnterpriseNameCode;
    private InputViewEdit mTvRodatransportNumber;
    private BaseCheckProtocolView bcv;
    /** 最近一次上传的图片位置，upLoadPicSuccess 按它写入对应地址 */
    private int flagPic;
    private String isEntrustRegister = "0";// 0:法人代表 1:委托书
    /**
     * One request object collects the uploaded urls across picks and deletes and is reused on
     * every submit.
     */
    private final ReqEnterPriseCertification reqEnterPrise = new ReqEnterPriseCertification();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnterPrisesCertificationStartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprises_certification_start_activity);
        // -1 is the int value of Color.WHITE, the same status color the other screens pass.
        UtilStatus.initStatus(this, -1);
        initView();
        initListener();
        // This runs after initListener so the change listener fires and shows only the
        // legal-person slots. A button that is already checked sends no change event.
        mRadioTrue.setChecked(true);
    }

    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        mRadioTrue = findViewById(R.id.radioTrue);
        mRadioFalse = findViewById(R.id.radioFalse);
        mTvContact = findViewById(R.id.tv_contact);
        mTvContactPhoneNumber = findViewById(R.id.tv_contact_phoneNumber);
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
        mTvEnterpriseNameCode = findViewById(R.id.tv_enterprise_name_code);
        // The credit code field starts greyed and disabled. It is enabled only when the chosen
        // company has no tax id.
        mTvEnterpriseNameCode.getEditText().setTextColor(Color.parseColor("#B2B2B2"));
        mTvEnterpriseNameCode.getEditText().setMaxLines(2);
        mTvEnterpriseNameCode.setEnabled(false);
        mTvRodatransportNumber = findViewById(R.id.tv_rodatransport_number);
        nmRoadTransportLicense = findViewById(R.id.road_transport_license);
        nmBusinessLicense = findViewById(R.id.business_license);
        nmLetterAttorney = findViewById(R.id.letter_attorney);
        nmRegistrantIdcard = findViewById(R.id.registrant_idcard);
        nmRegistrantIdcardBack = findViewById(R.id.registrant_idcard_back);
        nmLegalPersonIdcard = findViewById(R.id.legal_person_idcard);
        nmLegalPersonIdcardBack = findViewById(R.id.legal_person_idcard_back);
        bcv = findViewById(R.id.bcv);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_change_role).setOnClickListener(this);

        nmRoadTransportLicense.setImgRequestCode(REQUEST_CODE_V1);
        nmRoadTransportLicense.setImgDeleteRequestCode(REQUEST_CODE_V1_DELTE);
        nmBusinessLicense.setImgRequestCode(REQUEST_CODE_V2);
        nmBusinessLicense.setImgDeleteRequestCode(REQUEST_CODE_V2_DELTE);
        nmLetterAttorney.setImgRequestCode(REQUEST_CODE_V3);
        nmLetterAttorney.setImgDeleteRequestCode(REQUEST_CODE_V3_DELTE);
        // 授权委托书的模板下载
        nmLetterAttorney.setListener1(new ComCertificationUploadImgView.Listener1() {
            @Override
            public void onClickView(View v) {
                DoDoloadFile();
            }
        });
        // Registrant ID back uses V6 and legal-person ID front uses V5, so the code numbers do not
        // follow slot order; onActivityResult pairs them the same way.
        nmRegistrantIdcard.setImgRequestCode(REQUEST_CODE_V4);
        nmRegistrantIdcard.setImgDeleteRequestCode(REQUEST_CODE_V4_DELTE);
        nmRegistrantIdcardBack.setImgRequestCode(REQUEST_CODE_V6);
        nmRegistrantIdcardBack.setImgDeleteRequestCode(REQUEST_CODE_V6_DELTE);
        nmLegalPersonIdcard.setImgRequestCode(REQUEST_CODE_V5);
        nmLegalPersonIdcard.setImgDeleteRequestCode(REQUEST_CODE_V5_DELTE);
        nmLegalPersonIdcardBack.setImgRequestCode(REQUEST_CODE_V7);
        nmLegalPersonIdcardBack.setImgDeleteRequestCode(REQUEST_CODE_V7_DELTE);
    }

    // 文件下载
    public void DoDoloadFile() {
        // The template is fetched only after both storage permissions are granted. If they are
        // refused, nothing is downloaded.
        PermissionUtil.checkPermissions(this, "星河物流需申请您的文件存储权限,以便您可以正常使用文件保存、查看功能。拒绝或取消授权不影响使用其他服务"
                , new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        getViewModel().loadFile("http://files.example/202107081028458112615.docx");
                    }
                });
    }

    private void initListener() {
        // Back asks for confirmation before closing. The statistics event is sent on every tap,
        // whether or not the user confirms.
        mAppToolber.setLeftOnClickListener(v -> {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setMessage("确定要放弃认证么？");
            dialogBuilder.setOKText("确认");
            dialogBuilder.setCancelText("取消");
            dialogBuilder.setOkListener((di, which) -> {
                di.dismiss();
                finish();
            });
            showDialog(dialogBuilder);
            ZStatistics.onViewClick(this, "auth_3&back");
        });
        mAppToolber.setRightOnClickListener(v -> {
            AMainServer server = AMainServer.getPluginServer();
            // Without a plugin server, the service button only records the statistics event.
            if (null != server) {
                server.showLineServerPhone(this);
            }
            ZStatistics.onViewClick(this, "auth_3&Service");
        });
        // The current time is appended as _t, so each open requests a distinct URL.
        bcv.setOnClickContentListener(() -> X5WebActivity.startContentUI(EnterPrisesCertificationStartActivity.this, "信息采集授权协议", HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + new Date().getTime() + "#/infoCollection"));
        // 法人代表办理：上传法人身份证；委托办理：上传授权委托书和注册人身份证
        mRadioTrue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Submit validation reads this flag to decide which ID papers are required.
                isEntrustRegister = "0";
                nmLetterAttorney.setVisibility(View.GONE);
                nmRegistrantIdcard.setVisibility(View.GONE);
                nmRegistrantIdcardBack.setVisibility(View.GONE);
                nmLegalPersonIdcard.setVisibility(View.VISIBLE);
                nmLegalPersonIdcardBack.setVisibility(View.VISIBLE);
                // Unchecking the other button keeps the pair exclusive. Its listener ignores
                // unchecked events, so this cannot loop back.
                mRadioFalse.setChecked(false);
                ZStatistics.onViewClick(this, "auth_3&corporation");
            }
        });
        mRadioFalse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isEntrustRegister = "1";
                nmLetterAttorney.setVisibility(View.VISIBLE);
                nmRegistrantIdcard.setVisibility(View.VISIBLE);
                nmRegistrantIdcardBack.setVisibility(View.VISIBLE);
                nmLegalPersonIdcard.setVisibility(View.GONE);
                nmLegalPersonIdcardBack.setVisibility(View.GONE);
                // This mirrors the legal-person branch: clearing the other button's check does
                // nothing in that button's listener.
                mRadioTrue.setChecked(false);
                ZStatistics.onViewClick(this, "auth_3&corporation");
            }
        });
        // 选择企业后带出统一社会信用代码；没有代码时由用户填写
        mTvEnterpriseName.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int position, InputViewClick tip, String content) {
                new SelectCompanyInfoDialog(EnterPrisesCertificationStartActivity.this, getViewModel(), new SelectCompanyInfoDialog.Callback() {
                    @Override
                    public void onClickOK(Dialog dialog, RespCompanyInfo result) {
                        dialog.dismiss();
                        mTvEnterpriseName.setContent(result.getBusinessLicenseName());
                        // With no tax id, the field is enabled and cleared for manual entry.
                        // Otherwise the returned code is filled in and the field stays disabled.
                        if (TextUtils.isEmpty(result.getTaxId())) {
                            mTvEnterpriseNameCode.setEnabled(true);
                            mTvEnterpriseNameCode.setContent("");
                        } else {
                            mTvEnterpriseNameCode.setEnabled(false);
                            mTvEnterpriseNameCode.setContent(result.getTaxId());
                        }
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or delete leaves both the slot image and its stored url unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_V1:
                upload(nmRoadTransportLicense, requestCode, resultCode, data, 12, "auth_3&Certificate1");
                break;
            case REQUEST_CODE_V1_DELTE:
                // A delete also clears the stored url, so submit validation treats the slot as
                // empty again.
                nmRoadTransportLicense.setStencilImg();
                reqEnterPrise.setTransportUrl("");
                break;
            case REQUEST_CODE_V2:
                upload(nmBusinessLicense, requestCode, resultCode, data, 11, "auth_3&Certificate2");
                break;
            case REQUEST_CODE_V2_DELTE:
                nmBusinessLicense.setStencilImg();
                reqEnterPrise.setBusiLicUrl("");
                break;
            case REQUEST_CODE_V3:
                upload(nmLetterAttorney, requestCode, resultCode, data, 14, "auth_3&Certificate4");
                break;
            case REQUEST_CODE_V3_DELTE:
                nmLetterAttorney.setStencilImg();
                reqEnterPrise.setNonLegalAuthUrl("");
                break;
            case REQUEST_CODE_V4:
                upload(nmRegistrantIdcard, requestCode, resultCode, data, 15, "auth_3&Certificate3");
                break;
            case REQUEST_CODE_V4_DELTE:
                nmRegistrantIdcard.setStencilImg();
                reqEnterPrise.setNonLegalIdCardUrl("");
                break;
            case REQUEST_CODE_V5:
                upload(nmLegalPersonIdcard, requestCode, resultCode, data, 16, "auth_3&Certificate3");
                break;
            case REQUEST_CODE_V5_DELTE:
                nmLegalPersonIdcard.setStencilImg();
                reqEnterPrise.setLegalIdCardUrl("");
                break;
            case REQUEST_CODE_V6:
                upload(nmRegistrantIdcardBack, requestCode, resultCode, data, 18, "auth_3&Certificate3");
                break;
            case REQUEST_CODE_V6_DELTE:
                nmRegistrantIdcardBack.setStencilImg();
                reqEnterPrise.setNonLegalIdCardBackUrl("");
                break;
            case REQUEST_CODE_V7:
                upload(nmLegalPersonIdcardBack, requestCode, resultCode, data, 19, "auth_3&Certificate3");
                break;
            case REQUEST_CODE_V7_DELTE:
                nmLegalPersonIdcardBack.setStencilImg();
                reqEnterPrise.setLegalIdCardBackUrl("");
                break;
        }
    }

    private void upload(ComCertificationUploadImgView view, int requestCode, int resultCode, Intent data, int flag, String event) {
        // The view must take the result first, because getEImg only then holds the newly picked
        // file.
        view.onActivityResult_2(requestCode, resultCode, data);
        // The flag is set before the upload starts so the success callback can file the url under
        // this slot.
        flagPic = flag;
        getViewModel().upLoadPic(view.getEImg().getPath());
        ZStatistics.onViewClick(this, event);
    }

    /**
     * 上传文件成功
     */
    @LiveDataMatch
    public void upLoadPicSuccess(String url) {
        // Flags map to fields as follows: 11 business licence, 12 transport licence, 14
        // authorisation letter, 15 and 18 registrant ID front and back, 16 and 19 legal-person ID
        // front and back. Any other flag stores nothing.
        switch (flagPic) {
            case 11:
                reqEnterPrise.setBusiLicUrl(url);
                break;
            case 12:
                reqEnterPrise.setTransportUrl(url);
                break;
            case 14:
                reqEnterPrise.setNonLegalAuthUrl(url);
                break;
            case 15:
                reqEnterPrise.setNonLegalIdCardUrl(url);
                break;
            case 16:
                reqEnterPrise.setLegalIdCardUrl(url);
                break;
            case 18:
                reqEnterPrise.setNonLegalIdCardBackUrl(url);
                break;
            case 19:
                reqEnterPrise.setLegalIdCardBackUrl(url);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // Text fields are copied into the request on every tap, so edits made after a failed
            // check are picked up.
            reqEnterPrise.setIsEntrustRegister(isEntrustRegister);
            reqEnterPrise.setContacter(mTvContact.getContent());
            reqEnterPrise.setContacterPhone(mTvContactPhoneNumber.getContent());
            reqEnterPrise.setCompanyName(mTvEnterpriseName.getContent());
            reqEnterPrise.setTaxId(mTvEnterpriseNameCode.getContent());
            reqEnterPrise.setTransportNo(mTvRodatransportNumber.getContent());
            reqEnterPrise.setPromoteType("3");
            // Checks run in screen order and stop at the first gap with a toast. Nothing is sent
            // until all of them pass.
            if (TextUtils.isEmpty(reqEnterPrise.getTransportUrl())) {
                showToast("道路运输经营许可证不能为空！");
                return;
            }
            if (TextUtils.isEmpty(reqEnterPrise.getBusiLicUrl())) {
                showToast("营业执照不能为空！");
                return;
            }
            // Entrusted registration needs the letter and both sides of the registrant's ID. Any
            // other value of the flag needs both sides of the legal person's ID.
            if (TextUtils.equals("1", isEntrustRegister)) {
                if (TextUtils.isEmpty(reqEnterPrise.getNonLegalAuthUrl())) {
                    showToast("授权委托书照片不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(reqEnterPrise.getNonLegalIdCardUrl())) {
                    showToast("注册人身份证正面照片不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(reqEnterPrise.getNonLegalIdCardBackUrl())) {
                    showToast("注册人身份证反面照片不能为空！");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(reqEnterPrise.getLegalIdCardUrl())) {
                    showToast("注册人身份证正面照片不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(reqEnterPrise.getLegalIdCardBackUrl())) {
                    showToast("注册人身份证反面照片不能为空！");
                    return;
                }
            }
            // The protocol box is checked last, only after every required image is present.
            if (!bcv.getCheck()) {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setHideCancel(true).setTitle("温馨提示").setMessage("请阅读并勾选用户信息采集协议");
                showDialog(dialogBuilder);
                return;
            }
            getViewModel().enterPriseUserPromote(reqEnterPrise, "");
            ZStatistics.onViewClick(this, "auth_3&apply");
        } else if (id == R.id.tv_change_role) {
            CertificateRoleChangeActivity.start(this);
        }
    }

    @LiveDataMatch
    public void enterPriseUserPromoteSuccess(BaseRsp<ResultData> resultDataBaseRsp) {
        // On failure, the server message is shown and the form stays filled for another attempt.
        if (resultDataBaseRsp.success()) {
            EnterpriseCertificationActivity.start(this);
            finish();
        } else {
            showDialogToast(resultDataBaseRsp.getMsg());
        }
    }

    //文件下载成功
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(final String destFile, final String destFileShare) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        // The cancel button is reused as "分享". It shares destFileShare through the file provider
        // authority, while OK opens destFile.
        dialogBuilder.setCancelText("分享");
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("文件保存在:" + destFile);
        dialogBuilder.setOKText("查看文件");
        dialogBuilder.setCancelListener((di, which) -> {
            di.dismiss();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), com.zalravo.lib_zshare.R.mipmap.icon_wechat_friend);
            List<String> shareSenceItems = new ArrayList<>();
            shareSenceItems.add("0");
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = "授权委托书模板";
            shareInfo.content = "";
            shareInfo.thumbnail = bitmap;
            shareInfo.shareSenceItems = shareSenceItems;
            shareInfo.shareType = "TYPE_FILE";
            shareInfo.filePath = destFileShare;
            shareInfo.authority = getResources().getString(R.string.file_authority);
            ZShare.share(EnterPrisesCertificationStartActivity.this, shareInfo);
        });
        dialogBuilder.setOkListener((di, which) -> {
            di.dismiss();
            FileOpenUtils.openFile(EnterPrisesCertificationStartActivity.this, destFile);
        });
        showDialog(dialogBuilder);
    }
}
