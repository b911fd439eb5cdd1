/*
 * Shows one pushed message and, for one message type only, offers a jump to an order detail
 * screen. onCreate sets the title and layout before the two init methods, since both find views in
 * that layout. initBaseView loads the bean from "msgKeyJpush", marks it read, shows its title and
 * content and wires the speak button. initCustomView then checks the bean's message type to decide
 * whether the go button gets a click listener.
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
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanDetailActivity;

/**
 * 运输商指定运单通知
 */

public class MessageDetailCYSTuijian extends MessageBase{
    private final String TAG = "MessageDetailCYSTuijian";


    private Button message_detail_cystuijian_gobtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("指定运单提醒");
        setContentView(R.layout.activity_message_detail_cystuijian);
        this.initBaseView();//初始化基类关联的view
        this.initCustomView();//初始化自定义内容view

    }

    public void initBaseView() {
        try {
            // Any exception from reading or casting the extra is replaced by a new empty
            // MessageListModel, so the steps below still have a bean to read.
            this.jpushMsgBean = (MessageListModel) getIntent().getSerializableExtra("msgKeyJpush");
        } catch (Exception e) {
            this.jpushMsgBean = new MessageListModel();//该实体类有错误就new
        }

        try {
            // A failure to mark the message read is only logged, and the view setup below still
            // runs.
            JPushMessageManager.setMsgReaded(this,jpushMsgBean.getId());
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
                JPushMessageManager.speakingMsg(MessageDetailCYSTuijian.this,jpushMsgBean.getAndroidMsgContent(),null);
            }
        });
    }

    public void initCustomView() {
        message_detail_cystuijian_gobtn = (Button)findViewById(R.id.message_detail_cystuijian_gobtn);
        String type = jpushMsgBean.getMsgType();

        // Only MSG_TYPE_TO_CYS_ZHIDING_TUIJIAN attaches a listener. For any other type the button
        // is found but has no click behaviour.
        if (type.equals(JPushMessageManager.MSG_TYPE_TO_CYS_ZHIDING_TUIJIAN)){
            //指定货物 去运单详情页

            message_detail_cystuijian_gobtn.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // finish() comes before startActivity, so this message screen is dropped from
                   // the back stack, and back from the detail screen skips it.
                   finish();
                   Intent intent = new Intent(MessageDetailCYSTuijian.this ,CysUCMyYundanDetailActivity.class);
                   // The bean's handle parameter is sent as the order id. QUERYTYPE is a fixed
                   // string that does not depend on the message.
                   intent.putExtra("orderId",jpushMsgBean.getHandleParm());
                   intent.putExtra("QUERYTYPE","1");
                   MessageDetailCYSTuijian.this.startActivity(intent);
               }
                                                     }
            );

        }
    }


}
