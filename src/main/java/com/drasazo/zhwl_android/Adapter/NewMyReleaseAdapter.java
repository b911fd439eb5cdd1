/*
 * Lists the user's released waybills and lets them act on each one from its row. getView fills the
 * text fields, derives a status label, then picks which of three buttons to show from the row's
 * node tag and timeout flag. The publish button confirms a pending entry through
 * Https.comfirnProxyOrder and patches the row locally. The cancel button calls Https.cancelOrder
 * and asks the hosting activity to refresh, and the consult button opens ChoiceActivity for a
 * result. The type field carries the choice from the tag check to the cancel request, copied per
 * row before that listener is built.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.MyRelease.ChoiceActivity;
import com.drasazo.zhwl_android.Activity.MyRelease.NewMyReleaseListActivity;
import com.drasazo.zhwl_android.Model.WaybillListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMyReleaseAdapter extends BaseAdapter {
    public static final String TAG = "PaymentAdapter";
    /**
     * Held as the concrete activity rather than a plain Context, because rows call its
     * startActivityForResult and refresh().
     */
    private NewMyReleaseListActivity context;
    private List<WaybillListModel> list;
    /**
     * Scratch value rewritten during every getView call; it is read only through the per-row copy
     * taken before the cancel listener is set.
     */
    String type;

    //构造
    public NewMyReleaseAdapter(NewMyReleaseListActivity context) {
        super();
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the whole list by reference; later appendToList calls add into this same list
     * object.
     */
    public void refershData(List<WaybillListModel> datas) {
        this.list = datas;
        this.notifyDataSetChanged();
    }

    /**
     * A null page is ignored. Pages are added into the list last set by refershData, so
     * refershData must run first.
     */
    public void appendToList(List<WaybillListModel> datas) {
        if (datas != null) {
            list.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public WaybillListModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated once and then recycled through the ViewHolder in the tag, so every
        // text and button state below must be set on each call or a recycled row would show the
        // previous row's values.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_newmyrelease, null);
            viewHolder.textview_validityPeriod = (TextView) view
                    .findViewById(R.id.textview_validityPeriod);
            viewHolder.textview_orderName = (TextView) view
                    .findViewById(R.id.textview_orderName);
            viewHolder.textview_startAddress = (TextView) view
                    .findViewById(R.id.textview_startAddress);
            viewHolder.textview_endAddress = (TextView) view
                    .findViewById(R.id.textview_endAddress);
            viewHolder.textview_createDate = (TextView) view
                    .findViewById(R.id.textview_createDate);
            viewHolder.textview_stateStr = (TextView) view
                    .findViewById(R.id.textview_stateStr);
            viewHolder.btn_candel = (Button) view.findViewById(R.id.btn_candel);
            //咨询
            viewHolder.btn_counsel = (Button) view.findViewById(R.id.btn_counsel);
            //发布成功
            viewHolder.btn_success = (Button) view.findViewById(R.id.btn_success);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.textview_validityPeriod.setText(list.get(position)
                .getOrderNo());
        viewHolder.textview_orderName.setText(list.get(position)
                .getOrderTitle());
        viewHolder.textview_startAddress.setText(list.get(position)
                .getStartAddress());
        viewHolder.textview_endAddress.setText(list.get(position)
                .getEndAddress());
        viewHolder.textview_createDate.setText(list.get(position)
                .getCreateDate());
        // The status label has three cases, checked in this order. Owner identity "5" with that
        // exact state string shows a fixed label, even if the order has timed out. Otherwise a
        // timed-out order shows a fixed label, and otherwise the state string is shown as is.
        // getOwnerIdentity must be non-null here.
        if (list.get(position).getOwnerIdentity().equals("5") && "未挂价".equals(list.get(position).getStateStr())) {
            viewHolder.textview_stateStr.setText("初级");
        } else {
            if (list.get(position).getTimeOut()) {
                viewHolder.textview_stateStr.setText("已过期");
            } else {
                viewHolder.textview_stateStr.setText(list.get(position)
                        .getStateStr());
            }
        }

        // All three buttons start hidden so a recycled row never keeps buttons from the row it
        // last showed.
        viewHolder.btn_candel.setVisibility(View.GONE);
        viewHolder.btn_counsel.setVisibility(View.GONE);
        viewHolder.btn_success.setVisibility(View.GONE);
        // The type field is cleared for each row and only set on tags 14, 15, 17, 19 ("1") or 22–27
        // and 55 ("2"); the cancel request sends the value captured for its own row.
        type = null;
        // The node tag chooses the buttons. Tags 14, 15, 17 or 19 show cancel only; 55 shows
        // cancel and consult; 22, 23, 25, 26 or 27 show cancel only. Tag 13 shows the publish
        // button only and leaves type null, and any other tag shows nothing. getNodeTags must be
        // non-null.
        if (list.get(position).getNodeTags().equals("14") ||
                list.get(position).getNodeTags().equals("15") ||
                list.get(position).getNodeTags().equals("17") ||
                list.get(position).getNodeTags().equals("19")) {

            //判断调用哪个接口
            type = "1";

            viewHolder.btn_candel.setVisibility(View.VISIBLE);

        } else if (list.get(position).getNodeTags().equals("55")) {
            type = "2";
            viewHolder.btn_candel.setVisibility(View.VISIBLE);
            viewHolder.btn_counsel.setVisibility(View.VISIBLE);
        } else if (list.get(position).getNodeTags().equals("22") ||
                list.get(position).getNodeTags().equals("23") ||
                list.get(position).getNodeTags().equals("25") ||
                list.get(position).getNodeTags().equals("26") ||
                list.get(position).getNodeTags().equals("27") ||
                list.get(position).getNodeTags().equals("55")) {

            //判断调用哪个接口
            type = "2";
            viewHolder.btn_candel.setVisibility(View.VISIBLE);

        } else if (list.get(position).getNodeTags()
                .equals("13")) {
            viewHolder.btn_success.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_candel.setVisibility(View.GONE);
            viewHolder.btn_counsel.setVisibility(View.GONE);
            viewHolder.btn_success.setVisibility(View.GONE);
        }
        //已过期的隐藏所有按钮
        if (list.get(position).getTimeOut()) {
            // A timed-out order loses every button whatever its tag, so an expired tag-55 row
            // shows neither cancel nor consult.
            viewHolder.btn_candel.setVisibility(View.GONE);
            viewHolder.btn_counsel.setVisibility(View.GONE);
            viewHolder.btn_success.setVisibility(View.GONE);
        }
        //咨询点击事件
        viewHolder.btn_counsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row's order id; the result comes back to the hosting activity under
                // its CHOICECODE request code.
                Intent intent = new Intent(context, ChoiceActivity.class);
                intent.putExtra("orderId", list.get(position).getOrderId());
                context.startActivityForResult(intent, NewMyReleaseListActivity.CHOICECODE);
            }
        });


        //发布点击事件
        viewHolder.btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are replaced on every bind and capture this call's position, so a
                // recycled button acts on the row it now shows. The request runs only after the
                // user confirms the dialog; the negative button just closes it.
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("是否确认发布这条待录入的货运信息？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("orderId", list.get(position).getOrderId());
                                ApiClient.Get(context, Https.comfirnProxyOrder, params, new RequestManager.RequestListener() {
                                    @Override
                                    public void onSuccess(String data, String url, int statusCode) {
                                        try {
                                            // Expects a JSON body with string fields code and msg.
                                            // If either is missing or the body is not JSON, the
                                            // JSONException is logged and no message is shown.
                                            JSONObject object = new JSONObject(data);
                                            String str = object.getString("code");
                                            String msg = object.getString("msg");

                                            // On code "200" the row's tag is set to "14" locally
                                            // instead of reloading, so the next bind hides publish
                                            // and shows cancel with type "1". Any other code only
                                            // shows the server message.
                                            if (str.equals("200")) {
                                                UIHelper.ToastMessage(context, msg);
                                                list.get(position).setNodeTags("14");
                                                notifyDataSetChanged();
                                            } else {
                                                UIHelper.ToastMessage(context, msg);
                                                notifyDataSetChanged();
                                            }
                                        } catch (JSONException e) {
                                            Log.e(TAG, "" + e);
                                        }
                                    }

                                    @Override
                                    public void onRequest() {
                                    }

                                    @Override
                                    public void onError(String error, String url, int statusCode) {
                                        // Network or server errors show a fixed error string and
                                        // leave the row unchanged.
                                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                                    }
                                });
                            }

                        }).setNegativeButton("取消", null).show();


            }
        });
        //取消点击事件
        final String rowType = type;

        viewHolder.btn_candel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("确认要取消吗？")
                        .setPositiveButton("确定取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("orderId", list.get(position).getOrderId());
                                // type is sent only when this row has set it; otherwise the
                                // request goes without it.
                                if (rowType != null) {
                                    params.put("type", rowType);
                                }
                                ApiClient.Get(context, Https.cancelOrder, params, new RequestManager.RequestListener() {
                                    @Override
                                    public void onSuccess(String data, String url, int statusCode) {
                                        try {
                                            JSONObject object = new JSONObject(data);
                                            String str = object.getString("code");
                                            String msg = object.getString("msg");

                                            // Both outcomes show the server message and ask the
                                            // activity to refresh, unlike publish, which patches
                                            // the row in place.
                                            if (str.equals("200")) {
                                                UIHelper.ToastMessage(context, msg);
                                                context.refresh();
                                                notifyDataSetChanged();
                                            } else {
                                                UIHelper.ToastMessage(context, msg);
                                                context.refresh();
                                                notifyDataSetChanged();

                                            }
                                        } catch (JSONException e) {
                                            Log.e(TAG, "" + e);
                                        }
                                    }

                                    @Override
                                    public void onRequest() {
                                    }

                                    @Override
                                    public void onError(String error, String url, int statusCode) {
                                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                                    }
                                });
                            }
                        }).setNegativeButton("暂不取消", null).show();

            }
        });
        return view;
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        TextView textview_validityPeriod;
        TextView textview_orderName;
        TextView textview_startAddress;
        TextView textview_endAddress;
        TextView textview_createDate;
        TextView textview_stateStr;
        Button btn_candel;
        //咨询
        Button btn_counsel;
        //成功
        Button btn_success;
    }
}
