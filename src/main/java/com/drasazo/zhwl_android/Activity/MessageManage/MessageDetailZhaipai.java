/*
 * Shows one pushed message and lets the user open a contract detail page in WebViewActivity.
 * onCreate sets the title and layout, then initBaseView loads the bean from "msgKeyJpush", marks
 * it read through JPushMessageManager, fills the title and content and wires the speak button.
 * initCustomView binds the contract button. On each click it reads the stored user and builds the
 * page URL from that user's mac, sign id and user id and the message's handle parameter.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 摘牌提醒
 */

public class MessageDetailZhaipai extends MessageBase {
    private final String TAG = "MessageDetailZhaipai";

    private Button check_contract_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("摘牌提醒");
        setContentView(R.layout.messagedetail_zhaipai);
        this.initBaseView();//初始化基类关联的view
        this.initCustomView();
    }

    public void initBaseView() {
        try {
            this.jpushMsgBean = (MessageListModel) getIntent().getSerializableExtra("msgKeyJpush");
        } catch (Exception e) {
            // If the extra cannot be read or cast, an empty bean is used so the rest of the setup
            // still runs.
            this.jpushMsgBean = new MessageListModel();//该实体类有错误就new
        }

        try {
            // A failure to mark the message read is only logged.
            JPushMessageManager.setMsgReaded(this, jpushMsgBean.getId() );
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("setMsgReaded", "标记为已读失败");
        }

        //处理初始化控件
        TextView message_title = (TextView) this.findViewById(R.id.message_title);
        TextView message_message = (TextView) this.findViewById(R.id.message_message);

        message_title.setText(this.jpushMsgBean.getTitle()); //设置标题
        message_message.setText(this.jpushMsgBean.getAndroidMsgContent());//设置内容
        ImageButton btn_speak = (ImageButton) findViewById(R.id.message_speak_btn);
        btn_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JPushMessageManager.speakingMsg(MessageDetailZhaipai.this,jpushMsgBean.getAndroidMsgContent(),null);
            }
        });

    }

    public void initCustomView(){
        this.check_contract_button = (Button) this.findViewById(R.id.check_contract_button);
        this.check_contract_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read from storage on every click, so the URL reflects the stored
                // user at that moment rather than when the screen opened.
                User user = UIHelper.getUser("user", MessageDetailZhaipai.this);
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("mac", user.getMacAddress());
                params.put("signId", user.getSignId());
                params.put("userId", user.getUserId());
                params.put("orderId", jpushMsgBean.getHandleParm());
                // The values are concatenated into the query unchanged. Example: handle parameter
                // 123 and user id 7 give
                // "/app/mGoods/queryOrderDetail.xhtml?orderId=123&userId=7&mac=…&signId=…&orderId=123".
                String uuurl = "/app/mGoods/queryOrderDetail.xhtml?orderId="+jpushMsgBean.getHandleParm()+"&userId="+user.getUserId()+"&mac="+user.getMacAddress()+"&signId="+user.getSignId()+"&orderId="+jpushMsgBean.getHandleParm();
                Intent intent = new Intent(MessageDetailZhaipai.this, WebViewActivity.class);
                intent.putExtra("title", "合同详情");
                // Https.IP is joined directly to a path that starts with "/", giving the full
                // address loaded by WebViewActivity, which is shown under the "合同详情" title.
                intent.putExtra("url", Https.IP+uuurl);
                MessageDetailZhaipai.this.startActivity(intent);
            }
        });
    }
}
