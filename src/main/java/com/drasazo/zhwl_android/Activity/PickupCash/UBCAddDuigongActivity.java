/*
 * Lets the user add a corporate bank card by entering a company name and card number and picking a
 * bank type from a list fetched from the server. Tapping the bank type button loads that list into
 * an overlay. Picking a row stores the bank in selectedBaseBankInfoBean and writes its name onto
 * the button. The submit button checks all three inputs, then sends them to Https.addBankCard. A
 * reply with code "200" sets RESULT_OK and closes the screen. A bank can only be submitted after a
 * successful list fetch followed by a row pick, because the submit check needs
 * selectedBaseBankInfoBean.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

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

public class UBCAddDuigongActivity extends BaseActivity {
    public static final int USER_BANK_CARD_ADD_DUIGONG_COMPLETE_TAG=125;

    /**
     * Overlay that holds the bank list. It is shown only after a list loads successfully, and
     * hidden by the close button or by picking a row.
     */
    private LinearLayout pickupcash_userbankcard_basebank_duigong_layout;
    private ListView pickupcash_userbankcard_basebank_list_duigong;
    private Button pickupcash_userbankcard_basebank_list_duigong_close;

    private EditText textview_ubc_add_duigong_gongsiming;
    private EditText edittext_ubc_add_duigong_yinhangkahao;

    private Button button_ubc_add_duigong_kaleixing;
    private Button button_ubc_add_duigong_bankcard;

    /**
     * Replaced with a new list on each successful fetch. The row click handler reads it by
     * position, so it must match what the adapter shows.
     */
    private List<BaseBankInfoBean> mBaseBankInfoList;
    private BaseBankListAdapter mBaseBankListAdapter;
    /**
     * Null until a row is picked, and submit refuses while it is null. A later fetch keeps the
     * earlier pick, because only the list is replaced.
     */
    private BaseBankInfoBean selectedBaseBankInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ubc_add_duigong);

        setTitle("添加对公账号银行卡");

        textview_ubc_add_duigong_gongsiming=(EditText) findViewById(R.id.textview_ubc_add_duigong_gongsiming);
        edittext_ubc_add_duigong_yinhangkahao=(EditText) findViewById(R.id.edittext_ubc_add_duigong_yinhangkahao);

        button_ubc_add_duigong_kaleixing=(Button) findViewById(R.id.button_ubc_add_duigong_kaleixing);
        // Each tap fetches the bank list from the server again instead of reusing the last result.
        button_ubc_add_duigong_kaleixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSelectBaseBankPage();
            }
        });

//        底部选择银行卡列表相关处理初始化
        pickupcash_userbankcard_basebank_list_duigong_close=(Button) findViewById(R.id.pickupcash_userbankcard_basebank_list_duigong_close);
        pickupcash_userbankcard_basebank_list_duigong_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the overlay and leaves any earlier selection and button text
                // unchanged.
                pickupcash_userbankcard_basebank_duigong_layout.setVisibility(View.GONE);
            }
        });
        pickupcash_userbankcard_basebank_duigong_layout=(LinearLayout)findViewById(R.id.pickupcash_userbankcard_basebank_duigong_layout);
        pickupcash_userbankcard_basebank_list_duigong=(ListView)findViewById(R.id.pickupcash_userbankcard_basebank_list_duigong);
        pickupcash_userbankcard_basebank_list_duigong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks when no list is loaded or the position is past its end, so get()
                // cannot throw.
                if(mBaseBankInfoList!=null&&mBaseBankInfoList.size()>position){
                    selectedBaseBankInfoBean=mBaseBankInfoList.get(position);

                    // The button text shows the chosen bank. The submit handler reads this text
                    // and also checks the bean.
                    button_ubc_add_duigong_kaleixing.setText(selectedBaseBankInfoBean.getBankName());
                    pickupcash_userbankcard_basebank_duigong_layout.setVisibility(View.GONE);
                }
            }
        });

        button_ubc_add_duigong_bankcard=(Button) findViewById(R.id.button_ubc_add_duigong_bankcard);
        button_ubc_add_duigong_bankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gongsimingcheng=textview_ubc_add_duigong_gongsiming.getText().toString();
                String kahaoStr=edittext_ubc_add_duigong_yinhangkahao.getText().toString();
                String kaleixingStr=button_ubc_add_duigong_kaleixing.getText().toString();

                // Checks run in order: company name, then card number, then bank type. Only the
                // first failure is shown as a toast, and nothing is sent.
                if (!StringUtils.isValidateRealName(gongsimingcheng)) {
                    UIHelper.ToastMessage(UBCAddDuigongActivity.this, "请输入正确公司名称！");
                } else if (!StringUtils.isValidateBankNumber(kahaoStr)) {
                    UIHelper.ToastMessage(UBCAddDuigongActivity.this, "请输入正确银行卡号(16~19位数字)!");
                } else if (StringUtils.isEmpty(kaleixingStr) || selectedBaseBankInfoBean==null) {
                    UIHelper.ToastMessage(UBCAddDuigongActivity.this, "请指定卡类型！");
                } else {
                    // 读取所选卡类型的ID，出错时提示
                    try{
                        Long xx = selectedBaseBankInfoBean.getId();
                        String.valueOf(xx);
                    }catch(Exception e2){
                        UIHelper.ToastMessage(UBCAddDuigongActivity.this, "请指定卡类型异常！");
                        return;
                    }

                    // Connectivity is checked before the loading dialog opens, so an offline tap
                    // shows a toast and leaves no dialog up.
                    if (!UIHelper.isConnect(UBCAddDuigongActivity.this)) {
                        UIHelper.ToastMessage(UBCAddDuigongActivity.this, R.string.handler_intent_error);
                    } else {
                        // Every callback path dismisses this dialog: success, JSON failure and
                        // network error.
                        showLoadingDialog();

                        Map<String, String> map = new HashMap<>();
                        map.put("bank_card_type", "2");
                        map.put("company_name", gongsimingcheng);
                        map.put("bank_type_id", String.valueOf(selectedBaseBankInfoBean.getId()));
                        map.put("bank_number", kahaoStr);
                        map.put("identity_card_number", "111111111111111111");
                        // The request goes through ApiClient.Get with the application cast to
                        // AppContext, and the form values are passed as a string map.
                        ApiClient.Get((AppContext) getApplication(), Https.addBankCard, map, new RequestManager.RequestListener() {

                            @Override
                            public void onRequest() {
                            }

                            @Override
                            public void onSuccess(String response, String url, int flag) {
                                try {
                                    JSONObject jsonobj = new JSONObject(response);
                                    // The code is compared as the string "200". A missing "code"
                                    // or "msg" key throws JSONException, and the catch below only
                                    // dismisses the dialog.
                                    if (jsonobj.getString("code").equals("200")) {
                                        //添加成功
                                        UIHelper.ToastMessage(UBCAddDuigongActivity.this, jsonobj.getString("msg"));

                                        //添加成功后跳转到列表页面，结束该页面
                                        Intent intent = new Intent(UBCAddDuigongActivity.this,UserBankCardListActivity.class);
                                        // The intent carries no extras, so the caller only learns
                                        // that the result is RESULT_OK.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        UIHelper.ToastMessage(UBCAddDuigongActivity.this, jsonobj.getString("msg"));
                                    }
                                    // This still runs after finish(), so the dialog is closed in
                                    // both branches.
                                    dismissLoadingDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onError(String response, String url, int flag) {
                                // A transport failure shows the generic network error string, not
                                // the server message.
                                UIHelper.ToastMessage(UBCAddDuigongActivity.this, R.string.handler_intent_error);
                                dismissLoadingDialog();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 异步获取可选银行列表并显示
     */
    private void goSelectBaseBankPage() {
        if (!UIHelper.isConnect(UBCAddDuigongActivity.this)) {
            UIHelper.ToastMessage(UBCAddDuigongActivity.this, R.string.handler_intent_error);
        } else {
            showLoadingDialog();

            // The bank list query sends no parameters.
            Map<String, String> map = new HashMap<>();
            // The activity itself is passed as the context here, while the submit call passes the
            // application.
            ApiClient.Get(UBCAddDuigongActivity.this, Https.queryBaseBankList, map, new RequestManager.RequestListener() {

                @Override
                public void onRequest() {
                }

                @Override
                public void onSuccess(String response, String url, int flag) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        if (jsonobj.getString("code").equals("200")) {
                            //请求成功

                            Type listType = new TypeToken<ArrayList<BaseBankInfoBean>>() {
                            }.getType();
                            Gson gson = new Gson();
                            // The banks are read from the "list" array of the reply. If the key is
                            // missing, the exception is caught and the overlay stays hidden.
                            ArrayList<BaseBankInfoBean> tmpUserBankCardBean = gson.fromJson(jsonobj.getJSONArray("list").toString(), listType);


                            // A fresh list is built, so the adapter and the click handler both see
                            // only the latest fetch.
                            mBaseBankInfoList = new ArrayList<BaseBankInfoBean>();
                            mBaseBankInfoList.addAll(tmpUserBankCardBean);

                            mBaseBankListAdapter = new UBCAddDuigongActivity.BaseBankListAdapter(mBaseBankInfoList, UBCAddDuigongActivity.this);

                            pickupcash_userbankcard_basebank_list_duigong.setAdapter(mBaseBankListAdapter);

                            // The overlay is made visible only after parsing and adapter setup
                            // succeed.
                            pickupcash_userbankcard_basebank_duigong_layout.setVisibility(View.VISIBLE);
                        } else {
                            //请求成功但是请求处理失败
                            UIHelper.ToastMessage(UBCAddDuigongActivity.this, jsonobj.getString("msg"));
                        }
                        dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onError(String response, String url, int flag) {
                    UIHelper.ToastMessage(UBCAddDuigongActivity.this, R.string.handler_intent_error);
                    dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Builds each row from a bank's logo URL and name. It keeps a reference to the list it was
     * given, which is the same list the click handler reads.
     */
    private class BaseBankListAdapter extends BaseAdapter {
        public List<BaseBankInfoBean> sourcemlist;
        public Context context;

        public BaseBankListAdapter(List<BaseBankInfoBean> msourcelist, Context mcontext) {
            this.sourcemlist = msourcelist;
            this.context = mcontext;
        }

        @Override
        public int getCount() {
            // Assumes a non-null list. Every adapter this screen creates is given the newly built
            // list.
            return sourcemlist.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the bean. Callers get the bean by indexing
            // mBaseBankInfoList themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View mview, ViewGroup p5) {
            UBCAddDuigongActivity.BaseBankListAdapterViewHolder vh = null;
            // Inflates and builds a holder only when there is no recycled row. Otherwise it reuses
            // the holder stored in the view's tag.
            if (mview == null) {
                vh = new UBCAddDuigongActivity.BaseBankListAdapterViewHolder();
                // Inflates with a null parent, so the layout parameters from the row's root are
                // not applied against the ListView.
                mview = LayoutInflater.from(context).inflate(R.layout.userbankcard_item, null);
                vh.cell_userbankcard_logo = (ImageView) mview.findViewById(R.id.cell_userbankcard_logo);
                vh.cell_userbankcard_bank_name = (TextView) mview.findViewById(R.id.cell_userbankcard_bank_name);

                mview.setTag(vh);
            } else {
                vh = (UBCAddDuigongActivity.BaseBankListAdapterViewHolder) mview.getTag();
            }
            // Bounds guard. A row past the list's end keeps whatever it showed before.
            if (sourcemlist != null && sourcemlist.size() > i) {
                BaseBankInfoBean tmpUserBankCardBean = sourcemlist.get(i);

                // ImageLoader loads the logo asynchronously into the recycled ImageView, replacing
                // the request for whatever URL it showed before.
                ImageLoader.getInstance().displayImage(tmpUserBankCardBean.getImgUrl(), vh.cell_userbankcard_logo);
                vh.cell_userbankcard_bank_name.setText(tmpUserBankCardBean.getBankName());
            }
            return mview;
        }
    }

    /**
     * Holds the two row views found once per inflated row, so recycled rows skip findViewById.
     */
    private class BaseBankListAdapterViewHolder {
        private ImageView cell_userbankcard_logo;

        private TextView cell_userbankcard_bank_name;
    }


}
