/*
 * Runs a feedback form where the user picks complaint or suggestion, can link an order chosen on
 * another screen, attaches images and writes a description of at most 200 characters. Name and
 * phone are prefilled from the logged-in user, and a screenshot path passed in the intent is
 * uploaded as soon as the form opens. Image picks and order picks come back through
 * onActivityResult. Each picked image is marked as uploading in the image view and handed to the
 * view model, whose tagged success or failure callbacks update that view. Commit builds a
 * Req2AddProblemFeedback from the fields and closes the screen with RESULT_OK once the view model
 * reports success.
 */
package com.zalravo.user.tickling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ex.CollectionUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.dialog.ChooseDialogV1;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.user.tickling.model.UserTicklingAddViewModel;
import com.zalravo.user.tickling.req.Req2AddProblemFeedback;
import com.zalravo.user.tickling.req.RspQueryPromblemFeedbackOrderList;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserTicklingAddActivity extends BaseActivity<UserTicklingAddViewModel> implements View.OnClickListener {

    /**
     * Request codes for the image selector and the order picker; onActivityResult tells the two
     * results apart only by these values, so they must stay distinct.
     */
    private static final int REQUEST_PHOTO = 50;
    private static final int REQUEST_ORDER = 51;

    /**
     * Opens the form for a result; the caller's onActivityResult gets RESULT_OK after a successful
     * commit, because doCommitSuccess sets it before finishing.
     */
    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, UserTicklingAddActivity.class), requestCode);
    }

    /**
     * Opens the form from any Context without asking for a result, so the RESULT_OK set on commit
     * reaches no caller.
     */
    public static void startUi(Context context) {
        context.startActivity(new Intent(context, UserTicklingAddActivity.class));
    }

    /**
     * @param absolutePath 截图路径
     */
    public static void startWithScreenshot(Activity context, String absolutePath) {
        // The screenshotPath extra is read back in initData, which starts uploading that file as
        // soon as the form opens.
        Intent intent = new Intent(context, UserTicklingAddActivity.class);
        intent.putExtra("screenshotPath", absolutePath);
        intent.putExtra("from", "4");
        context.startActivity(intent);
    }

    private InputViewEdit inputName;
    private InputViewEdit inputPhone;
    private InputViewClick inputOrder;
    private InputViewClick input_icon;
    private ImageSelectProgressView imageSelectView;
    private TextView tvTitleNote;
    private EditText edDescription;
    private TextView tvSize;
    private TextView tvCall;
    private Button btnCommit;

    /**
     * Order last returned by the order picker. It is passed back into the picker each time the
     * picker opens, and on RESULT_OK it is overwritten with whatever the picker returns, null
     * included.
     */
    private RspQueryPromblemFeedbackOrderList mOrder = null;

    @Override
    protected int getLayout() {
        return R.layout.user_tickling_add_activity;
    }

    @Override
    protected void bindView(Bundle bundle) {
        initView();
    }

    private void initView() {
        inputName = findViewById(R.id.input_name);
        inputPhone = findViewById(R.id.input_phone);
        inputOrder = findViewById(R.id.input_order);
        input_icon = findViewById(R.id.input_icon);
        imageSelectView = findViewById(R.id.image_select_view);
        tvTitleNote = findViewById(R.id.tv_title_note);
        edDescription = findViewById(R.id.ed_description);
        tvSize = findViewById(R.id.tv_more_size);
        tvCall = findViewById(R.id.tv_call);
        btnCommit = findViewById(R.id.btn_commit);

        // Restricts the phone field to number input.
        inputPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        inputOrder.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int index, InputViewClick item, String content) {
                // The chosen order comes back in onActivityResult under REQUEST_ORDER.
                UserTicklingChooseOrderActivity.start(UserTicklingAddActivity.this, mOrder, REQUEST_ORDER);
            }
        });

        input_icon.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int index, InputViewClick item, String content) {
                // The chosen label itself becomes the field content. commit later compares it with
                // the first label to choose problem tag 1 or 2, so the labels here and in commit
                // must match exactly.
                ChooseDialogV1.instance(Arrays.asList("投诉", "建议"))
                        .setTitle("请选择投诉或建议")
                        .setChoose("")
                        .setClick(new Function2<String, Integer, Unit>() {
                            @Override
                            public Unit invoke(String s, Integer integer) {
                                input_icon.setContent(s);
                                return null;
                            }
                        })
                        .show(UserTicklingAddActivity.this);
            }
        });

        // Caps the description at 200 characters, the same limit shown by the counter built below.
        edDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        // combineLatest emits only after all three fields have emitted once.
        // RxTextView.textChanges emits the current text on subscribe, so the counter and the
        // button state are set right away. The combiner updates the counter and returns whether
        // any field is empty.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(inputName.getEditText())
                , RxTextView.textChanges(inputPhone.getEditText())
                , RxTextView.textChanges(edDescription)
                , (name, phone, problem) -> {
                    tvSize.setText(problem.length() + "/200");
                    // Example: with name and phone filled and the description empty, this returns
                    // true and the commit button is disabled.
                    return TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(problem);
                })
                .subscribe(empty -> btnCommit.setEnabled(!empty)));

        // The title label is the plain caption followed by an asterisk, colored red by a span that
        // covers only the asterisk's one character.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String str = "问题描述";
        SpannableString sbc = new SpannableString("*");
        sbc.setSpan(new ForegroundColorSpan(Color.RED), 0, sbc.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(str);
        ssb.append(sbc);
        tvTitleNote.setText(ssb);

        imageSelectView.setOnItemSelectListener(new ImageSelectProgressView.OnItemSelectListener() {
            @Override
            public void onSelectImageClick(int index) {
                // index tells the selector which slot was tapped; the picked paths return under
                // REQUEST_PHOTO.
                ImageSelector.open(UserTicklingAddActivity.this, index, true, REQUEST_PHOTO);
            }

            @Override
            public void onUpImageClick(String url) {
                // Uploads the single path the view hands back; the outcome returns through
                // onFileSuccess or onFileFailure.
                getViewModel().upFile(url);
            }

            @Override
            public void onLookImageClick(List<EProcessFile> dataList, int index) {
                // Turns each stored image path into a full network URL so the preview loads from
                // the server. The list keeps the view's order, so index still points at the tapped
                // image.
                List<EImage> list = new ArrayList<>(dataList.size());
                for (EProcessFile file : dataList) {
                    EImage eImage = new EImage();
                    eImage.setNetUrl(HttpURLConfig.getUrlImage(file.getImagUrl()));
                    list.add(eImage);
                }
                ImagePreviewActivity.start(UserTicklingAddActivity.this, list, index);
            }

            @Override
            public void onDelateClick(int Index) {
                // Deletion happens only after the user confirms; the dialog is dismissed before
                // the image is removed from the view.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("确定删除当前图片吗？");
                dialogBuilder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    imageSelectView.deleteImage(Index);
                });

                showDialog(dialogBuilder);
            }
        });
        imageSelectView.setShowSize(4, 4);
        imageSelectView.setDelete(true);
        btnCommit.setOnClickListener(this);
        tvCall.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Prefill runs only when both a user server and a login exist. Otherwise the fields stay
        // empty and the commit button stays disabled until the user types.
        IUserServer userServer = CommServer.getUserServer();
        if (userServer != null) {
            ELogin eLogin = userServer.getLogin();
            if (eLogin != null) {
                String name = eLogin.getMemberName();
                String phone = eLogin.getMobile();
                inputName.setContent(name);
                inputPhone.setContent(phone);
            }
        }

        // A screenshot passed in by startWithScreenshot is first marked as uploading in the view
        // and then sent to the view model. The callbacks later report back by the file's absolute
        // path.
        String absolutePath = getIntent().getStringExtra("screenshotPath");
        if (!TextUtils.isEmpty(absolutePath)) {
            List<String> list = new ArrayList<>();
            list.add(absolutePath);
            imageSelectView.onUpLoadStart(list);
            getViewModel().upFile(list);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the form unchanged, including the stored order.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PHOTO:
                // Same two steps as for the screenshot: mark the paths as uploading, then upload
                // them.
                List<String> listPath = ImageSelector.obtainPathResult(data);
                imageSelectView.onUpLoadStart(listPath);
                getViewModel().upFile(listPath);
                break;
            case REQUEST_ORDER:
                // A null result still replaces mOrder; only a non-null order updates the field
                // text.
                RspQueryPromblemFeedbackOrderList order = UserTicklingChooseOrderActivity.obtainData(data);
                mOrder = order;
                if (mOrder != null) {
                    inputOrder.setContent(mOrder.getOrderId());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.tv_call:
                // The call-line action does nothing when no plugin server is registered.
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.openLineServer(this);
                }
                break;
        }
    }


    /**
     * Only the complaint-or-suggestion choice is checked here. Name, phone and description are
     * covered by the button's enabled state, while the order and the images are optional and may
     * be empty.
     */
    private void commit() {
        String name = inputName.getContent();
        String phone = inputPhone.getContent();
        String orderId = inputOrder.getContent();

        String type = input_icon.getContent();
        if (TextUtils.isEmpty(type)) {
            showToast("请选择投诉或建议");
            return;
        }

        // Collects the stored path of every uploaded image in the view, joined by commas below;
        // getDataList leaves out uploads that have not finished or have failed.
        List<String> picUrl = CollectionsKt.map(imageSelectView.getDataList(), new Function1<EProcessFile, String>() {
            @Override
            public String invoke(EProcessFile eProcessFile) {
                return eProcessFile.getImagUrl();
            }
        });

        // Trimmed so leading and trailing whitespace is not sent.
        String problem = edDescription.getText().toString().trim();

        Req2AddProblemFeedback req2AddProblemFeedback = new Req2AddProblemFeedback();
        req2AddProblemFeedback.setProblemDescription(problem);
        req2AddProblemFeedback.setOrderId(orderId);
        req2AddProblemFeedback.setContacter(name);
        req2AddProblemFeedback.setContacterPhone(phone);
        // Image paths are sent as one comma-joined string built by CollectionUtil.
        req2AddProblemFeedback.setPfUrls(CollectionUtil.toCommaString(picUrl));
        // Tag 1 is used for the first dialog label and 2 for anything else. The empty case already
        // returned above, so in practice 2 means the second label.
        if (TextUtils.equals("投诉", type)) {
            req2AddProblemFeedback.setProblemTag("1");
        } else {
            req2AddProblemFeedback.setProblemTag("2");
        }
        getViewModel().doCommit(req2AddProblemFeedback);
    }

    /**
     * Passes the view the file's absolute path, the same form the paths had when onUpLoadStart was
     * called, together with the server path.
     */
    @LiveDataMatch(tag = "上传文件成功")
    public void onFileSuccess(File file, String url) {
        imageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }


    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String message) {
        // Only the path reaches the view; the failure message is not shown here.
        imageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }

    /**
     * Setting RESULT_OK before finish lets a caller that opened the form through start() see the
     * success in its onActivityResult.
     */
    @LiveDataMatch
    public void doCommitSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
