/*
 * Shows an enterprise certification that was rejected in review, so the user can correct the
 * flagged items and send it again. On create it asks the view model for the member's details.
 * onMemberDetailSuccess copies the stored values, URLs and audit flags into fields and into the
 * shared reqEnterPrise. It then hides every input and shows and enables only those whose flag is
 * "1", marking them and listing the reasons. Image picks go through onActivityResult, which
 * records the slot in flagPic so upLoadPicSuccess can store the returned URL. Submit copies the
 * text inputs into the same request, checks that each visible slot has an image and that the
 * protocol box is ticked, then sends it.
 */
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
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.CertificateRoleChangeActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.driver.bean.UserLicenseDetails;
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
 * Handles its own clicks for the toolbar, submit, help, online service and role-change views, and
 * implements ValueCallback with an empty onReceiveValue.
 */
public class EnterPrisesCertificationRejectStepActivity extends AbstractLifecycleActivity<EnterPriseModel> implements
		View.OnClickListener, ValueCallback<String> {
	/**
	 * Request codes come in pairs for each image slot: one for picking an image and one for
	 * deleting it. initImgView gives each pair to its view, and onActivityResult routes on them.
	 * They must stay distinct because they are case labels in that switch.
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
	private AppToolber           mAppToolber;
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
	private LinearLayout llimlegale;
	/**
	 * Code of the slot whose upload was started last (11, 12, 14, 15, 16, 18 or 19).
	 * upLoadPicSuccess reads it to decide where the returned URL belongs.
	 */
	private int flagPic;
	/**
	 * Set in onMemberDetailSuccess to "1", "2" or "3" when the business-licence, transport or
	 * authorization flag is "1". When several match, the last one wins. It stays null when none
	 * match, and it is sent with the submit request.
	 */
	String type;
	/**
	 * Local copies of each slot's current image URL, kept in step with reqEnterPrise. A delete
	 * clears them to "". Submit validation reads reqEnterPrise, not these.
	 */
	private String roadLicenseUrl = "", businessLicenseUrl = "",
			letterAttorneyUrl = "", registrantIdcardUrl = "",
			registrantIdcardBackUrl = "", legalPersonIdcardUrl = "",
			legalPersonIdcardBackUrl = "";
	/**
	 * Single request object that is filled in by loading, uploads, deletes and submit, then passed
	 * to enterPriseUserPromote.
	 */
	private ReqEnterPriseCertification   reqEnterPrise            = new ReqEnterPriseCertification();
	private BaseCheckProtocolView bcv;
	private String isEntrustRegister;// 0:法人代表 1:委托书
	/**
	 * Values as loaded from the member details. They are only used to fill the views and the
	 * request in onMemberDetailSuccess.
	 */
	private String contacter;
	private String contacterPhone;
	private String companyName;
	private String transportNo;
	private String transportUrl;
	private String busiLicUrl;
	private String nonLegalAuthUrl;
	private String legalIdCardUrl;
	private String legalIdCardBackUrl;
	private String nonLegalIdCardUrl;
	private String nonLegalIdCardBackUrl;
	/**
	 * Review flags for each document. "1" means the document was rejected and its inputs are shown
	 * for correction; any other value, including null, keeps them hidden.
	 */
	private String busiLicRiskAudit,transportRiskAudit,nonLegalAuthRiskAudit,legalIdCardRiskAudit,
			legalIdCardBackRiskAudit,nonLegalIdCardRiskAudit,nonLegalIdCardBackRiskAudit;
	/**
	 * Rejection reasons for each document, separated by ";" and split into a list in setViewColor.
	 */
	private String transportRiskAuditContent,busiLicRiskAuditContent,nonLegalAuthRiskAuditContent,
			legalIdCardRiskAuditContent,legalIdCardBackRiskAuditContent,nonLegalIdCardRiskAuditContent,
			nonLegalIdCardBackRiskAuditContent;
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, EnterPrisesCertificationRejectStepActivity.class));
	}
	/**
	 * Views and listeners are set up before the detail request, because its result writes into
	 * those views and fires the radio listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enterprises_certification_step_rejected_activity);
		UtilStatus.initStatus(this, -1);
		initView();
		initListener();
		getViewModel().getMemberDetail();//获取企业详情
	}
	/**
	 * Looks up all views and routes clicks on the toolbar, vehicle-type row, submit, help, service
	 * and role-change views to onClick.
	 */
	private void initView() {
		this.mAppToolber = findViewById(R.id.appToolber);
		this.mRadioTrue =  findViewById(R.id.radioTrue);
		this.mRadioFalse = findViewById(R.id.radioFalse);
		RelativeLayout rlVehicleType = findViewById(R.id.rl_vehicle_type);
		this.mTvContact = findViewById(R.id.tv_contact);
		this.mTvContactPhoneNumber =  findViewById(R.id.tv_contact_phoneNumber);
		this.mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
		this.mTvEnterpriseNameCode = findViewById(R.id.tv_enterprise_name_code);
		// The tax-code field starts grey, at most two lines and disabled. It is enabled only when
		// a company without a tax id is chosen or loaded.
		mTvEnterpriseNameCode.getEditText().setTextColor(Color.parseColor("#B2B2B2"));
		mTvEnterpriseNameCode.getEditText().setMaxLines(2);
		mTvEnterpriseNameCode.setEnabled(false);
		this.mTvRodatransportNumber = findViewById(R.id.tv_rodatransport_number);
		this.nmRoadTransportLicense = findViewById(R.id.road_transport_license);
		this.nmBusinessLicense = findViewById(R.id.business_license);
		this.nmLetterAttorney = findViewById(R.id.letter_attorney);
		this.nmRegistrantIdcard = findViewById(R.id.registrant_idcard);
		this.nmRegistrantIdcardBack = findViewById(R.id.registrant_idcard_back);
		this.nmLegalPersonIdcard = findViewById(R.id.legal_person_idcard);
		this.nmLegalPersonIdcardBack = findViewById(R.id.legal_person_idcard_back);
		this.llimlegale = findViewById(R.id.llimlegale);
		TextView tvSubmit = findViewById(R.id.tv_submit);
		bcv = findViewById(R.id.bcv);
		TextView tvChangeRole = findViewById(R.id.tv_change_role);
		mAppToolber.setOnClickListener(this);
		rlVehicleType.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);
		findViewById(R.id.tv_online_service).setOnClickListener(this);
		findViewById(R.id.tv_account_problem).setOnClickListener(this);
		tvChangeRole.setOnClickListener(this);

		initImgView();
	}
	/**
	 * Gives each upload view its pick and delete request codes. The codes are not in view order:
	 * registrant back uses V6 and legal-person front uses V5, and onActivityResult matches them
	 * the same way.
	 */
	private void initImgView() {
		nmRoadTransportLicense.setImgRequestCode(REQUEST_CODE_V1);
		nmRoadTransportLicense.setImgDeleteRequestCode(REQUEST_CODE_V1_DELTE);
		nmBusinessLicense.setImgRequestCode(REQUEST_CODE_V2);
		nmBusinessLicense.setImgDeleteRequestCode(REQUEST_CODE_V2_DELTE);
		nmLetterAttorney.setImgRequestCode(REQUEST_CODE_V3);
		nmLetterAttorney.setImgDeleteRequestCode(REQUEST_CODE_V3_DELTE);
		// The letter-of-authorization view has an extra click target that starts the template
		// download.
		nmLetterAttorney.setListener1(new ComCertificationUploadImgView.Listener1() {
			@Override
			public void onClickView(View v) {
				DoDoloadFile();
			}
		});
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
		PermissionUtil.checkPermissions(this, "星河物流需申请您的文件存储权限,以便您可以正常使用文件保存、查看功能。拒绝或取消授权不影响使用其他服务"
				, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
					@Override
					public void onHasPermission() {
						getViewModel().loadFile("http://files.example/202107081028458112615.docx");
					}
				});
	}
	/**
	 * Wires the toolbar, protocol link, the two radio buttons and the company picker.
	 */
	private void initListener() {
		// Back asks for confirmation and finishes only on OK. The click is logged whether or not
		// the user confirms.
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
		// Shows the service phone only when the main plugin server is available; otherwise it only
		// logs the click.
		mAppToolber.setRightOnClickListener(v -> {
			AMainServer server = AMainServer.getPluginServer();
			if (null != server) {
				server.showLineServerPhone(this);
			}
			ZStatistics.onViewClick(this, "auth_3&Service");
		});
		// Appends the current time as a query parameter, so each opened URL differs.
		bcv.setOnClickContentListener(() -> X5WebActivity.startContentUI(EnterPrisesCertificationRejectStepActivity.this, "信息采集授权协议", HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + new Date().getTime() + "#/infoCollection"));
		// The two radio buttons are kept exclusive by hand, each unchecking the other. Choosing
		// the legal-representative option sets "0", shows the legal-person ID slots and hides the
		// letter and registrant slots.
		mRadioTrue.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				isEntrustRegister = "0";
				nmLetterAttorney.setVisibility(View.GONE);
				nmRegistrantIdcard.setVisibility(View.GONE);
				nmRegistrantIdcardBack.setVisibility(View.GONE);
				nmLegalPersonIdcard.setVisibility(View.VISIBLE);
				nmLegalPersonIdcardBack.setVisibility(View.VISIBLE);
				mRadioFalse.setChecked(false);
				ZStatistics.onViewClick(this, "auth_3&corporation");
			}
		});
		// Choosing the authorization option sets "1", shows the registrant ID slots and hides the
		// legal-person slots. The letter slot is shown when nonLegalAuthRiskAudit or
		// legalIdCardRiskAudit is "1". Showing a slot also makes it mandatory at submit, because
		// validation checks visibility.
		mRadioFalse.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				isEntrustRegister = "1";
				if (TextUtils.equals("1",nonLegalAuthRiskAudit)){
					nmLetterAttorney.setVisibility(View.VISIBLE);
				}else {
					nmLetterAttorney.setVisibility(View.GONE);
				}
				if (TextUtils.equals("1",legalIdCardRiskAudit)){
					nmLetterAttorney.setVisibility(View.VISIBLE);
				}
				nmRegistrantIdcard.setVisibility(View.VISIBLE);
				nmRegistrantIdcardBack.setVisibility(View.VISIBLE);
				nmLegalPersonIdcard.setVisibility(View.GONE);
				nmLegalPersonIdcardBack.setVisibility(View.GONE);
				mRadioTrue.setChecked(false);
				ZStatistics.onViewClick(this, "auth_3&corporation");
			}
		});
		// The company picker dialog fills in the name. If the chosen company has no tax id, the
		// tax-code field is cleared and unlocked for typing; otherwise it is locked and shows the
		// id.
		mTvEnterpriseName.setListener(new InputViewClick.Listener() {
			@Override
			public void onClick(int position, InputViewClick tip, String content) {
				new SelectCompanyInfoDialog(EnterPrisesCertificationRejectStepActivity.this, getViewModel(), new SelectCompanyInfoDialog.Callback() {
					@Override
					public void onClickOK(Dialog dialog, RespCompanyInfo result) {
						dialog.dismiss();
						mTvEnterpriseName.setContent(result.getBusinessLicenseName());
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
	/**
	 * 获取审核驳回信息
	 */
	@LiveDataMatch
	public void onMemberDetailSuccess(UserLicenseDetails info) {
		// The flags are copied first because checking a radio button below runs its listener,
		// which reads nonLegalAuthRiskAudit and legalIdCardRiskAudit.
		this.busiLicRiskAudit = info.getBusiLicRiskAudit();
		this.transportRiskAudit = info.getTransportRiskAudit();
		this.nonLegalAuthRiskAudit = info.getNonLegalAuthRiskAudit();
		this.legalIdCardRiskAudit = info.getLegalIdCardRiskAudit();
		this.legalIdCardBackRiskAudit = info.getLegalIdCardBackRiskAudit();
		this.nonLegalIdCardRiskAudit = info.getNonLegalIdCardRiskAudit();
		this.nonLegalIdCardBackRiskAudit = info.getNonLegalIdCardBackRiskAudit();

		this.isEntrustRegister = info.getIsEntrustRegister();
		this.contacter = info.getContacter();
		this.contacterPhone = info.getContacterPhone();
		this.companyName = info.getCompanyName();
		this.transportNo = info.getTransportNo();
		this.transportUrl = info.getTransportUrl();
		this.transportRiskAuditContent = info.getTransportRiskAuditContent();
		this.busiLicUrl = info.getBusiLicUrl();
		this.busiLicRiskAuditContent = info.getBusiLicRiskAuditContent();
		this.nonLegalAuthUrl = info.getNonLegalAuthUrl();
		this.nonLegalAuthRiskAuditContent= info.getNonLegalAuthRiskAuditContent();
		this.legalIdCardUrl = info.getLegalIdCardUrl();
		this.legalIdCardRiskAuditContent = info.getLegalIdCardRiskAuditContent();
		this.legalIdCardBackUrl = info.getLegalIdCardBackUrl();
		this.legalIdCardBackRiskAuditContent = info.getLegalIdCardBackRiskAuditContent();
		this.nonLegalIdCardUrl = info.getNonLegalIdCardUrl();
		this.nonLegalIdCardRiskAuditContent = info.getNonLegalIdCardRiskAuditContent();
		this.nonLegalIdCardBackUrl = info.getNonLegalIdCardBackUrl();
		this.nonLegalIdCardBackRiskAuditContent = info.getNonLegalIdCardBackRiskAuditContent();

		// Only "0" selects the legal-representative option. Any other value, including null,
		// checks the authorization radio, whose listener sets "1" when the check state changes.
		if (TextUtils.equals("0", isEntrustRegister)) {
			mRadioTrue.setChecked(true);
		} else {
			mRadioFalse.setChecked(true);
		}
		mTvContact.setContent(contacter);
		mTvContactPhoneNumber.setContent(contacterPhone);
		// The company name and tax state are applied only when a name was loaded. With no tax id
		// the field is unlocked but keeps its current text.
		if (!TextUtils.isEmpty(companyName)) {
			mTvEnterpriseName.setContent(companyName);
			if (TextUtils.isEmpty(info.getTaxId())) {
				mTvEnterpriseNameCode.setEnabled(true);
			} else {
				mTvEnterpriseNameCode.setEnabled(false);
				mTvEnterpriseNameCode.setContent(info.getTaxId());
			}
		}
		mTvRodatransportNumber.setContent(transportNo);
		// Each assignment inside the call updates both the local copy and the request. An
		// unchanged image from the rejected submission therefore counts as present when
		// validating.
		reqEnterPrise.setTransportUrl(roadLicenseUrl = transportUrl);
		reqEnterPrise.setBusiLicUrl(businessLicenseUrl = busiLicUrl);
		reqEnterPrise.setNonLegalAuthUrl(letterAttorneyUrl = nonLegalAuthUrl);
		reqEnterPrise.setNonLegalIdCardUrl(registrantIdcardUrl = nonLegalIdCardUrl);
		reqEnterPrise.setNonLegalIdCardBackUrl(registrantIdcardBackUrl = nonLegalIdCardBackUrl);
		reqEnterPrise.setLegalIdCardUrl(legalPersonIdcardUrl = legalIdCardUrl);
		reqEnterPrise.setLegalIdCardBackUrl(legalPersonIdcardBackUrl = legalIdCardBackUrl);
		// Hands each stored URL to its upload view.
		nmRoadTransportLicense.setUrl(transportUrl);
		nmBusinessLicense.setUrl(busiLicUrl);
		nmLetterAttorney.setUrl(nonLegalAuthUrl);
		nmRegistrantIdcard.setUrl(nonLegalIdCardUrl);
		nmRegistrantIdcardBack.setUrl(nonLegalIdCardBackUrl);
		nmLegalPersonIdcard.setUrl(legalIdCardUrl);
		nmLegalPersonIdcardBack.setUrl(legalIdCardBackUrl);

		// Order matters here. Marks and reasons are applied first, then everything is hidden, then
		// the four text inputs are disabled, and the flag blocks below re-show and re-enable. This
		// overrides the visibility the radio listener set above. Example: with only
		// transportRiskAudit "1", just the transport number and its licence image are visible, the
		// number is editable, and type is "2".
		setViewColor();
		setVIewIdGone();
		setEiditTextViewEditAble();
		// Each block reveals the inputs tied to one rejected document. If both the
		// business-licence and authorization flags are "1", type ends as "3" because the later
		// block overwrites it.
		if (TextUtils.equals("1",busiLicRiskAudit)){
			mTvEnterpriseName.setVisibility(View.VISIBLE);
			mTvEnterpriseName.setEnabled(true);
			mTvEnterpriseNameCode.setVisibility(View.VISIBLE);
			nmBusinessLicense.setVisibility(View.VISIBLE);
			type="1";
		}
		if (TextUtils.equals("1",transportRiskAudit)){
			mTvRodatransportNumber.setVisibility(View.VISIBLE);
			mTvRodatransportNumber.setEnabled(true);
			nmRoadTransportLicense.setVisibility(View.VISIBLE);
			type="2";
		}
		// Contact and company name are shown here but not enabled, so they stay read-only unless
		// another block enables the contact field.
		if (TextUtils.equals("1",nonLegalAuthRiskAudit)){
			mTvContact.setVisibility(View.VISIBLE);
			mTvEnterpriseName.setVisibility(View.VISIBLE);
			mTvEnterpriseNameCode.setVisibility(View.VISIBLE);
			nmLetterAttorney.setVisibility(View.VISIBLE);
			type="3";
		}
		// The four ID-card blocks each show the contact group llimlegale and the contact name and
		// phone, enable both, and reveal only their own image slot.
		if (TextUtils.equals("1",nonLegalIdCardRiskAudit)){
			llimlegale.setVisibility(View.VISIBLE);
			mTvContact.setVisibility(View.VISIBLE);
			mTvContact.setEnabled(true);
			mTvContactPhoneNumber.setVisibility(View.VISIBLE);
			mTvContactPhoneNumber.setEnabled(true);
			nmRegistrantIdcard.setVisibility(View.VISIBLE);
		}
		if (TextUtils.equals("1",nonLegalIdCardBackRiskAudit)){
			llimlegale.setVisibility(View.VISIBLE);
			mTvContact.setVisibility(View.VISIBLE);
			mTvContact.setEnabled(true);
			mTvContactPhoneNumber.setVisibility(View.VISIBLE);
			mTvContactPhoneNumber.setEnabled(true);
			nmRegistrantIdcardBack.setVisibility(View.VISIBLE);
		}
		if (TextUtils.equals("1",legalIdCardRiskAudit)){
			llimlegale.setVisibility(View.VISIBLE);
			mTvContact.setVisibility(View.VISIBLE);
			mTvContact.setEnabled(true);
			mTvContactPhoneNumber.setEnabled(true);
			mTvContactPhoneNumber.setVisibility(View.VISIBLE);
			nmLegalPersonIdcard.setVisibility(View.VISIBLE);
		}
		if (TextUtils.equals("1",legalIdCardBackRiskAudit)){
			llimlegale.setVisibility(View.VISIBLE);
			mTvContact.setVisibility(View.VISIBLE);
			mTvContact.setEnabled(true);
			mTvContactPhoneNumber.setEnabled(true);
			mTvContactPhoneNumber.setVisibility(View.VISIBLE);
			nmLegalPersonIdcardBack.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 字体输入框样式
	 */
	private void  setEiditTextViewEditAble(){
		mTvContact.setEnabled(false);
		mTvEnterpriseName.setEnabled(false);
		mTvRodatransportNumber.setEnabled(false);
		mTvContactPhoneNumber.setEnabled(false);
	}
	/**
	 * Hides every text input, the contact group and all seven image slots, so only the flag blocks
	 * decide what is visible.
	 */
	private void setVIewIdGone(){
		llimlegale.setVisibility(View.GONE);
		mTvContact.setVisibility(View.GONE);
		mTvContactPhoneNumber.setVisibility(View.GONE);
		mTvEnterpriseName.setVisibility(View.GONE);
		mTvEnterpriseNameCode.setVisibility(View.GONE);
		mTvRodatransportNumber.setVisibility(View.GONE);
		nmRoadTransportLicense.setVisibility(View.GONE);
		nmBusinessLicense.setVisibility(View.GONE);
		nmLetterAttorney.setVisibility(View.GONE);
		nmRegistrantIdcard.setVisibility(View.GONE);
		nmRegistrantIdcardBack.setVisibility(View.GONE);
		nmLegalPersonIdcard.setVisibility(View.GONE);
		nmLegalPersonIdcardBack.setVisibility(View.GONE);
	}
	/**
	 * 背景颜色
	 */
	private void  setViewColor(){
		if (TextUtils.equals("1",busiLicRiskAudit)){
			nmBusinessLicense.setViewBg();
		}
		if (!TextUtils.isEmpty(busiLicRiskAuditContent)){
			List<String> mBusiLicRiskAuditContent = new ArrayList<>();
			String[] bzhData = busiLicRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mBusiLicRiskAuditContent.add(zu);
			}
			nmBusinessLicense.setErrorMsg(mBusiLicRiskAuditContent);
		}
		if (TextUtils.equals("1",transportRiskAudit)){
			nmRoadTransportLicense.setViewBg();
		}
		if (!TextUtils.isEmpty(transportRiskAuditContent)){
			List<String> mTransportRiskAuditContent = new ArrayList<>();
			String[] bzhData = transportRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mTransportRiskAuditContent.add(zu);
			}
			nmRoadTransportLicense.setErrorMsg(mTransportRiskAuditContent);
		}
		if (TextUtils.equals("1",nonLegalAuthRiskAudit)){
			nmLetterAttorney.setViewBg();
		}
		if (!TextUtils.isEmpty(nonLegalAuthRiskAuditContent)){
			List<String> mNonLegalAuthRiskAuditContent = new ArrayList<>();
			String[] bzhData = nonLegalAuthRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mNonLegalAuthRiskAuditContent.add(zu);
			}
			nmLetterAttorney.setErrorMsg(mNonLegalAuthRiskAuditContent);
		}
		if (TextUtils.equals("1",legalIdCardRiskAudit)){
			nmLegalPersonIdcard.setViewBg();
		}
		if (!TextUtils.isEmpty(legalIdCardRiskAuditContent)){
			List<String> mLegalIdCardRiskAuditContent = new ArrayList<>();
			String[] bzhData = legalIdCardRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mLegalIdCardRiskAuditContent.add(zu);
			}
			nmLegalPersonIdcard.setErrorMsg(mLegalIdCardRiskAuditContent);
		}
		if (TextUtils.equals("1",nonLegalIdCardRiskAudit)){
			nmRegistrantIdcard.setViewBg();
		}
		if (!TextUtils.isEmpty(nonLegalIdCardRiskAuditContent)){
			List<String> mNonLegalIdCardRiskAuditContent = new ArrayList<>();
			String[] bzhData = nonLegalIdCardRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mNonLegalIdCardRiskAuditContent.add(zu);
			}
			nmRegistrantIdcard.setErrorMsg(mNonLegalIdCardRiskAuditContent);
		}
		if (TextUtils.equals("1",nonLegalIdCardBackRiskAudit)){
			nmRegistrantIdcardBack.setViewBg();
		}
		if (!TextUtils.isEmpty(nonLegalIdCardBackRiskAuditContent)){
			List<String> mNonLegalIdCardBackRiskAuditContent = new ArrayList<>();
			String[] bzhData = nonLegalIdCardBackRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mNonLegalIdCardBackRiskAuditContent.add(zu);
			}
			nmRegistrantIdcardBack.setErrorMsg(mNonLegalIdCardBackRiskAuditContent);
		}
		if (TextUtils.equals("1",legalIdCardBackRiskAudit)){
			nmLegalPersonIdcardBack.setViewBg();
		}
		if (!TextUtils.isEmpty(legalIdCardBackRiskAuditContent)){
			List<String> mLegalIdCardBackRiskAuditContent = new ArrayList<>();
			String[] bzhData = legalIdCardBackRiskAuditContent.split(";");
			for (String zu : bzhData) {
				mLegalIdCardBackRiskAuditContent.add(zu);
			}
			nmLegalPersonIdcardBack.setErrorMsg(mLegalIdCardBackRiskAuditContent);
		}
	}
	/**
	 * Results that are not RESULT_OK are ignored, so a cancelled pick changes nothing. A pick code
	 * lets the view take the result, records the slot in flagPic before starting the upload from
	 * the view's image path, and logs the click. A delete code restores the placeholder and clears
	 * both the local and request URL, so a visible slot then fails submit validation.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case REQUEST_CODE_V1:
				nmRoadTransportLicense.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 12;
				getViewModel().upLoadPic(nmRoadTransportLicense.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate1");
				break;
			case REQUEST_CODE_V1_DELTE:
				nmRoadTransportLicense.setStencilImg();
				roadLicenseUrl = "";//记录路径
				reqEnterPrise.setTransportUrl("");
				break;
			case REQUEST_CODE_V2:
				nmBusinessLicense.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 11;
				getViewModel().upLoadPic(nmBusinessLicense.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate2");
				break;
			case REQUEST_CODE_V2_DELTE:
				nmBusinessLicense.setStencilImg();
				businessLicenseUrl = "";//记录路径
				reqEnterPrise.setBusiLicUrl("");
				break;
			case REQUEST_CODE_V3:
				nmLetterAttorney.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 14;
				getViewModel().upLoadPic(nmLetterAttorney.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate4");
				break;
			case REQUEST_CODE_V3_DELTE:
				nmLetterAttorney.setStencilImg();
				letterAttorneyUrl = "";//记录路径
				reqEnterPrise.setNonLegalAuthUrl("");
				break;
			case REQUEST_CODE_V4:
				nmRegistrantIdcard.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 15;
				getViewModel().upLoadPic(nmRegistrantIdcard.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate3");
				break;
			case REQUEST_CODE_V4_DELTE:
				nmRegistrantIdcard.setStencilImg();
				registrantIdcardUrl = "";//记录路径
				reqEnterPrise.setNonLegalIdCardUrl("");
				break;
			case REQUEST_CODE_V5:
				nmLegalPersonIdcard.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 16;
				getViewModel().upLoadPic(nmLegalPersonIdcard.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate3");
				break;
			case REQUEST_CODE_V5_DELTE:
				nmLegalPersonIdcard.setStencilImg();
				legalPersonIdcardUrl = "";//记录路径
				reqEnterPrise.setLegalIdCardUrl("");
				break;
			case REQUEST_CODE_V6:
				nmRegistrantIdcardBack.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 18;
				getViewModel().upLoadPic(nmRegistrantIdcardBack.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate3");
				break;
			case REQUEST_CODE_V6_DELTE:
				nmRegistrantIdcardBack.setStencilImg();
				registrantIdcardBackUrl = "";//记录路径
				reqEnterPrise.setNonLegalIdCardBackUrl("");
				break;
			case REQUEST_CODE_V7:
				nmLegalPersonIdcardBack.onActivityResult_2(requestCode, resultCode, data);
				flagPic = 19;
				getViewModel().upLoadPic(nmLegalPersonIdcardBack.getEImg().getPath());
				ZStatistics.onViewClick(this, "auth_3&Certificate3");
				break;
			case REQUEST_CODE_V7_DELTE:
				nmLegalPersonIdcardBack.setStencilImg();
				legalPersonIdcardBackUrl = "";//记录路径
				reqEnterPrise.setLegalIdCardBackUrl("");
				break;
		}
	}
	/**
	 * 上传文件成功
	 */
	@LiveDataMatch
	public void upLoadPicSuccess(String url) {
		switch (flagPic) {
			case 11:
				businessLicenseUrl = url;
				reqEnterPrise.setBusiLicUrl(url);
				break;
			case 12:
				roadLicenseUrl = url;
				reqEnterPrise.setTransportUrl(url);
				break;
			case 14:
				letterAttorneyUrl = url;
				reqEnterPrise.setNonLegalAuthUrl(url);
				break;
			case 15:
				registrantIdcardUrl = url;
				reqEnterPrise.setNonLegalIdCardUrl(url);
				break;
			case 16:
				legalPersonIdcardUrl = url;
				reqEnterPrise.setLegalIdCardUrl(url);
				break;
			case 18:
				registrantIdcardBackUrl = url;
				reqEnterPrise.setNonLegalIdCardBackUrl(url);
				break;
			case 19:
				legalPersonIdcardBackUrl = url;
				reqEnterPrise.setLegalIdCardBackUrl(url);
				break;
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_submit) {
			reqEnterPrise.setIsEntrustRegister(isEntrustRegister);
			reqEnterPrise.setContacter(mTvContact.getContent());
			reqEnterPrise.setContacterPhone(mTvContactPhoneNumber.getContent());
			reqEnterPrise.setCompanyName(mTvEnterpriseName.getContent());
			reqEnterPrise.setTaxId(mTvEnterpriseNameCode.getContent());
			reqEnterPrise.setTransportNo(mTvRodatransportNumber.getContent());
			reqEnterPrise.setPromoteType("3");
			// Only visible image slots are required. The first visible slot with an empty URL
			// shows a toast and stops the submit. A hidden slot may be empty.
			if (nmRoadTransportLicense.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getTransportUrl())) {
				showToast("道路运输经营许可证不能为空！");
				return;
			}
			if (nmBusinessLicense.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getBusiLicUrl())) {
				showToast("营业执照不能为空！");
				return;
			}
			if (nmLetterAttorney.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getNonLegalAuthUrl())) {
				showToast("授权委托书照片不能为空！");
				return;
			}
			if (nmRegistrantIdcard.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getNonLegalIdCardUrl())) {
				showToast("注册人身份证正面照片不能为空！");
				return;
			}
			if (nmRegistrantIdcardBack.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getNonLegalIdCardBackUrl())) {
				showToast("注册人身份证反面照片不能为空！");
				return;
			}
			if (nmLegalPersonIdcard.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getLegalIdCardUrl())) {
				showToast("注册人身份证正面照片不能为空！");
				return;
			}
			if (nmLegalPersonIdcardBack.getVisibility()==View.VISIBLE && TextUtils.isEmpty(reqEnterPrise.getLegalIdCardBackUrl())) {
				showToast("注册人身份证反面照片不能为空！");
				return;
			}
			// The protocol box must be ticked; otherwise a notice dialog without a cancel button
			// is shown and nothing is sent.
			if (!bcv.getCheck()) {
				DialogBuilder dialogBuilder = new DialogBuilder();
				dialogBuilder.setHideCancel(true).setTitle("温馨提示").setMessage("请阅读并勾选用户信息采集协议");
				showDialog(dialogBuilder);
				return;
			}
			// type may still be null here when no business-licence, transport or authorization
			// flag was "1".
			getViewModel().enterPriseUserPromote(reqEnterPrise,type);
			ZStatistics.onViewClick(this, "auth_3&apply");
		} else if (id == R.id.tv_account_problem) {
			// Opens the help page with the current time in the query, so each opened URL differs.
			X5WebActivity.start(EnterPrisesCertificationRejectStepActivity.this, HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=3"), "认证帮助");
		} else if (id == R.id.tv_online_service) {
			AMainServer server = AMainServer.getPluginServer();
			if (null != server) {
				server.showLineServerPhone(this);
			}
		} else if (v.getId() == R.id.tv_change_role) {
			CertificateRoleChangeActivity.start(this);
		}
	}
	@LiveDataMatch
	public void enterPriseUserPromoteSuccess(BaseRsp<ResultData> resultDataBaseRsp) {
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
		dialogBuilder.setCancelText("分享");
		dialogBuilder.setTitle("提示");
		dialogBuilder.setMessage("文件保存在:" + destFile);
		dialogBuilder.setOKText("查看文件");
		dialogBuilder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogBuilder.DialogInterface di, int which) {
				di.dismiss();
				// The share uses a bundled icon as its thumbnail, file type, one scene item "0"
				// and the app's file authority string.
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
				ZShare.share(EnterPrisesCertificationRejectStepActivity.this, shareInfo);
			}
		});
		dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogBuilder.DialogInterface di, int which) {
				di.dismiss();
				FileOpenUtils.openFile(EnterPrisesCertificationRejectStepActivity.this, destFile);
			}
		});
		showDialog(dialogBuilder);
	}
	/**
	 * Required by ValueCallback; it does nothing in this activity.
	 */
	@Override
	public void onReceiveValue(String value) {
	}
}
