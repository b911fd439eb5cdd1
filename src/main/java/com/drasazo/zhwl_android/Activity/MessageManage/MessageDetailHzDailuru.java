/*
 * Shows one pushed message and links to the detail of the related release. onCreate sets the title
 * and the messagedetail_hzqiwangjia layout before initBaseView, which loads the bean from
 * "msgKeyJpush", marks it read, fills the title and content and wires the speak button.
 * initCustomView then relabels the layout's toQiwangjiaButton and makes it open
 * NewMyReleaseDetail.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.MyRelease.NewMyReleaseDetail;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;

public class MessageDetailHzDailuru extends MessageBase {
    private final String TAG = "MessageDetailHzDailuru";

    private Button toQiwangjiaButton;//前去七旺佳

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("待录入");
        setContentView(R.layout.messagedetail_hzqiwangjia);
        this.initBaseView();//初始化基类关联的view
        this.initCustomView();//初始化自定义内容view

    }

    public void initBaseView() {
        try {
            this.jpushMsgBean = (MessageListModel) getIntent().getSerializableExtra("msgKeyJpush");
        } catch (Exception e) {
            // Any failure reading or casting the extra leaves an empty MessageListModel in the
            // field.
            this.jpushMsgBean = new MessageListModel();//该实体类有错误就new
        }

        try {
            // A failure to mark the message read is logged under this class's TAG and does not
            // stop the screen from opening.
            JPushMessageManager.setMsgReaded(this, jpushMsgBean.getId() );
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "标记为已读失败");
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
                JPushMessageManager.speakingMsg(MessageDetailHzDailuru.this,jpushMsgBean.getAndroidMsgContent(),null);
            }
        });

    }

    public void initCustomView() {
        this.toQiwangjiaButton = (Button) this.findViewById(R.id.toQiwangjiaButton);
        // The text is set in code, so it overrides whatever label the layout gives this button.
        toQiwangjiaButton.setText("查看");
        this.toQiwangjiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen closes before the next one starts, so back from the release detail
                // does not return here.
                finish();
                Intent intent = new Intent(MessageDetailHzDailuru.this ,NewMyReleaseDetail.class);
                // Only the order id is passed, taken from the bean's handle parameter when the
                // button is clicked.
                intent.putExtra("orderId",jpushMsgBean.getHandleParm());
                MessageDetailHzDailuru.this.startActivity(intent);
            }
        });

    }
}
