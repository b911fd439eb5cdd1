/*
 * Shows one pushed message on a detail screen. onCreate sets the title and layout first, because
 * initBaseView and initCustomView both look up views in that layout. initBaseView reads the
 * MessageListModel passed under the "msgKeyJpush" extra, marks it read through
 * JPushMessageManager, fills the title and content views and wires the speak button.
 * initCustomView binds the check button. getStateStringByCode turns a bean's phone state, deal
 * state and message type into a status label.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;

public class MessageDetailBiangeng extends MessageBase {
    private static final String TAG = MessageDetailBiangeng.class.getSimpleName();

    private Button btn_check_biangeng_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("运单变更请求");
        setContentView(R.layout.messagedetail_addfriend);
        this.initBaseView();//初始化基类关联的view
        this.initCustomView();//初始化自定义内容view
    }

    public void initBaseView() {
        try {
            // getExtras() and the cast sit inside the try, so any exception from reading or
            // casting leaves an empty MessageListModel in the field instead.
            this.jpushMsgBean = (MessageListModel) getIntent().getExtras().getSerializable("msgKeyJpush");
        } catch (Exception e) {
            this.jpushMsgBean = new MessageListModel();//该实体类有错误就new
        }

        try {
            // Marking read happens after the bean is chosen, so a fallback bean's id is what gets
            // passed. A failure here is only logged, and the screen still opens.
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
                JPushMessageManager.speakingMsg(MessageDetailBiangeng.this,jpushMsgBean.getAndroidMsgContent(),null);
            }
        });
    }

    /**
     * Phone state "0" always gives the unread label, whatever the type. Otherwise the two
     * reply-needing types use the deal state: "1" gives agreed, "2" gives refused, and anything
     * else gives unhandled. Every other type gets the plain read label. Example: phone state "1",
     * type equal to MSG_TYPE_TO_CYR_BIANGENG and deal state "2" return "已拒绝".
     */
    private String getStateStringByCode(MessageListModel jpushMsgBean) {
        String textVal = "";
        String json = jpushMsgBean.getPhoneState();
        String slimit = jpushMsgBean.getDealState();
        String msgType = jpushMsgBean.getMsgType();
        // The parsed value is discarded. The call only makes a non-numeric type throw
        // NumberFormatException before any label is picked.
        Long.parseLong(msgType);//消息类型须为数字

        if (json.equals("0")) {//未读
            textVal = "未读";
        } else {
            if (JPushMessageManager.MSG_TYPE_TO_CYR_JIAHAOYOU.equals(msgType) ||
                    JPushMessageManager.MSG_TYPE_TO_CYR_BIANGENG.equals(msgType)) {
                /**
                 * 加好友和变更需要回复
                 */
                //同意等
                if (slimit.equals("1")) {
                    textVal = "已同意";
                } else if (slimit.equals("2")) {
                    textVal = "已拒绝";
                } else {
                    textVal = "未处理";
                }
            } else {

                textVal = "已读";
            }
        }
        return textVal;
    }

    public void initCustomView() {
       this.btn_check_biangeng_info = (Button) this.findViewById(R.id.btn_check_biangeng_info);
       this.btn_check_biangeng_info.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

           }
       });
    }

    private void xx(){

    }
}
