/*
 * Shows one pushed message and sends the user to ChoiceActivity for the order it names. onCreate
 * sets the title and layout, then initBaseView loads the bean from "msgKeyJpush", marks it read,
 * fills the title and content views and wires the speak button. initCustomView gives
 * toQiwangjiaButton a listener and keeps the button's label from the layout.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.MyRelease.ChoiceActivity;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;

public class MessageDetailHzQiwangjia extends MessageBase {
    private final String TAG = "MessageDetailHzQiwangjia";

    private Button toQiwangjiaButton;//前去七旺佳

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("承运人报价");
        setContentView(R.layout.messagedetail_hzqiwangjia);
        this.initBaseView();//初始化基类关联的view
        this.initCustomView();//初始化自定义内容view

    }

    public void initBaseView() {
        try {
            this.jpushMsgBean = (MessageListModel) getIntent().getSerializableExtra("msgKeyJpush");
        } catch (Exception e) {
            // An exception while reading or casting the extra is replaced by a new empty bean, so
            // the getters below still have an object to call.
            this.jpushMsgBean = new MessageListModel();//该实体类有错误就new
        }

        try {
            // Marking read is best effort: a failure is logged and the view setup continues.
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
                // The spoken text is the same content string shown in message_message.
                JPushMessageManager.speakingMsg(MessageDetailHzQiwangjia.this,jpushMsgBean.getAndroidMsgContent(),null);
            }
        });

    }

    public void initCustomView() {
        this.toQiwangjiaButton = (Button) this.findViewById(R.id.toQiwangjiaButton);
        this.toQiwangjiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs first, so ChoiceActivity replaces this screen rather than stacking
                // above it.
                finish();
                Intent intent = new Intent(MessageDetailHzQiwangjia.this ,ChoiceActivity.class);
                // The bean's handle parameter is the only extra and is passed as orderId.
                intent.putExtra("orderId",jpushMsgBean.getHandleParm());
                MessageDetailHzQiwangjia.this.startActivity(intent);
            }
        });

    }
}
