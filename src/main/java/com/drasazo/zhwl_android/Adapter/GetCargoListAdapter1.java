/*
 * Binds a list of Cargo records into getcargolist_item2 rows showing start and end address, order
 * number, title, carrier, receipt date, a status label and an action button. The label depends on
 * the type given to the constructor and on each order's state. When the hosting fragment is a
 * CargoNoConfirmation, that fragment's static listmodel at the same position decides the button
 * and can replace the label. A loading dialog made in the constructor is shown while
 * beforeunloadGoods waits for the server. A successful reply opens a confirm dialog whose OK hands
 * the same parameter map to unloadGoods.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.GetCargo.CargoNoConfirmation;
import com.drasazo.zhwl_android.Activity.GetCargo.model.Cargo;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.LoadingDialog;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCargoListAdapter1 extends BaseAdapter {
    private List<Cargo> mlist;
    private Context context;
    /**
     * A value of 0 selects the void or unconfirmed labels in getView. Any other value labels every
     * row as confirmed.
     */
    private int type;
    // 判断是否是已确认的页面
    Fragment currentFragment;
    private boolean falg;
    private int showimg;
    /**
     * There is one loading dialog per adapter. beforeunloadGoods shows it, and its reply handlers
     * or a user cancel dismiss it.
     */
    LoadingDialog ld;

    /**
     * The list is kept by reference, not copied, so a caller that changes it must call
     * notifyDataSetChanged. An Activity is required here because LoadingDialog is built from it.
     */
    public GetCargoListAdapter1(List<Cargo> mlist, Activity context, int type,
                                Fragment fragment) {
        this.mlist = mlist;
        this.context = context;
        this.type = type;
        currentFragment = fragment;
        ld = new LoadingDialog(context);
        // With the dialog cancelable, the back key cancels it, and the listener below turns that
        // cancel into a dismiss.
        ld.setCancelable(true);
        ld.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                ld.dismiss();
            }
        });
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the position itself rather than the Cargo, so code that needs the record
        // must index mlist directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView starland, endland, waybillnum, cargonamestr, carrierstr,
                outtimestr, waybill, address;
        Button btn_ncargo;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A fresh row is inflated and its views are looked up only once. The holder is stored as
        // the tag so that recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.getcargolist_item2, null);
            vh = new ViewHolder();
            convertView.setPadding(0, 5, 0, 5);
            vh.starland = (TextView) convertView.findViewById(R.id.starland);
            vh.endland = (TextView) convertView.findViewById(R.id.endland);
            vh.waybillnum = (TextView) convertView
                    .findViewById(R.id.waybillnumstr);
            vh.cargonamestr = (TextView) convertView
                    .findViewById(R.id.cargonamestr);
            vh.carrierstr = (TextView) convertView
                    .findViewById(R.id.carrierstr);
            vh.outtimestr = (TextView) convertView.findViewById(R.id.outtimestr);

            vh.waybill = (TextView) convertView.findViewById(R.id.waybill);
            vh.btn_ncargo = (Button) convertView.findViewById(R.id.btn_ncargo);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder)convertView.getTag();
        }

        vh.starland.setText(this.mlist.get(position).getStartAddress());
        vh.endland.setText(this.mlist.get(position).getEndAddress());
        // 设置单号
        vh.waybillnum.setText(this.mlist.get(position).getOrderNo());
        vh.cargonamestr.setText(this.mlist.get(position).getTitle());
        vh.carrierstr.setText(this.mlist.get(position).getCarrierName());

        vh.outtimestr.setText(this.mlist.get(position).getReceiptDate());
        // For type 0, order states "2" and "4" show 作废 (void) and hide the button. Every other
        // state shows 未确认 (unconfirmed).
        if (type == 0) {
            if ("2".equals(mlist.get(position).getOrderState()) ||
                    "4".equals(mlist.get(position).getOrderState())) {
                vh.waybill.setText("作废");
                vh.btn_ncargo.setVisibility(View.GONE);
            } else {
                vh.waybill.setText("未确认");
            }

        } else {
            vh.waybill.setText("已确认");
        }
        // This block runs after the label logic, so it can override it. It reads
        // CargoNoConfirmation.listmodel at the same position, so that list must be in the same
        // order as mlist and at least as long. A null toDischarge makes equals throw. The value
        // "1" shows the button. The value "2" changes the label to 追加运费审核中 (extra freight under
        // review). Any value other than "1" hides the button.
        if (currentFragment instanceof CargoNoConfirmation) {
            if (CargoNoConfirmation.listmodel.get(position).getToDischarge()
                    .equals("1")) {
                vh.btn_ncargo.setVisibility(View.VISIBLE);
            } else {
                if (CargoNoConfirmation.listmodel.get(position)
                        .getToDischarge().equals("2")) {
                    vh.waybill.setText("追加运费审核中");
                }
                vh.btn_ncargo.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void showimg(int position) {
        showimg = position;
    }

    /**
     * 卸货前确认
     */
    private void beforeunloadGoods(Map<String, String> map) {
        // The dialog is shown before the request. Each reply path below dismisses it.
        ld.show();
        ApiClient.Get(context, Https.beforeunloadGoods, map,
                new RequestManager.RequestListener() {

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onSuccess(String result, String info, int status) {
                        ld.dismiss();
                        if (result != null) {
                            try {
                                // The reply must be a JSON object with string fields success and
                                // msg. getString throws JSONException when either field is
                                // missing.
                                JSONObject object = new JSONObject(result);
                                // 获取是否成功
                                String success = object.getString("success");
                                // 获取信息
                                final String msg = object.getString("msg");
                                // 成功获取接口数据
                                if (success.equals("true")) {
                                    // Only the literal string "true" counts as success. The
                                    // server's msg becomes the dialog text, OK passes the
                                    // unchanged map on, and Cancel does nothing.
                                    ParserUtils
                                            .showConfirmDialog(context, "提醒",
                                                    msg,
                                                    new ParserUtils.OnDialogListener() {

                                                        @Override
                                                        public void onOk(
                                                                Object some) {
                                                            unloadGoods(map);
                                                        }

                                                        @Override
                                                        public void onCancel(
                                                                Object some) {

                                                        }
                                                    });
                                } else {
                                    ld.dismiss();
                                    // On a failed reply, the server's msg is shown as a toast
                                    // instead of a dialog.
                                    UIHelper.ToastMessage(context, msg);
                                }
                            } catch (JSONException e) {

                            }

                        } else {
                            // A null result body is treated like a network failure and gets the
                            // generic error toast.
                            UIHelper.ToastMessage(context,
                                    R.string.handler_intent_error);
                        }

                    }

                    @Override
                    public void onError(String error, String info, int status) {
                        // On a transport error, the same generic toast is shown and the dialog is
                        // closed.
                        UIHelper.ToastMessage(context,
                                R.string.handler_intent_error);
                        ld.dismiss();
                    }
                });
    }

    /**
     * 卸货前确认完成之后确认卸货
     */
    private void unloadGoods(Map<String, String> map) {

    }
}
