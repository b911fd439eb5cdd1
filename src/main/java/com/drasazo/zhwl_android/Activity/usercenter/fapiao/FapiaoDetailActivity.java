/*
 * Shows one invoice-info record taken from a "map" intent extra and, depending on the "type"
 * extra, lets the user only view it, pick it and hand it back to the caller, or fill it in and
 * save it to the server. onCreate binds the views in initView. Then initData fills the spinner
 * adapter from Util, chooses the mode and, in every mode but "add", copies the map into the fields
 * through getfapiao. On save, getData copies the fields into instance strings and checks them in a
 * fixed order, and save sends them with ApiClient.Get, finishing with RESULT_OK when the server
 * answers code "10000". invoiceTax and recipientPlace are never read from text fields: the spinner
 * listener, getfapiao and the cities dialog set them.
 */
package com.drasazo.zhwl_android.Activity.usercenter.fapiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FapiaoDetailActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fapiaodetail);
        super.setTitle("\u53d1\u7968\u4fe1\u606f\u8be6\u60c5");
        // context is stored here because save passes it to getData and ApiClient.Get, and those
        // run long after onCreate returns.
        context = this;
        // initView must run before initData, because initData sets the adapter on
        // spinner_invoiceTax and hides buttons, and those fields stay null until findViewById
        // fills them here.
        initView();
        initData();
    }

    public static final int SEARCHCODE = 220;
    private final int UPDATECODE = 230;
    Spinner spinner_invoiceTax;
    Button btn_recipientPlace, btn_save, btn_select;
    /**
     * These strings hold the form values as last copied by getData or set by getfapiao; invoiceTax
     * starts as "11", but both the spinner listener and getfapiao overwrite it.
     */
    String invoicesManageId, companyName, taxpayerIdentificationNumber,
            companyMobile, companyBank, companyBankNumber, companyAddress,
            recipientName, zipCode, recipientMobile, recipientPlace,
            recipientAddressDetails, isInvoice = "2", invoiceTax = "11",
            titleName;
    // 公司名称
    EditText edittext_companyName, edittext_taxpayerIdentificationNumber,
            edittext_companyMobile, edittext_companyBank,
            edittext_companyBankNumber, edittext_companyAddress,
            edittext_recipientName, edittext_zipCode, edittext_recipientMobile,
            edittext_recipientAddressDetails, edittex_titleName;
    private Context context;
    boolean falg;
	private AppContext appcontext;

    private void initData() {
        // The adapter is built before any getfapiao call, since getfapiao searches its items to
        // preselect the stored value.
        adapter = new ArrayAdapter<String>(this,R.layout.spinner_textview_layout);
        List<String> dataF = Util.UgetUtil().getDataF();
        if (dataF != null && dataF.size() > 0) {
            for (int i = 0; i < dataF.size(); i++) {
                // Every item after the first gets a "%" suffix while the first is added as is; the
                // listener treats position 0 as no choice. Example: a list A, "6", "13" shows A,
                // "6%", "13%".
                if (i != 0) {
                    adapter.add(dataF.get(i) + "%");
                } else {
                    adapter.add(dataF.get(i));
                }
            }
        }
        // 为适配器设置下拉列表下拉时的菜单样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将适配器添加到下拉列表上
        spinner_invoiceTax.setAdapter(adapter);

        // 添加监听器，为下拉列表设置事件的响应
        spinner_invoiceTax
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // Position 0 clears invoiceTax, so getData refuses to save; any other item
                        // is stored with the "%" removed, e.g. "13%" becomes "13".
                        if (position > 0) {
                            String selectedStr = adapter.getItem(position);
                            invoiceTax = selectedStr.replace("%", "");
                        } else {
                            invoiceTax = null;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // 没有选中时的处理
                        invoiceTax = null;
                    }
                });
        // The mode comes from "type": null only shows the record, "select" also keeps btn_select
        // for handing it back, "add" starts from empty editable fields and "edit" prefills them
        // and enables them. Any other value matches no branch, so no button is hidden, nothing is
        // prefilled and the enabled state is left as the layout sets it.
        String type = getIntent().getStringExtra("type");
        if (type == null) {
            // Each branch sets its own title, replacing the one set in onCreate.
            btn_save.setVisibility(View.GONE);
            btn_select.setVisibility(View.GONE);
            super.setTitle("\u53d1\u7968\u4fe1\u606f\u8be6\u60c5");
            getfapiao();
            seteditable(false);
        } else if (type.equals("select")) {
            btn_save.setVisibility(View.GONE);
            super.setTitle("\u53d1\u7968\u4fe1\u606f\u9009\u62e9");
            getfapiao();
            seteditable(false);
        } else if (type.equals("add")) {
            // Add mode skips getfapiao, so invoicesManageId stays null and save sends no id.
            btn_select.setVisibility(View.GONE);
            super.setTitle("\u53d1\u7968\u4fe1\u606f\u589e\u52a0");
            seteditable(true);
        } else if (type.equals("edit")) {
            btn_select.setVisibility(View.GONE);
            super.setTitle("\u53d1\u7968\u4fe1\u606f\u7f16\u8f91");
            getfapiao();
            seteditable(true);
        }
    }

    private void initView() {
        btn_recipientPlace = (Button) findViewById(R.id.btn_recipientPlace);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_select = (Button) findViewById(R.id.btn_select);
        edittex_titleName = (EditText) findViewById(R.id.editText_TitleName);
        spinner_invoiceTax = (Spinner) findViewById(R.id.spinner_invoiceTax);
        edittext_companyName = (EditText) findViewById(R.id.edittext_companyName);
        edittext_taxpayerIdentificationNumber = (EditText) findViewById(R.id.edittext_taxpayerIdentificationNumber);
        edittext_companyMobile = (EditText) findViewById(R.id.edittext_companyMobile);
        edittext_companyBank = (EditText) findViewById(R.id.edittext_companyBank);
        edittext_companyBankNumber = (EditText) findViewById(R.id.edittext_companyBankNumber);
        edittext_companyAddress = (EditText) findViewById(R.id.edittext_companyAddress);

        edittext_recipientName = (EditText) findViewById(R.id.edittext_recipientName);
        edittext_zipCode = (EditText) findViewById(R.id.edittext_zipCode);
        edittext_recipientMobile = (EditText) findViewById(R.id.edittext_recipientMobile);
        edittext_recipientAddressDetails = (EditText) findViewById(R.id.edittext_recipientAddressDetails);

        // All three buttons go to onClick, which tells them apart by view id.
        btn_recipientPlace.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_select.setOnClickListener(this);
    }

    /**
     * Turns every input on or off together, the spinner and the place button included, so view and
     * select modes show the record read-only while add and edit modes allow changes.
     */
    public void seteditable(boolean f) {
        edittex_titleName.setEnabled(f);
        spinner_invoiceTax.setEnabled(f);
        edittext_companyName.setEnabled(f);
        edittext_taxpayerIdentificationNumber.setEnabled(f);
        edittext_companyMobile.setEnabled(f);
        edittext_companyBank.setEnabled(f);
        edittext_companyBankNumber.setEnabled(f);
        edittext_companyAddress.setEnabled(f);
        edittext_recipientName.setEnabled(f);
        edittext_zipCode.setEnabled(f);
        edittext_recipientMobile.setEnabled(f);
        edittext_recipientAddressDetails.setEnabled(f);
        btn_recipientPlace.setEnabled(f);
    }

    // 获取数据
    public boolean getData(Context context) {
        // This local, not the field with the same name, carries the result.
        boolean falg = false;
        companyName = edittext_companyName.getText().toString();
        taxpayerIdentificationNumber = edittext_taxpayerIdentificationNumber
                .getText().toString();
        companyMobile = edittext_companyMobile.getText().toString();
        companyBank = edittext_companyBank.getText().toString();
        companyBankNumber = edittext_companyBankNumber.getText().toString();
        companyAddress = edittext_companyAddress.getText().toString();

        recipientName = edittext_recipientName.getText().toString();
        zipCode = edittext_zipCode.getText().toString();
        recipientMobile = edittext_recipientMobile.getText().toString();
        recipientAddressDetails = edittext_recipientAddressDetails.getText()
                .toString();
        titleName = edittex_titleName.getText().toString();
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast at a time and the method returns false; it returns true only when every check
        // passes.
        if (titleName == null || titleName.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6807\u9898");
        } else if (invoiceTax == null || invoiceTax.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u9009\u62e9\u7a0e\u7387");
        } else if (companyName == null || companyName.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u516c\u53f8\u540d\u79f0");
        } else if (taxpayerIdentificationNumber == null
                || taxpayerIdentificationNumber.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7");
        } else if (companyMobile == null || companyMobile.equals("")
                || !(UIHelper.isMobile(companyMobile) || UIHelper
                .isTelePhone(companyMobile))) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7535\u8bdd");
        } else if (companyBank == null || companyBank.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u5f00\u6237\u884c");
        } else if (companyBankNumber == null || companyBankNumber.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u8d26\u53f7");
        } else if (companyAddress == null || companyAddress.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u5730\u5740");
        } else if (recipientName == null || recipientName.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6536\u4ef6\u4eba");
        } else if (zipCode == null || zipCode.equals("")
                || !UIHelper.checkPostcode(zipCode)) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u90ae\u653f\u7f16\u7801");
        } else if (recipientMobile == null || recipientMobile.equals("")
                || !UIHelper.isMobile(recipientMobile)) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7");
        } else if (recipientPlace == null || recipientPlace.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u9009\u62e9\u90ae\u5bc4\u5730\u5740");
        } else if (recipientAddressDetails == null
                || recipientAddressDetails.equals("")) {
            UIHelper.ToastMessage(context, "\u8bf7\u8f93\u5165\u5177\u4f53\u90ae\u5bc4\u5730\u5740");
        } else {
            falg = true;
        }

        return falg;
    }

    /**
     * Holds the caller's record once getfapiao has run, so the select button can send it back
     * unchanged.
     */
    Map<String, String> fapiaoMap = null;

    public void getfapiao() {
        // The map arrives from the caller as a Serializable extra; when it is absent, the fields
        // keep what the layout gives them and invoicesManageId stays null.
        fapiaoMap = (Map<String, String>) getIntent().getSerializableExtra(
                "map");
        if (fapiaoMap != null) {
            edittext_companyName.setText(fapiaoMap.get("companyName"));
            edittext_taxpayerIdentificationNumber.setText(fapiaoMap
                    .get("taxpayerIdentificationNumber"));
            edittext_companyMobile.setText(fapiaoMap.get("companyMobile"));
            edittext_companyBank.setText(fapiaoMap.get("companyBank"));
            edittext_companyBankNumber.setText(fapiaoMap
                    .get("companyBankNumber"));
            edittext_companyAddress.setText(fapiaoMap.get("companyAddress"));

            edittext_recipientName.setText(fapiaoMap.get("recipientName"));
            edittext_zipCode.setText(fapiaoMap.get("zipCode"));
            edittext_recipientMobile.setText(fapiaoMap.get("recipientMobile"));
            edittext_recipientAddressDetails.setText(fapiaoMap
                    .get("recipientAddressDetails"));
            // The button shows the readable recipientPlaceStr, while recipientPlace below keeps
            // the code that save sends.
            btn_recipientPlace.setText(fapiaoMap.get("recipientPlaceStr"));
            edittex_titleName.setText(fapiaoMap.get("invoicesName"));
            // invoiceTax is set before the loop because the loop compares each item against it.
            invoiceTax = fapiaoMap.get("invoiceTax");
            invoicesManageId = fapiaoMap.get("invoicesManageId");
            // 选中与已保存税率相同的下拉项
            for (int i = 0; i < adapter.getCount(); i++) {
                Double temp = null;
                try {
                    temp = Double.parseDouble(adapter.getItem(i).replace("%",
                            ""));
                    Log.d("temp", temp + "");
                } catch (Exception e) {
                }

                if (temp != null
                        && invoiceTax != null
                        && Double.parseDouble(invoiceTax) - temp < 0.01
                        && Double.parseDouble(invoiceTax) - temp > -0.01) {
                    spinner_invoiceTax.setSelection(i);
                    break;
                }
            }
            recipientPlace = fapiaoMap.get("recipientPlace");
        }
    }

    /**
     * Nothing is sent when getData fails, since its toast has already told the user what is wrong.
     */
    public void save() {
        Map<String, String> params = new HashMap<String, String>();
        if (getData(context)) {
            // Only a non-empty id is sent, so a record loaded by getfapiao carries its id while
            // one from add mode goes without it.
            if (invoicesManageId != null && !invoicesManageId.equals("")) {
                params.put("invoicesManageId", invoicesManageId);
            }
            params.put("invoiceTax", invoiceTax);
            params.put("companyName", companyName);
            params.put("companyBank", companyBank);
            params.put("companyBankNumber", companyBankNumber);
            params.put("companyMobile", companyMobile);
            params.put("companyAddress", companyAddress);
            params.put("taxpayerIdentificationNumber",
                    taxpayerIdentificationNumber);
            params.put("ZipCode", zipCode);
            params.put("recipientAddressDetails", recipientAddressDetails);
            params.put("recipientMobile", recipientMobile);
            params.put("recipientName", recipientName);
            params.put("recipientPlace", recipientPlace);
            params.put("invoicesName", titleName);
            // The request runs asynchronously, and its outcome reaches the user only through the
            // listener below.
            ApiClient.Get(context, Https.doinvoiceSave, params,
                    new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String response, String message,
                                              int code) {
                            // The body must be a JSON object with "code" and "msg". Code "10000"
                            // shows msg, returns RESULT_OK with an empty intent and closes the
                            // screen; any other code only shows msg and leaves the form open. A
                            // null body, or JSON lacking either key, shows handler_intent_error.
                            if (response != null) {
                                JSONObject pageone;
                                try {
                                    pageone = new JSONObject(response);
                                    String success = pageone.getString("code");
                                    String msg = pageone.getString("msg");
                                    if (success.equals("10000")) {// 接口返回成功代码
                                        UIHelper.ToastMessage(
                                                FapiaoDetailActivity.this, msg);
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        UIHelper.ToastMessage(
                                                FapiaoDetailActivity.this, msg);
                                    }
                                } catch (Exception e) {
                                    // 异常
                                    UIHelper.ToastMessage(
                                            FapiaoDetailActivity.this,
                                            R.string.handler_intent_error);

                                }
                            } else {
                                // 接口获取的数据为空
                                UIHelper.ToastMessage(
                                        FapiaoDetailActivity.this,
                                        R.string.handler_intent_error);
                            }
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onError(String response, String message,
                                            int code) {
                            // A failed request shows a fixed toast and leaves the form open for
                            // another try.
                            UIHelper.ToastMessage(FapiaoDetailActivity.this,
                                    "\u670d\u52a1\u5668\u9519\u8bef");

                        }
                    });
        }
    }

    /**
     * Shared by initData, the spinner listener and getfapiao; it has to be filled before getfapiao
     * searches it.
     */
    ArrayAdapter<String> adapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recipientPlace:// 选择邮寄地址
                // The dialog reports a county code and its display name; the code goes to
                // recipientPlace for checking and saving, and the name goes onto the button.
                CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
                    @Override
                    public void onReturnDate(String county, String countyname) {
                        recipientPlace = county;
                        btn_recipientPlace.setText(countyname);
                    }
                });
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_select:
                Intent intent = new Intent();
                // Hands back the map received from the caller under "fapiaomap", not the field
                // values; if no map came in, the extra is null.
                intent.putExtra("fapiaomap", (Serializable) fapiaoMap);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }

    }

}
