/*
 * Shows the status timeline of one waybill from the carrier side. The order id comes from the
 * launching intent, and onCreate sends a single status request for it. A successful reply fills a
 * list header with the shipper company, order number and contact mobile, and replaces the rows
 * held in mListData with the returned detail entries. The adapter reads mListData directly, so the
 * list and adapter must change together. Tapping the mobile text or the service button goes
 * through showCallAlert, which hands the number to the dialer.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CyrYundanStateCYRActivity extends BaseActivity {
    private static String TAG = CyrYundanStateCYRActivity.class.getSimpleName();
    /**
     * Stays 0 when the "orderId" extra is missing or not numeric, and the request is then sent
     * with orderId "0".
     */
    private long currentOrderId;
    private ListView cyr_yundan_state_cyr_listview;
    private TextView cyr_yundan_state_cyr_head_tv_fahuogongsi;
    private TextView cyr_yundan_state_cyr_head_tv_orderno;
    private TextView cyr_yundan_state_cyr_head_tv_mobile;
    private Button cyr_yundan_state_cyr_head_bt_kefu;
    private CyrYundanStateCYRListAdapter mAdapter;
    private List<YunDanStateItemBean> mListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyr_yundan_state_cyr);
        setTitle("运单状态");
        currentOrderId = 0;
        try {
            String strOrderId = getIntent().getStringExtra("orderId");
            // Long.parseLong throws NumberFormatException for null or non-numeric text, which the
            // catch absorbs. For example, "12345" gives 12345, while "abc" leaves 0.
            currentOrderId = Long.parseLong(strOrderId);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        // Created before the adapter is attached, because getCount reads this list as soon as the
        // ListView asks for rows.
        mListData = new ArrayList<YunDanStateItemBean>();
        cyr_yundan_state_cyr_listview = (ListView) findViewById(R.id.cyr_yundan_state_cyr_listview);
        // Inflated without a parent because ListView wraps the header itself; the layout params
        // come from the list.
        View headerView = getLayoutInflater().inflate(R.layout.activity_cyr_yundan_state_cyr_head, null);
        cyr_yundan_state_cyr_head_tv_fahuogongsi = (TextView) headerView.findViewById(R.id.cyr_yundan_state_cyr_head_tv_fahuogongsi);
        cyr_yundan_state_cyr_head_tv_orderno = (TextView) headerView.findViewById(R.id.cyr_yundan_state_cyr_head_tv_orderno);
        cyr_yundan_state_cyr_head_tv_mobile = (TextView) headerView.findViewById(R.id.cyr_yundan_state_cyr_head_tv_mobile);
        cyr_yundan_state_cyr_head_bt_kefu = (Button) headerView.findViewById(R.id.cyr_yundan_state_cyr_head_bt_kefu);
        // Added before setAdapter, since on platform versions before API 19 adding a header after
        // an adapter is set throws. The header takes list position 0, but the adapter still
        // numbers its own rows from 0.
        cyr_yundan_state_cyr_listview.addHeaderView(headerView);
        mAdapter = new CyrYundanStateCYRListAdapter();
        cyr_yundan_state_cyr_listview.setAdapter(mAdapter);

        // 获取运单状态
        Map<String, String> parmMap = new HashMap<>();
        parmMap.put("orderId", "" + currentOrderId);
        ApiClient.Get(this, Https.queryWayBillStatusForCyr, parmMap, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String requestUrl, int statusCode) {
                try {
                    try {
                        JSONObject object = new JSONObject(response);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        // The status code is compared as a string. Any missing key or malformed
                        // JSON throws and reaches the generic-error toast below.
                        if (code.equals("200")) {
                            cyr_yundan_state_cyr_head_tv_fahuogongsi.setText(object.getJSONObject("data").getString("hzCompanyName"));
                            cyr_yundan_state_cyr_head_tv_orderno.setText(object.getJSONObject("data").getString("orderNumber"));
                            // Declared final so both click listeners below can capture it.
                            final String tmpphonenum = object.getJSONObject("data").getString("mobile");
                            cyr_yundan_state_cyr_head_tv_mobile.setText(tmpphonenum);
                            cyr_yundan_state_cyr_head_tv_mobile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCallAlert(tmpphonenum);
                                }
                            });
                            // 客服电话
                            cyr_yundan_state_cyr_head_bt_kefu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCallAlert(IndexFragment.SERVER_PHONE_NUMBER);
                                }
                            });

                            // The TypeToken subclass keeps the element type, which erasure would
                            // otherwise lose, so Gson builds YunDanStateItemBean entries instead
                            // of maps.
                            Type jsonType = new TypeToken<List<YunDanStateItemBean>>() {
                            }.getType();
                            // "detiailList" is read as a string and parsed a second time by Gson,
                            // so its key must match the server's exactly.
                            List<YunDanStateItemBean> tmpListData = new Gson().fromJson(object.getJSONObject("data").getString("detiailList"), jsonType);
                            // Old rows are dropped first, and new rows are added and the list
                            // redrawn only when the parsed list has entries.
                            mListData.clear();
                            if (tmpListData != null && !tmpListData.isEmpty()) {
                                mListData.addAll(tmpListData);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // For any non-200 code the server's own msg is shown and the header
                            // stays empty.
                            UIHelper.ToastMessage(getApplicationContext(), msg);
                        }
                    } catch (Exception e1) {
                        UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response, String requestUrl, int statusCode) {

            }
        });
    }

    /**
     * Asks for confirmation, then opens the dialer with the number filled in; ACTION_DIAL needs
     * no call permission.
     */
    private void showCallAlert(final String phoneNum) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("拨打电话").setMessage(phoneNum).setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                startActivity(intent);
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Serves rows straight from mListData, using each position as its id. The ListView offsets
     * these positions past the header.
     */
    private class CyrYundanStateCYRListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // A new row is inflated and its views are looked up once, then cached in a ViewHolder
            // tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(CyrYundanStateCYRActivity.this).inflate(R.layout.activity_cyr_yundan_state_cyr_list_item, null);
                vh = new ViewHolder();
                vh.activity_cyr_yundan_state_cyr_list_item_firstline = convertView.findViewById(R.id.activity_cyr_yundan_state_cyr_list_item_firstline);
                vh.activity_cyr_yundan_state_cyr_list_item_icon = (ImageView) convertView.findViewById(R.id.activity_cyr_yundan_state_cyr_list_item_icon);
                vh.activity_cyr_yundan_state_cyr_list_item_title = (TextView) convertView.findViewById(R.id.activity_cyr_yundan_state_cyr_list_item_title);
                vh.activity_cyr_yundan_state_cyr_list_item_time = (TextView) convertView.findViewById(R.id.activity_cyr_yundan_state_cyr_list_item_time);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            YunDanStateItemBean itemBean = mListData.get(position);
            // Adapter position 0 is the first status entry, not the header. It gets the blue icon,
            // a hidden connector line and strong text, while every later row gets the gray style.
            // Both branches set all four properties because a recycled view keeps whatever the
            // previous row set.
            if (position == 0) {
                vh.activity_cyr_yundan_state_cyr_list_item_firstline.setVisibility(View.INVISIBLE);
                vh.activity_cyr_yundan_state_cyr_list_item_icon.setImageResource(R.drawable.yundan_state_icon_blue);
                vh.activity_cyr_yundan_state_cyr_list_item_title.setTextColor(getResources().getColor(R.color.gray_text_strong));
                vh.activity_cyr_yundan_state_cyr_list_item_time.setTextColor(getResources().getColor(R.color.gray_text_strong));
            } else {
                vh.activity_cyr_yundan_state_cyr_list_item_firstline.setVisibility(View.VISIBLE);
                vh.activity_cyr_yundan_state_cyr_list_item_icon.setImageResource(R.drawable.yundan_state_icon_gray);
                vh.activity_cyr_yundan_state_cyr_list_item_title.setTextColor(getResources().getColor(R.color.gray_text_weak));
                vh.activity_cyr_yundan_state_cyr_list_item_time.setTextColor(getResources().getColor(R.color.gray_text_weak));
            }
            String tmpStr;
            // getFlag returns a Boolean that is null when "flag" is absent from the JSON; such an
            // item is drawn as if the flag were not set.
            if (Boolean.TRUE.equals(itemBean.getFlag())) {
                // With flag true, plate P, remark R, driver D and mobile M, this gives "【P】R，司机：D
                // :M". A null field is concatenated as the text "null".
                tmpStr = "【" + itemBean.getPlateNumber() + "】" + itemBean.getStateRemark() + "，司机：" + itemBean.getDriverName() + " :" + itemBean.getMobile();
            } else {
                tmpStr = itemBean.getStateRemark();
            }
            vh.activity_cyr_yundan_state_cyr_list_item_title.setText(tmpStr);
            vh.activity_cyr_yundan_state_cyr_list_item_time.setText(itemBean.getTime());
            return convertView;
        }

        class ViewHolder {
            private View activity_cyr_yundan_state_cyr_list_item_firstline;
            private ImageView activity_cyr_yundan_state_cyr_list_item_icon;
            private TextView activity_cyr_yundan_state_cyr_list_item_title;
            private TextView activity_cyr_yundan_state_cyr_list_item_time;
        }
    }


    /**
     * One status entry, filled by Gson, which matches these field names to the JSON keys.
     * Serializable lets it be passed in a Bundle or Intent.
     */
    public class YunDanStateItemBean implements Serializable {
        private String driverName;
        private String plateNumber;
        private String mobile;
        private String stateRemark;

        /**
         * Boxed so that an absent key stays null instead of defaulting to false.
         */
        private Boolean flag;
        private String time;


        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }


        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }


        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }


        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Boolean getFlag() {
            return flag;
        }

        public void setFlag(Boolean flag) {
            this.flag = flag;
        }

        public String getStateRemark() {
            return stateRemark;
        }

        public void setStateRemark(String stateRemark) {
            this.stateRemark = stateRemark;
        }
    }
}
