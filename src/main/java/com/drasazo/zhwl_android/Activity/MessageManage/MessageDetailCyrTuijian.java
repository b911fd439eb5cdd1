/*
 * Shows one pushed message and sends the user on to a detail screen for the order it refers to.
 * onCreate sets the title and layout, then initBaseView loads the bean from "msgKeyJpush", marks
 * it read through JPushMessageManager, fills the title and content and wires the speak button.
 * initCustomView relabels the go button for two message types. It also gives the button a listener
 * that closes this screen and opens NeedChengYunDetailActivity for the bean's handle parameter.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunDetailActivity;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;

public class MessageDetailCyrTuijian extends MessageBase {
    private final String TAG = "MessageDetailCyrTuijian";

    private Button gobtn ;//前去竞价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("最新货源提醒");
        setContentView(R.layout.messagedetail_cyrtuijian);
        this.initBaseView();//初始化基类关联的view
        this.initCustomView();//初始化自定义内容view

    }

    public void initBaseView() {
        try {
            this.jpushMsgBean = (MessageListModel) getIntent().getSerializableExtra("msgKeyJpush");
        } catch (Exception e) {
            // If the extra cannot be read or cast, an empty bean takes its place, so the getters
            // below still have an object.
            this.jpushMsgBean = new MessageListModel();//该实体类有错误就new
        }

        try {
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
                JPushMessageManager.speakingMsg(MessageDetailCyrTuijian.this,jpushMsgBean.getAndroidMsgContent(),null);
            }
        });
    }


    public void initCustomView() {

        this.gobtn = (Button) this.findViewById(R.id.gobtn);

        // Only MSG_TYPE_TO_CYR_YIJIA_TUIJIAN and MSG_TYPE_TO_CYR_JINGJIA_TUIJIAN change the label.
        // Every other type keeps the layout's text, but all types get the same click behaviour
        // below.
        if(jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_YIJIA_TUIJIAN) ||
                jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_JINGJIA_TUIJIAN)){
            gobtn.setText("前去竞价");
        }
        gobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing before starting the detail screen means back from there does not
                // return to this message.
                finish();//把当前界面关闭
                Intent i = new Intent( MessageDetailCyrTuijian.this ,NeedChengYunDetailActivity.class);
                i.putExtra("orderId",jpushMsgBean.getHandleParm());
                // type and ownerIdentity are fixed strings, the same for every message.
                i.putExtra("type","0");
                i.putExtra("ownerIdentity","4");
                MessageDetailCyrTuijian.this.startActivity(i);
            }
        });
    }

}
