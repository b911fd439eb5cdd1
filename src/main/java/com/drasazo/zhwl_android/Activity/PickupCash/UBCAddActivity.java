/*
 * Adds a bank card for the current user. The cardholder name comes from the stored user, the card
 * type is picked from a list fetched from the server, and the card is posted to Https.addBankCard.
 * Tapping the type button calls goSelectBaseBankPage, which fetches the list, builds a
 * BaseBankListAdapter over it and shows an overlay layout. Tapping a row stores
 * selectedBaseBankInfoBean, shows its bank name on the button and hides the overlay. Submit
 * refuses to proceed without that selection. On a "200" reply the activity returns RESULT_OK to
 * its caller and finishes.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UBCAddActivity extends BaseActivity {
    public static final int USER_BANK_CARD_ADD_COMPLETE_TAG = 123;
    private Button button_ubc_add_kaleixing, button_ubc_add_bankcard;
    private BaseBankListAdapter mBaseBankListAdapter;
    private ListView pickupcash_userbankcard_basebank_list;
    private Button pickupcash_userbankcard_basebank_list_close;
    private LinearLayout pickupcash_userbankcard_basebank_layout;
    /**
     * Replaced by a new list on each successful fetch. The row click handler reads it to map a
     * tapped position to a bank.
     */
    private List<BaseBankInfoBean> mBaseBankInfoList;
    /**
     * Null until a row is tapped. Submit will not proceed while it is null, even if the button
     * shows text.
     */
    private BaseBankInfoBean selectedBaseBankInfoBean;
    private TextView textview_ubc_add_chikaren;
    private EditText edittext_ubc_add_yinhangkahao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ubc_add);
        setTitle("添加银行卡");
        textview_ubc_add_chikaren = (TextView) findViewById(R.id.textview_ubc_add_chikaren);
        edittext_ubc_add_yinhangkahao = (EditText) findViewById(R.id.edittext_ubc_add_yinhangkahao);
        button_ubc_add_kaleixing = (Button) findViewById(R.id.button_ubc_add_kaleixing);
        button_ubc_add_kaleixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSelectBaseBankPage();
            }
        });
        pickupcash_userbankcard_basebank_list_close = (Button) findViewById(R.id.pickupcash_userbankcard_basebank_list_close);
        // The overlay field is assigned a few lines below. That works because the handler reads
        // the field only when clicked, after onCreate has finished.
        pickupcash_userbankcard_basebank_list_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickupcash_userbankcard_basebank_layout.setVisibility(View.GONE);
            }
        });
        pickupcash_userbankcard_basebank_layout = (LinearLayout) findViewById(R.id.pickupcash_userbankcard_basebank_layout);
        pickupcash_userbankcard_basebank_list = (ListView) findViewById(R.id.pickupcash_userbankcard_basebank_list);
        pickupcash_userbankcard_basebank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a position outside the current list before reading it, for
                // example position 5 when only 3 banks were loaded.
                if (mBaseBankInfoList != null && mBaseBankInfoList.size() > position) {
                    selectedBaseBankInfoBean = mBaseBankInfoList.get(position);
                    button_ubc_add_kaleixing.setText(selectedBaseBankInfoBean.getBankName());
                    pickupcash_userbankcard_basebank_layout.setVisibility(View.GONE);
                }
            }
        });
        // Reads the stored user under the key "user". The cardholder field is filled from it
        // rather than typed in.
        User currentUser = UIHelper.getUser("user",UBCAddActivity.this);
        textview_ubc_add_chikaren.setText(currentUser.getRealName());
        button_ubc_add_bankcard = (Button) findViewById(R.id.button_ubc_add_bankcard);
        button_ubc_add_bankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chikarenStr = textview_ubc_add_chikaren.getText().toString();
                String kahaoStr = edittext_ubc_add_yinhangkahao.getText().toString();
                String kaleixingStr = button_ubc_add_kaleixing.getText().toString();
                // Checks run in order: name, card number, card type, then connectivity. The first
                // failure shows a toast and stops the click.
                if (!StringUtils.isValidateRealName(chikarenStr)) {
                    UIHelper.ToastMessage(UBCAddActivity.this, "请输入正确持卡人姓名！");
                } else if (!StringUtils.isValidateBankNumber(kahaoStr)) {
                    UIHelper.ToastMessage(UBCAddActivity.this, "请输入正确银行卡号(16~19位数字)!");
                } else {
                    // Button text alone is not enough, because it may still hold the layout's
                    // default label, so a selected bean is also required.
                    if (StringUtils.isEmpty(kaleixingStr) || selectedBaseBankInfoBean == null) {
                        UIHelper.ToastMessage(UBCAddActivity.this, "请指定卡类型！");
                    } else {
                        String baseBankId = null;
                        // Any exception while turning the id into text ends the click with a toast
                        // before any request is made.
                        try{
                            Long bankId = selectedBaseBankInfoBean.getId();
                            baseBankId = String.valueOf(bankId);
                        }catch(Exception ex){
                            UIHelper.ToastMessage(UBCAddActivity.this, "请指定卡类型异常！");
                            return;
                        }
                        if (!UIHelper.isConnect(UBCAddActivity.this)) {
                            UIHelper.ToastMessage(UBCAddActivity.this, R.string.handler_intent_error);
                        } else {
                            showLoadingDialog();
                            // Request fields: bank_card_type is always "1", and bank_type_id is
                            // the selected bank's id converted to text.
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("bank_card_type", "1");
                            map.put("bank_name", chikarenStr);
                            map.put("bank_type_id", String.valueOf(selectedBaseBankInfoBean.getId()));
                            map.put("bank_number", kahaoStr);
                            map.put("identity_card_number", "111111111111111111");
                            ApiClient.Get((AppContext) getApplication(), Https.addBankCard, map, new RequestManager.RequestListener() {
                                @Override
                                public void onSuccess(String response, String url, int actionId) {
                                    try {
                                        JSONObject jsonobj = new JSONObject(response);
                                        if (jsonobj.getString("code").equals("200")) {
                                            UIHelper.ToastMessage(UBCAddActivity.this, jsonobj.getString("msg"));
                                            //返回成功结果给银行卡列表页面
                                            Intent intent = new Intent(UBCAddActivity.this,UserBankCardListActivity.class);
                                            // The intent carries no extras; RESULT_OK alone tells
                                            // the caller that the card was added.
                                            setResult(Activity.RESULT_OK,intent);
                                            finish();
                                        } else {
                                            UIHelper.ToastMessage(UBCAddActivity.this, jsonobj.getString("msg"));
                                        }
                                        dismissLoadingDialog();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dismissLoadingDialog();
                                    }
                                }

                                @Override
                                public void onRequest() {

                                }

                                @Override
                                public void onError(String errorMsg, String url, int actionId) {
                                    UIHelper.ToastMessage(UBCAddActivity.this, R.string.handler_intent_error);
                                    dismissLoadingDialog();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the bank list on every tap of the type button, even if a list was loaded before. The
     * overlay opens only after a "200" reply; otherwise a toast shows the server's msg or a
     * network error.
     */
    private void goSelectBaseBankPage() {
        if (!UIHelper.isConnect(UBCAddActivity.this)) {
            UIHelper.ToastMessage(UBCAddActivity.this, R.string.handler_intent_error);
        } else {
            showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            ApiClient.Get(UBCAddActivity.this, Https.queryBaseBankList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String url, int actionId) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        if (jsonobj.getString("code").equals("200")) {
                            // A TypeToken keeps the generic element type that erasure would drop,
                            // so Gson builds BaseBankInfoBean objects.
                            Type type = new TypeToken<ArrayList<BaseBankInfoBean>>() {
                            }.getType();
                            ArrayList<BaseBankInfoBean> list = new Gson().fromJson(jsonobj.getJSONArray("list").toString(), type);
                            // A fresh list and a fresh adapter are made on each fetch, so a repeat
                            // fetch replaces the earlier entries instead of adding to them.
                            mBaseBankInfoList = new ArrayList<BaseBankInfoBean>();
                            mBaseBankInfoList.addAll(list);
                            mBaseBankListAdapter = new BaseBankListAdapter(mBaseBankInfoList, UBCAddActivity.this);
                            pickupcash_userbankcard_basebank_list.setAdapter(mBaseBankListAdapter);
                            // The overlay becomes visible only after the new adapter is attached
                            // to the ListView.
                            pickupcash_userbankcard_basebank_layout.setVisibility(View.VISIBLE);
                        } else {
                            UIHelper.ToastMessage(UBCAddActivity.this, jsonobj.getString("msg"));
                        }
                        dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                    UIHelper.ToastMessage(UBCAddActivity.this, R.string.handler_intent_error);
                    dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Holds the list reference it is given, so the rows always reflect that list's current
     * contents.
     */
    private class BaseBankListAdapter extends BaseAdapter {
        public List<BaseBankInfoBean> sourcemlist;
        public Context context;

        public BaseBankListAdapter(List<BaseBankInfoBean> pSourcemlist,
                                   Context pContext) {
            sourcemlist = pSourcemlist;
            context = pContext;
        }

        @Override
        public int getCount() {
            // The list is never null from goSelectBaseBankPage, which always passes a newly built
            // ArrayList.
            return sourcemlist.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a new row is inflated and its views are looked up once and cached in
            // the row's tag. Recycled rows reuse the cached views instead of calling findViewById
            // again.
            BaseBankListAdapterViewHolder vh = null;
            if (convertView == null) {
                vh = new BaseBankListAdapterViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.userbankcard_item, null);
                vh.cell_userbankcard_logo = (ImageView) convertView.findViewById(R.id.cell_userbankcard_logo);
                vh.cell_userbankcard_bank_name = (TextView) convertView.findViewById(R.id.cell_userbankcard_bank_name);
                convertView.setTag(vh);
            } else {
                vh = (BaseBankListAdapterViewHolder) convertView.getTag();
            }
            // Skips binding when the position is beyond the list, returning the row as it was.
            if (sourcemlist != null && sourcemlist.size() > position) {
                BaseBankInfoBean tmpUserBankCardBean = sourcemlist.get(position);
                // ImageLoader loads the logo from getImgUrl into the row's ImageView, while the
                // bank name is set directly as text.
                ImageLoader.getInstance().displayImage(tmpUserBankCardBean.getImgUrl(), vh.cell_userbankcard_logo);
                vh.cell_userbankcard_bank_name.setText(tmpUserBankCardBean.getBankName());
            }
            return convertView;
        }
    }

    /**
     * Keeps a row's two views between getView calls and is stored as that row view's tag.
     */
    private class BaseBankListAdapterViewHolder {
        private ImageView cell_userbankcard_logo;//图标
        private TextView cell_userbankcard_bank_name;//卡类型名称
    }
}
