/*
 * Shows message rows from the bean list held by AbstractListAdapter, with title, creation time and
 * a status text. getStateStringByCode derives that status from the message's phone state, type and
 * deal state.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasazo.zhwl_android.AbstractListAdapter;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;

public class MessageListAdapter extends AbstractListAdapter<MessageListModel> {

    private Context context;

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.messagelist_item, null);
            convertView.setPadding(0, 5, 0, 5);
            vh.message_title = (TextView) convertView.findViewById(R.id.message_title);
            vh.message_time = (TextView) convertView.findViewById(R.id.message_time);
            vh.message_state = (TextView) convertView.findViewById(R.id.message_state);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Each field is read from getBeanList at the same position, so that list must not change
        // between getCount and this call.
        vh.message_title.setText(getBeanList().get(position).getTitle());
        vh.message_time.setText(getBeanList().get(position).getCreateTime());

        vh.message_state.setText(this.getStateStringByCode(getBeanList().get(position)));
        return convertView;
    }

    class ViewHolder {
        private TextView message_title, message_time, message_state;
    }

    /**
     * Phone state "0" always shows 未读 (unread). For any other phone state, the friend-request and
     * change message types map deal state "1" to 已同意 (agreed), "2" to 已拒绝 (refused) and anything
     * else to 未处理 (unhandled), while all other types show 已读 (read). For example, phone state "1"
     * with a change message and deal state "2" gives 已拒绝.
     */
    private String getStateStringByCode(MessageListModel msgModel) {
        String phoneState = msgModel.getPhoneState();
        String dealState = msgModel.getDealState();
        // 消息类型必须是数字
        Long.parseLong(msgModel.getMsgType());
        // The starting value 未知 is overwritten on every path below, so it is never returned.
        String result = "未知";
        // A null phone state throws here. For the two handled message types, a null deal state
        // makes the string switch throw.
        if (phoneState.equals("0")) {
            result = "未读";
        } else {
            if (JPushMessageManager.MSG_TYPE_TO_CYR_JIAHAOYOU.equals(msgModel.getMsgType())
                    || JPushMessageManager.MSG_TYPE_TO_CYR_BIANGENG.equals(msgModel.getMsgType())) {
                //当发送加好友消息并且已经读过的时候
                switch (dealState) {
                    case "1":
                        result = "已同意";
                        break;
                    case "2":
                        result = "已拒绝";
                        break;
                    default:
                        result = "未处理";
                }
            } else {
                result = "已读";
            }
        }
        return result;
    }
}
