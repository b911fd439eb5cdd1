/*
 * Lets the signed-in user review and edit basic profile data, then submits it to the updateMember
 * endpoint. The data arrives as a serialized UserDetailModel under the intent extra "udm".
 * initView binds the rows and calls initData, which copies the model into string fields and views.
 * Row taps open dialogs whose callbacks overwrite those string fields, and two pickers report
 * origin and destination areas back through EventBus events keyed by request codes 2001 and 2002.
 * On confirmation, initMap validates the fields and fills the shared map, which is sent with
 * ApiClient.Get; a 200 code triggers a member re-query, after which the activity returns RESULT_OK
 * and finishes.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.RegisterActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.citypicker.CityPicker;
import com.drasazo.zhwl_android.citypicker.CityPickerCompleteEvent;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ValidateUtil;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;
import com.drasazo.zhwl_android.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户详情修改，基本信息
 */
@SuppressLint("HandlerLeak")
public class UserDeatilsChangeItem1Activity extends AbstractImagePublishActivity implements View.OnClickListener {
    /**
     * Log tag for the exception caught while parsing the update response.
     */
    private static final String TAG = "UserDeatilsChangeItem1Activity";

    /**
     * Request code for the phone-change screen; onActivityResult accepts a returned model only
     * under this code together with RESULT_OK.
     */
    private static final int CHANGPHONENUM_REQUESTCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setTitle("修改基本信息");
        setContentView(R.layout.userdetailchangetab1);
        // Registration must happen before any picker is opened so that CityPickerCompleteEvent
        // reaches onEventMainThread; onDestroy unregisters it again.
        EventBus.getDefault().register(this);
        // initView reads the udm extra and ends by calling initData, so the launching intent must
        // carry the model: without it udm is null and initData fails on udm.getMember().
        initView();
        queryPlateList();

    }

    private void initView() {
        // The model is the only source of the initial values; onActivityResult later replaces it
        // with the one RegisterActivity returns.
        udm = (UserDetailModel) getIntent().getSerializableExtra("udm");

        linearlayout_username = (LinearLayout) findViewById(R.id.linearlayout_username);
        linearLayout_realName = (LinearLayout) findViewById(R.id.linearLayout_realName);
        linearLayout_sex = (LinearLayout) findViewById(R.id.linearLayout_sex);
        linearLayout_identification = (LinearLayout) findViewById(
                R.id.linearLayout_identification);
        linearLayout_areaId = (LinearLayout) findViewById(R.id.linearLayout_areaId);
        linearLayout_zipcode = (LinearLayout) findViewById(R.id.linearLayout_zipcode);
        linearLayout_mobile = (LinearLayout) findViewById(R.id.linearLayout_mobile);
        linearLayout_userQq = (LinearLayout) findViewById(R.id.linearLayout_userQq);
        linearLayout_fax = (LinearLayout) findViewById(R.id.linearLayout_fax);
        linearLayout_contact = (LinearLayout) findViewById(R.id.linearLayout_contact);
        linearLayout_contactPhone = (LinearLayout) findViewById(
                R.id.linearLayout_contactPhone);

        linearLayout_eamil = (LinearLayout) findViewById(R.id.linearLayout_email);

        // Each value row pairs a clickable LinearLayout with a TextView showing the current value;
        // the dialog callbacks in onClick write both the TextView and the matching string field.
        edittext_userName = (TextView) findViewById(R.id.edittext_userName);
        edittext_realName = (TextView) findViewById(R.id.edittext_realName);
        edittext_sex = (TextView) findViewById(R.id.edittext_sex);
        edittext_identification = (TextView) findViewById(R.id.edittext_identification);
        edittext_areaId = (TextView) findViewById(R.id.edittext_areaId);
        edittext_zipcode = (TextView) findViewById(R.id.edittext_zipcode);
        edittext_mobile = (TextView) findViewById(R.id.edittext_mobile);
        edittext_email = (TextView) findViewById(R.id.edittext_email);
        edittext_userQq = (TextView) findViewById(R.id.edittext_userQq);
        edittext_fax = (TextView) findViewById(R.id.edittext_fax);
        edittext_contact = (TextView) findViewById(R.id.edittext_contact);
        edittext_contactPhone = (TextView) findViewById(R.id.edittext_contactPhone);
        user_headimg = (ImageView) findViewById(R.id.user_headimg);
        btn_areaId = (Button) findViewById(R.id.btn_areaId);
        //起运地
        linearLayout_edit_cpxl_qiyundi = (LinearLayout) findViewById(R.id.linearLayout_edit_cpxl_qiyundi);
        //目的地
        linearLayout_edit_cpxl_mudidi = (LinearLayout) findViewById(R.id.linearLayout_edit_cpxl_mudidi);
        //起运地名称
        textview_edit_cpxl_startplace = (TextView) findViewById(
                R.id.textview_edit_cpxl_startplace);
        //目的地名称
        textview_edit_cpxl_endplace = (TextView) findViewById(
                R.id.textview_edit_cpxl_endplace);
        // The two area rows share goDiquxuanzPage and differ only in request code, 2001 for the
        // origin and 2002 for the destination; the same codes route the picker's event back in
        // onEventMainThread.
        linearLayout_edit_cpxl_qiyundi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDiquxuanzPage(2001);
            }
        });
        linearLayout_edit_cpxl_mudidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDiquxuanzPage(2002);
            }
        });

        // All other rows use this activity as listener and are told apart by view id in onClick; a
        // new row needs both a listener here and a case there.
        btn_areaId.setOnClickListener(this);
        user_headimg.setOnClickListener(this);
        linearlayout_username.setOnClickListener(this);
        linearLayout_realName.setOnClickListener(this);
        linearLayout_sex.setOnClickListener(this);
        linearLayout_identification.setOnClickListener(this);
        linearLayout_areaId.setOnClickListener(this);
        linearLayout_zipcode.setOnClickListener(this);
        linearLayout_mobile.setOnClickListener(this);

        linearLayout_userQq.setOnClickListener(this);
        linearLayout_fax.setOnClickListener(this);
        linearLayout_eamil.setOnClickListener(this);

        linearLayout_contactPhone.setOnClickListener(this);
        linearLayout_contact.setOnClickListener(this);
        // initData must run after every view is bound, since it writes into the text views and the
        // head image.
        initData();
        // The title-bar check icon submits. The confirm dialog guards against an accidental tap,
        // and 取消 just closes it.
        initTitleMenu1(R.drawable.login_checkbox_selected, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(UserDeatilsChangeItem1Activity.this).setTitle("提示")
                        .setMessage("是否确认提交修改？").setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A Boolean true tag on the head image view blocks
                                        // submission with a wait message. A null or false tag lets
                                        // it through, and headImg then holds whatever upload
                                        // result has arrived so far.
                                        if (user_headimg.getTag() != null && (Boolean) user_headimg.getTag()) {
                                            UIHelper.ToastMessage(getApplicationContext(),
                                                    "头像正在上传请稍后...");
                                        } else {
                                            // On the first invalid field, initMap shows its own
                                            // toast and returns false, so nothing is sent and no
                                            // loading dialog appears.
                                            if (initMap()) {
                                                showLoadingDialog();
                                                // The whole map is sent as request parameters. Every
                                                // exit path below must call dismissLoadingDialog, or
                                                // the loading dialog shown above stays up.
                                                ApiClient.Get(UserDeatilsChangeItem1Activity.this,
                                                        Https.updateMember, map,
                                                        new RequestManager.RequestListener() {
                                                            @Override
                                                            public void onRequest() {
                                                            }


                                                            @Override
                                                            public void onError(String url, String msg, int errorCode) {
                                                                // A network failure gives a generic error toast, and
                                                                // the user stays on the screen with their edits.
                                                                UIHelper.ToastMessage(getApplicationContext(),
                                                                        R.string.handler_intent_error);
                                                                dismissLoadingDialog();
                                                            }

                                                            @Override
                                                            public void onSuccess(String jsonData, String url,
                                                                                  int statusCode) {
                                                                try {
                                                                    // The body is expected to be JSON with an int code
                                                                    // and a string msg. A missing key throws
                                                                    // JSONException, caught below, which only logs and
                                                                    // hides the dialog without telling the user.
                                                                    if (jsonData != null) {
                                                                        JSONObject result = new JSONObject(
                                                                                jsonData);
                                                                        final String msg;
                                                                        final int code;

                                                                        code = result.getInt("code");
                                                                        msg = result.getString("msg");

                                                                        // Only code 200 counts as success. For example,
                                                                        // {"code":500,"msg":"..."} shows the server's msg
                                                                        // and keeps the screen open.
                                                                        if (code == 200) {
                                                                            // The member is re-queried before leaving. The
                                                                            // success message and finish happen only once the
                                                                            // re-query succeeds; if it fails, the dialog is
                                                                            // hidden but the activity stays open even though the
                                                                            // update itself returned 200.
                                                                            executeReQueryMember(
                                                                                    new NetResultListener() {
                                                                                        @Override
                                                                                        public void onResultSuccess() {
                                                                                            UIHelper
                                                                                                    .ToastMessage(
                                                                                                            getApplicationContext(),
                                                                                                            msg);
                                                                                            // An empty Intent with RESULT_OK tells the caller
                                                                                            // the profile changed; no data is attached.
                                                                                            Intent data = new Intent();
                                                                                            setResult(
                                                                                                    RESULT_OK,
                                                                                                    data);
                                                                                            finish();
                                                                                            dismissLoadingDialog();
                                                                                        }

                                                                                        @Override
                                                                                        public void onResultFialed() {
                                                                                            dismissLoadingDialog();
                                                                                        }
                                                                                    },
                                                                                    UserDeatilsChangeItem1Activity.this.getApplicationContext());
                                                                        } else {
                                                                            UIHelper
                                                                                    .ToastMessage(
                                                                                            getApplicationContext(),
                                                                                            msg);
                                                                            dismissLoadingDialog();
                                                                        }
                                                                    } else {
                                                                        // A null body is treated like a network error.
                                                                        UIHelper.ToastMessage(
                                                                                getApplicationContext(),
                                                                                R.string.handler_intent_error);
                                                                        dismissLoadingDialog();
                                                                    }
                                                                } catch (Exception e) {
                                                                    Log.e(TAG, "", e);
                                                                    dismissLoadingDialog();
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                }).setNegativeButton("取消", null).show();
            }
        });
    }

    //下面是从接口中取出来的一堆数据
    //realName //联系人姓名
    //contactPhone //紧急联系
    //contact //联系人
    //userQq //qq
    //mobile //手机
    //ordertypeStart //所在地区
    //identification//身份证号
    //email
    //zipcode
    //fax
    //sex
    /**
     * 从接口中取出来的一堆数据
     */

    String realName, contactPhone, contact, userQq, mobile, ordertypeStart,
            identification, email, zipcode, fax, areaId, nameStart, sex;
    /**
     * Result string of the latest head image upload; it stays null until one completes, which
     * leaves headImg out of the request.
     */
    String headImg;
    boolean falgphone = false;
    String username;
    private LinearLayout linearLayout_edit_cpxl_qiyundi;
    private TextView textview_edit_cpxl_startplace;
    private LinearLayout linearLayout_edit_cpxl_mudidi;
    private TextView textview_edit_cpxl_endplace;
    TextView edittext_userName, edittext_realName, edittext_sex, edittext_identification,
            edittext_areaId, edittext_zipcode, edittext_mobile, edittext_email,
            edittext_userQq, edittext_fax, edittext_contact, edittext_contactPhone;
    ImageView user_headimg;
    Button btn_areaId;
    LinearLayout linearlayout_username, linearLayout_realName, linearLayout_sex,
            linearLayout_identification, linearLayout_areaId, linearLayout_zipcode,
            linearLayout_mobile, linearLayout_eamil, linearLayout_userQq, linearLayout_fax,
            linearLayout_contact, linearLayout_contactPhone;

    /**
     * Profile model from the launching intent, or from the phone-change result; both initData and
     * initMap read it.
     */
    public UserDetailModel udm;
    boolean play1;


    /**
     * Request parameters built by initMap and passed to ApiClient.Get. It lives across submit
     * attempts, so each call adds to or overwrites earlier entries.
     */
    Map<String, String> map = new HashMap<String, String>();
    boolean falg;
    /**
     * Picker results for origin and destination. Each stays null until the user picks one, and in
     * that case initMap sends the model's id instead.
     */
    private CityPickerCompleteEvent cpxlStart;
    private CityPickerCompleteEvent cpxlEnd;

    /**
     * Copies the member's editable values into the string fields that initMap submits and shows
     * them in the views. Every call overwrites those fields, so when onActivityResult reloads a
     * new model, unsaved edits to them are replaced. username, email, headImg and the picker
     * events are not touched here.
     */
    private void initData() {
        realName = udm.getMember().getRealName();
        sex = udm.getMember().getSex();
        identification = udm.getMember().getIdentification();
        areaId = udm.getMember().getAreaId();
        zipcode = udm.getMember().getZipCode();
        mobile = udm.getMember().getMobile();

        userQq = udm.getMember().getUserQq();
        fax = udm.getMember().getFax();
        contact = udm.getMember().getContact();
        contactPhone = udm.getMember().getContactPhone();
        edittext_userName.setText(udm.getMember().getUserName());
        edittext_realName.setText(udm.getMember().getRealName());
        // Sex is stored as a code: "1" shows 男 and "2" shows 女. Any other value, null included,
        // leaves the view's previous text.
        if ("1".equals(udm.getMember().getSex())) {
            edittext_sex.setText("男");
        } else if ("2".equals(udm.getMember().getSex())) {
            edittext_sex.setText("女");
        }
        edittext_identification.setText(udm.getMember().getIdentification());
        // The area button shows the model's area name, while the id is kept in areaId and
        // ordertypeStart.
        btn_areaId.setText(udm.getAreaName());
        edittext_zipcode.setText(udm.getMember().getZipCode());
        edittext_mobile.setText(udm.getMember().getMobile());
        edittext_email.setText(udm.getMember().getEmail());
        edittext_userQq.setText(udm.getMember().getUserQq());
        edittext_fax.setText(udm.getMember().getFax());
        edittext_contact.setText(udm.getMember().getContact());
        edittext_contactPhone.setText(udm.getMember().getContactPhone());

        // Seeding ordertypeStart with the member's area id lets initMap's area check pass without
        // reopening the city dialog. A member whose area is "0" or empty must pick one first.
        ordertypeStart = udm.getMember().getAreaId();
        // Origin and destination show names from the model; their ids stay in udm until a picker
        // event replaces them.
        textview_edit_cpxl_startplace.setText(udm.getQydName());
        textview_edit_cpxl_endplace.setText(udm.getMddName());

        // The model's image path is appended to Https.imgIp to form the URL loaded into the head
        // image view.
        ImageLoader.getInstance().displayImage(Https.imgIp + udm.getHeadImgUrl(),
                user_headimg);
    }

    /**
     * Dispatches row taps by view id. Each text row opens a ParserUtils dialog whose single-string
     * callback validates the value, then writes both the backing field and the view; a rejected
     * value only shows a toast and keeps the old field. Nothing is sent from here, because initMap
     * reads the fields at submit time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_headimg:

                // The upload result arrives later in onPublishImageCompletedLoad.
                selectImage(user_headimg);

                break;
            case R.id.linearlayout_username:
                //用户名
                if (udm.getMember().getUserName().length() < 1) {
                    ParserUtils.dialogOnUserCenter(this, "用户名(修改后无法更改)",
                            1, new ParserUtils.DateListener() {
                                @Override
                                public void onReturnDate(String str) {
                                    username = str;
                                    edittext_userName.setText(username);
                                }

                                @Override
                                public void onReturnDate(String sentence, String start,
                                                         String end) {

                                }
                            });
                }
                break;
            case R.id.linearLayout_realName:
                // 联系人
                if (udm.getMember().getRealName().length() < 1) {
                    ParserUtils.dialogs(this, edittext_realName.getText()
                            .toString(), "联系人", new ParserUtils.DateListener() {
                        @Override
                        public void onReturnDate(String str) {
                            if (str.length() > 10) {
                                UIHelper.ToastMessageShort(UserDeatilsChangeItem1Activity.this,
                                        "联系人姓名不能超过10位");
                            } else {
                                realName = str;
                                edittext_realName.setText(realName);
                            }

                        }

                        @Override
                        public void onReturnDate(String sentence, String start,
                                                 String end) {

                        }
                    });
                }

                break;
            case R.id.linearLayout_sex:
                // The dialog starts from the current code, and the returned string is stored as
                // is; only "1" and "2" change the label.
                ParserUtils.dialogsex(this, sex, "性别",
                        new ParserUtils.DateListener() {

                            @Override
                            public void onReturnDate(String str) {
                                sex = str;
                                if (sex.equals("1")) {
                                    edittext_sex.setText("男");
                                } else if (sex.equals("2")) {
                                    edittext_sex.setText("女");
                                }
                            }

                            @Override
                            public void onReturnDate(String sentence, String start,
                                                     String end) {

                            }
                        });
                break;
            case R.id.linearLayout_identification:

                // The ID number is locked once stored. A new one must be non-empty and pass
                // ReflectUtil.isId before it is kept.
                if (udm.getMember().getIdentification().length() < 1) {
                    ParserUtils.dialogOnUserCenter(this, edittext_identification
                            .getText().toString(), "身份证号", 1,
                            new ParserUtils.DateListener() {
                                @Override
                                public void onReturnDate(String str) {
                                    if (StringUtils.isEmpty(str) || !ReflectUtil.isId(str)) {
                                        ToastUtil.showMsg("请输入合法的身份证号");
                                    } else {
                                        identification = str;
                                        edittext_identification
                                                .setText(identification);
                                    }
                                }

                                @Override
                                public void onReturnDate(String sentence,
                                                         String start, String end) {

                                }
                            });
                }

                break;
            case R.id.linearLayout_zipcode:
                // The zip code is stored unchecked here. initMap validates it with
                // StringUtils.checkPost and blocks the whole submission if it fails.
                ParserUtils.dialogOnUserCenter(this, edittext_zipcode.getText()
                        .toString(), "邮编", 2, new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        zipcode = str;
                        edittext_zipcode.setText(zipcode);
                    }

                    @Override
                    public void onReturnDate(String sentence, String start,
                                             String end) {

                    }
                });
                break;

            case R.id.btn_areaId:
                // The returned id always replaces ordertypeStart. An empty name falls back to the
                // model's area name, so the button keeps showing a name.
                CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
                    @Override
                    public void onReturnDate(String id, String name) {
                        ordertypeStart = id;
                        nameStart = name;
                        if (nameStart.equals("")) nameStart = udm.getAreaName();
                        btn_areaId.setText(nameStart);
                    }
                });

                break;
            case R.id.linearLayout_mobile:
                // The phone number is changed through RegisterActivity with type "3" and the
                // current model. The new number comes back inside the returned model rather than
                // through the mobile field directly.
                Intent d = new Intent();
                d.putExtra("type", "3");
                Bundle bundle = new Bundle();
                bundle.putSerializable("udm", udm);
                d.putExtras(bundle);
                d.setClass(UserDeatilsChangeItem1Activity.this, RegisterActivity.class);
                startActivityForResult(d, CHANGPHONENUM_REQUESTCODE);

                break;
            case R.id.linearLayout_userQq:
                // qq
                ParserUtils.dialogOnUserCenter(this, edittext_userQq.getText()
                        .toString(), "QQ", 2, new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        // QQ is stored without validation; initMap sends it whenever it is
                        // non-null.
                        userQq = str;
                        edittext_userQq.setText(userQq);

                    }

                    @Override
                    public void onReturnDate(String sentence, String start,
                                             String end) {

                    }
                });
                break;
            case R.id.linearLayout_fax:
                // 传真
                ParserUtils.dialogOnUserCenter(this, edittext_fax.getText()
                        .toString(), "传真", 8192,
                        new ParserUtils.DateListener() {
                            @Override
                            public void onReturnDate(String str) {
                                // Fax is stored unchecked; at submit, initMap rejects a non-empty
                                // value that fails ReflectUtil.isFax.
                                fax = str;
                                edittext_fax.setText(fax);

                            }

                            @Override
                            public void onReturnDate(String sentence,
                                                     String start, String end) {

                            }
                        });
                break;

            case R.id.linearLayout_email:
                ParserUtils.dialogOnUserCenter(this, edittext_email.getText()
                        .toString(), "邮箱地址", 32, new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {

                        // Only addresses passing ReflectUtil.isEmail are kept. initData never
                        // fills email, so the email key is sent only after the user enters one
                        // here.
                        if (ReflectUtil.isEmail(str)) {
                            email = str;
                            edittext_email.setText(email);
                        } else {
                            UIHelper.ToastMessage(getApplicationContext(),
                                    "邮箱格式不正确");
                        }

                    }

                    @Override
                    public void onReturnDate(String sentence, String start,
                                             String end) {

                    }
                });

                break;

            case R.id.linearLayout_contact:
                // 紧急联系人
                ParserUtils.dialogsUnCheck(this, edittext_contact.getText()
                        .toString(), "紧急联系人", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        // Any string is kept, empty included, and initMap sends an empty contact
                        // as "".
                        contact = str;
                        edittext_contact.setText(contact);
                    }

                    @Override
                    public void onReturnDate(String sentence, String start,
                                             String end) {

                    }
                });
                break;
            case R.id.linearLayout_contactPhone:
                // 紧急联系电话
                ParserUtils.dialogOnUserCenter(this, edittext_contactPhone
                        .getText().toString(), "紧急联系电话", 3, new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        // The emergency phone must pass UIHelper.isMobile. initMap only checks
                        // that it is non-empty and relies on this check for the format.
                        if (UIHelper.isMobile(str)) {
                            contactPhone = str;
                            edittext_contactPhone.setText(contactPhone);
                        } else {
                            UIHelper
                                    .ToastMessage(getApplicationContext(),
                                            "紧急联系电话格式不正确");

                        }
                    }

                    @Override
                    public void onReturnDate(String sentence, String start,
                                             String end) {

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Validates the edited fields in a fixed order and writes the request parameters into map. It
     * stops at the first failure with a toast and returns false, so the order decides which
     * message the user sees when several fields are wrong.
     */
    public boolean initMap() {
        // An area id of null, "0" or empty means no area was chosen, and this is checked before
        // anything else.
        if (ordertypeStart == null || "0".equals(ordertypeStart) || "".equals(ordertypeStart)) {
            UIHelper.ToastMessage(getApplicationContext(), "请指定所在地区");
            return false;
        }

        // 联系人姓名
        if (realName != null && realName.length() < 11) {
            // length < 11 allows up to 10 characters. "张三" (2) passes, while an 11-character name
            // or a null one falls to the toast below.
            map.put("realName", realName);
        } else {
            // 提示输入姓名
            UIHelper.ToastMessage(getApplicationContext(),
                    "联系人姓名不能为空，且不能超过10位");
            return false;
        }

        // Only emptiness is checked here; the format was checked when the dialog accepted the
        // value.
        if (contactPhone == null || contactPhone.equals("")) {
            UIHelper.ToastMessage(getApplicationContext(), "紧急联系人手机号格式不正确");
            return false;
        } else {
            map.put("contactPhone", contactPhone);
        }

        // A missing contact is sent as an empty string rather than left out.
        if (contact != null && !contact.equals("")) {
            map.put("contact", contact);
        } else {
            map.put("contact", "");
        }
        // QQ, mobile, area, ID number and email are optional: a null value means its key is not
        // written.
        if (userQq != null) {
            map.put("userQq", userQq);
        }
        // 手机号码
        if (mobile != null) {
            map.put("mobile", mobile);
        }
        // 所在地区
        if (ordertypeStart != null) {
            map.put("areaId", ordertypeStart);
        }
        // 身份证号
        if (identification != null) {
            map.put("identification", identification);
        }
        // 邮箱
        if (email != null) {
            map.put("email", email);
        }
        // Zip code gate: an empty value passes, otherwise checkPost must accept it. The remaining
        // fields are processed only inside this branch, and a bad zip skips straight to the else
        // at the end.
        if (StringUtils.isEmpty(zipcode) || StringUtils.checkPost(zipcode)) {

            // Fax is optional, but a non-empty value must pass isFax; an empty or null fax is sent
            // as "".
            if (fax != null && !fax.equals("")) {
                if (ReflectUtil.isFax(fax)) {
                    map.put("fax", fax);
                } else {
                    UIHelper.ToastMessage(getApplicationContext(), "传真格式不正确");
                    return false;
                }
            } else {
                map.put("fax", "");
            }
            // A missing sex code is sent as "1".
            if (sex != null) {
                map.put("sex", sex);
            } else {
                map.put("sex", "1");
            }
            // headImg is set only by a finished upload, so the key is absent when the picture was
            // not changed.
            if (headImg != null) {
                map.put("headImg", headImg);
            }
            if (zipcode != null && !zipcode.equals("")) {
                map.put("zipCode", zipcode);
            }
            // The user id comes from the locally stored user object, not from the model.
            User user = UIHelper.getUser("user", UserDeatilsChangeItem1Activity.this);
            // If the account has no user name yet, the value chosen in the dialog is required: it
            // must pass isLegalUserName and trim to fewer than 31 characters, so 30 passes and 31
            // fails. Otherwise the existing name is sent again unchanged.
            if (udm.getMember().getUserName().length() < 1) {
                if (!ValidateUtil.isLegalUserName(username) || username.trim().length() >= 31) {
                    UIHelper.ToastMessage(getApplicationContext(),
                            "用户名由英文加数字组成，且长度小于30位");
                    return false;
                } else {
                    map.put("userName", username);
                }
            } else {
                map.put("userName", udm.getMember().getUserName());
            }
            map.put("userId", user.getUserId());
            // Origin and destination ids start from the model's values, turned into strings. A
            // picker event from this session overrides each one separately; picking only a
            // destination sends the model's qydId with the picked mddId.
            if (udm != null) {
                map.put("qydId", "" + udm.getQydId());
                map.put("mddId", "" + udm.getMddId());
            }
            if (cpxlStart != null) {
                map.put("qydId", "" + cpxlStart.getCountryBean().getAreaId());
            }
            if (cpxlEnd != null) {
                map.put("mddId", "" + cpxlEnd.getCountryBean().getAreaId());
            }

            return true;
        } else {
            // Reached only when the zip code fails checkPost, after which the method returns
            // false.
            UIHelper.ToastMessage(getApplicationContext(), "邮编不正确");
        }

        return false;
    }

    /**
     * Only RESULT_OK from the phone-change screen with a non-null model replaces udm. initData
     * then refreshes the fields and views, the new mobile included. A cancelled result or a
     * missing model keeps the current model and edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHANGPHONENUM_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            udm = (UserDetailModel) data.getSerializableExtra("udm");
            if (udm != null) {
                initData();
            }
        }
    }

    /**
     * Stores the upload result string as the head image value that initMap sends; the other
     * parameters are not used here.
     */
    @Override
    public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath,
                                            Object actionBoundleData) {
        headImg = resultString;

    }

    /**
     * Opens CityPicker with startActivity, not for a result. The choice comes back as a
     * CityPickerCompleteEvent carrying the request code given here, so the code must be 2001 or
     * 2002 for onEventMainThread to use it. The subtitle follows the same code, and any other code
     * gets none.
     */
    private void goDiquxuanzPage(int pAreaRequestCode) {
        final Intent intent = new Intent(this, CityPicker.class);
        intent.putExtra(CityPicker.ExtraKeyIntRequestCode, pAreaRequestCode);
        intent.putExtra(CityPicker.ExtraKeyStringTitle, "选择地区");

        if (pAreaRequestCode == 2001) {
            intent.putExtra(CityPicker.ExtraKeyStringSubTitle, "启运地");
        } else if (pAreaRequestCode == 2002) {
            intent.putExtra(CityPicker.ExtraKeyStringSubTitle, "目的地");
        }

        // false:不能查大陆地区
        if (AppContext.getInstance().getUser(true).isSeniorShipper()) {
            intent.putExtra(CityPicker.ExtraKeyBooleanCanSelectAllCity, false);
        }
        // true:能查大陆地区
        else {
            intent.putExtra(CityPicker.ExtraKeyBooleanCanSelectAllCity, true);
        }

        startActivity(intent);
    }

    /**
     * Unregisters from EventBus, pairing the registration in onCreate, so picker events are not
     * delivered to a destroyed activity; falg is set before the base teardown.
     */
    @Override
    public void onDestroy() {
        falg = true;
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 地区选择完成
     *
     * @param pEvent
     */
    public void onEventMainThread(final CityPickerCompleteEvent pEvent) {
        // EventBus calls this method by its name on the main thread, so the views can be set
        // directly. The whole event is kept, because initMap later reads its area id. Codes other
        // than 2001 and 2002 are ignored, and a later pick replaces an earlier one.
        final int requestCode = pEvent.getRequestCode();
        if (requestCode == 2001) {
            cpxlStart = pEvent;
            textview_edit_cpxl_startplace.setText(cpxlStart.getAreaFullName().toString());

        } else if (requestCode == 2002) {
            cpxlEnd = pEvent;
            textview_edit_cpxl_endplace.setText(cpxlEnd.getAreaFullName().toString());
        }
    }
}
