/*
 * Shows the user's avatar, name, mobile and a content line, then lets them ask for a download sent
 * to an email address. initData asks the view model for personal info. The success callback fills
 * the views and keeps the content, customer name and mobile in fields, which the commit tap later
 * sends along with the typed email. A second success callback shows a confirmation dialog that
 * closes the screen. Those fields stay null until the first callback runs, so a commit tapped
 * before it sends nulls.
 */
package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.certification.carrier.model.SilentProtocolModel;
import com.zalravo.certification.carrier.req.QueryPersonalInfoByUserId;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import java.util.Objects;

public class PersonDownLoadTwoActivity extends BaseActivity<SilentProtocolModel> implements View.OnClickListener {
    ELogin login = CommServer.getUserServer().getLogin();
    IRelation relation = login == null ? null : login.getRelation();

    private ImageView ivHead;
    private TextView userNameTv;
    private TextView userMobileTv;
    private TextView contentTv;
    /**
     * Copied from the personal info result; source holds its content text and is passed twice on
     * submit.
     */
    private String source, customerName,mobile;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonDownLoadTwoActivity.class));
    }

    private InputViewEdit input_name_producer;
    private TextView tv_commit;

    @Override
    protected int getLayout() {
        return R.layout.person_download_two_activty;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        ivHead = findViewById(R.id.ivHead);
        userNameTv = findViewById(R.id.userNameTv);
        userMobileTv = findViewById(R.id.userMobileTv);
        contentTv = findViewById(R.id.contentTv);

        tv_commit = findViewById(R.id.tv_commit);
        input_name_producer = findViewById(R.id.input_name_producer);
        input_name_producer.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts the request whose result arrives in queryPersonalInfoByUserIdSuccess; nothing on
        // screen is filled before that.
        getViewModel().queryPersonalInfoByUserId();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // 邮箱仅做简单校验：非空且包含 @
            if (!input_name_producer.getContent().isEmpty() && input_name_producer.getContent().contains("@")) {
                // The arguments go in the order source, email, customer name, mobile, source. Only
                // the presence of @ is tested, so "a@" passes and "ab.com" is rejected with a
                // toast.
                getViewModel().submitPersonalDownLoad(source, input_name_producer.getContent(), customerName, mobile, source);
            } else {
                showToast("邮箱格式不正确，请重新输入！");
            }
        }
    }

    @LiveDataMatch()
    public void queryPersonalInfoByUserIdSuccess(QueryPersonalInfoByUserId queryPersonalInfoByUserId){
        // These three values are kept for the submit call as well as shown on screen.
        source= queryPersonalInfoByUserId.getContent();
        customerName= queryPersonalInfoByUserId.getCustomerName();
        mobile =queryPersonalInfoByUserId.getMobile();
        // An empty or null head URL shows the default drawable. Otherwise the path goes through
        // HttpURLConfig.getUrlImage and loads as a circle, with the same drawable as placeholder
        // and on error, so a failed load looks like the empty case.
        if (TextUtils.isEmpty(queryPersonalInfoByUserId.getHeadUrl())) {
            ivHead.setImageResource(R.drawable.person_down);
        } else {
            ImgUtil.loadUrl(ivHead, HttpURLConfig.getUrlImage(Objects.requireNonNull(queryPersonalInfoByUserId.getHeadUrl())), Options.creator().setCircle(true).setError(R.drawable.person_down).setPlaceholder(R.drawable.person_down));
        }
        userNameTv.setText(queryPersonalInfoByUserId.getCustomerName());
        userMobileTv.setText(queryPersonalInfoByUserId.getMobile());
        contentTv.setText(queryPersonalInfoByUserId.getContent());
    }

    @LiveDataMatch()
    public void SubmitPersonalDownLoadSuccess(BaseRsp<ResultData> data) {
        // Runs after a successful submit. The message reads the email back from the input field,
        // so it shows whatever the field holds at that moment.
        DialogBuilder builder = new DialogBuilder();
        builder.setHideCancel(true);
        builder.setMessage("我们将在1个工作日内将链接发送至您的邮箱" + input_name_producer.getContent() + "，链接有效期为1天");
        builder.setOKTextColor("确定", R.color.color_3c75ed);
        // OK both dismisses the dialog and finishes the activity, which returns from this screen
        // once the request is confirmed.
        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        showDialog(builder);
    }

}
