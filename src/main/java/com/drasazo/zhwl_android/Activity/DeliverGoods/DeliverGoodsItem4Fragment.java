/*
 * Collects the warehouse details and optional invoice details for one step of a goods-delivery
 * form, validates them and returns them as a map of request parameters. The view is built in
 * onCreateView and wired in initView and initData. getData must run before initMap, because
 * getData copies the inputs into fields and validates them, and initMap only reads those fields.
 * Invoice details can be typed in, picked from a bottom dialog that loads records from
 * Https.getinvoiceList, or returned to onActivityResult as a map. Both of those paths fill the
 * same inputs and re-select the tax rate in the spinner. The rg2 radio group sets falg and
 * isInvoice, which decide whether invoice fields are validated and sent.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the click listener for btn_recipientPlace; the other buttons and layouts
 * get anonymous listeners in initView and initData.
 */
public class DeliverGoodsItem4Fragment extends Fragment implements View.OnClickListener {
    private View view;
    EditText edittext_warehouseName;// 仓库名称
    EditText edittext_address;// 地址
    EditText edittext_position;// gps定位
    EditText edittext_beizhu;// 备注
    Button btn_add;
    Button btn_mgr;
    /**
     * Static, so one invoice selection dialog is shared by every instance of this fragment.
     * getselectDialog replaces it, and the list item click, the dismiss label and onActivityResult
     * close it.
     */
    static AlertDialog builder;

    RadioGroup rg1;// 是否支持开发票
    RadioGroup rg2;// 是否开发票
    RadioButton rb_y1;// 支持开发票
    RadioButton rb_y2;// 不支持发票
    RadioButton rb_y3;// 开发票
    RadioButton rb_y4;// 不开发票

    private LinearLayout lin1;
    private LinearLayout lin2;
    private View view1;

    // 发票
    LinearLayout linearlayout_invoice;

    // 选择缴纳比例
    Spinner spinner_invoiceTax;
    // 税率列表
    ArrayAdapter<String> adapter;
    // 收票人信息
    EditText edittext_companyName;// 公司名称
    EditText edittext_taxpayerIdentificationNumber;//纳税人识别号
    EditText edittext_companyMobile;//公司电话
    EditText edittext_companyBank;//开户行
    EditText edittext_companyBankNumber;//账号
    EditText edittext_companyAddress;//地址
    EditText edittext_recipientName;//收件人姓名
    EditText edittext_zipCode;//邮政编码
    EditText edittext_recipientMobile;//收件人电话
    Button btn_recipientPlace;//收件人地址
    EditText edittext_recipientAddressDetails;//收票人详细地址

    LinearLayout fapiaoselect;
    TextView fapiaotitle;
    ListView fpListView;
    FapiaoSelectListAdapter myadapter;
    RelativeLayout layout_fapiaoselect;

    private final int FAPIAOCODE = 256;

    /**
     * These values are kept in fields so they outlive the view: getData fills them, initView
     * writes them back into a recreated view, and initMap sends them.
     */
    String warehouseName;// 仓库名称
    String address;// 仓库地址
    String position;// gps定位

    String insurace;
    // 发票
    String invoice;
    /**
     * True while rb_y3 is checked; when false, getData skips every invoice check and initMap sends
     * only isInvoice.
     */
    boolean falg;
    String isInvoice = "2";// 是否开发票 1、是，2、否


    // 选中的税点
    String invoiceTax = "11";
    // 收票人信息
    String companyName;// 公司名称
    String taxpayerIdentificationNumber;//纳税人识别号
    String companyMobile;//公司电话
    String companyBank;//开户行
    String companyBankNumber;//账号
    String companyAddress;//地址
    String recipientName;//收件人姓名
    String zipCode;//邮政编码
    String recipientMobile;//收件人电话
    String recipientPlace;// 收票人地址
    /**
     * Place id from the city dialog or from a chosen invoice record. This id, not the button text,
     * is what getData checks and what initMap sends as recipientPlace.
     */
    String recipientPlaceid;
    String recipientAddressDetails;//收票人详细地址
    /**
     * Set when the user is a senior shipper or a senior carrier; if it stays false, initView hides
     * the q1, q2 and q blocks.
     */
    boolean isbetter = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.delivergoods_item4, null);

        initView();
        return view;
    }

    /**
     * Binds every input and restores the warehouse text. It then applies the user's role to the
     * invoice controls and wires the buttons. initData must run after the bindings, because it
     * attaches listeners to the spinner and rg2 and hides the invoice layouts.
     */
    private void initView() {
        btn_recipientPlace = (Button) view.findViewById(R.id.btn_recipientPlace);
        spinner_invoiceTax = (Spinner) view.findViewById(R.id.spinner_invoiceTax);
        edittext_companyName = (EditText) view.findViewById(R.id.edittext_companyName);
        edittext_taxpayerIdentificationNumber = (EditText) view.findViewById(R.id.edittext_taxpayerIdentificationNumber);
        edittext_companyMobile = (EditText) view.findViewById(R.id.edittext_companyMobile);
        edittext_companyBank = (EditText) view.findViewById(R.id.edittext_companyBank);
        edittext_companyBankNumber = (EditText) view.findViewById(R.id.edittext_companyBankNumber);
        edittext_companyAddress = (EditText) view.findViewById(R.id.edittext_companyAddress);
        edittext_recipientName = (EditText) view.findViewById(R.id.edittext_recipientName);
        edittext_zipCode = (EditText) view.findViewById(R.id.edittext_zipCode);
        edittext_recipientMobile = (EditText) view.findViewById(R.id.edittext_recipientMobile);
        edittext_recipientAddressDetails = (EditText) view.findViewById(R.id.edittext_recipientAddressDetails);
        edittext_warehouseName = (EditText) view.findViewById(R.id.edittext_warehouseName);
        edittext_address = (EditText) view.findViewById(R.id.edittext_address);
        edittext_position = (EditText) view.findViewById(R.id.edittext_position);
        edittext_beizhu = (EditText) view.findViewById(R.id.edittext_beizhu);
        linearlayout_invoice = (LinearLayout) view.findViewById(R.id.linearlayout_invoice);
        fapiaoselect = (LinearLayout) view.findViewById(R.id.fapiaoselect);
        fapiaotitle = (TextView) view.findViewById(R.id.fapiaotitle);
        layout_fapiaoselect = (RelativeLayout) view
                .findViewById(R.id.layout_fapiaoselect);
        btn_add = (Button) view.findViewById(R.id.btn_add);
        btn_mgr = (Button) view.findViewById(R.id.btn_mgr);
        rg1 = (RadioGroup) view.findViewById(R.id.rg1);
        rg2 = (RadioGroup) view.findViewById(R.id.rg2);
        rb_y1 = (RadioButton) view.findViewById(R.id.rb_y1);
        rb_y2 = (RadioButton) view.findViewById(R.id.rb_y2);
        rb_y3 = (RadioButton) view.findViewById(R.id.rb_y3);
        rb_y4 = (RadioButton) view.findViewById(R.id.rb_y4);

        lin1 = (LinearLayout) view.findViewById(R.id.q1);
        lin2 = (LinearLayout) view.findViewById(R.id.q2);
        view1 = view.findViewById(R.id.q);
        // These fields stay null until getData first runs, so only a view created after that gets
        // its text back; the invoice inputs are not restored this way.
        if (warehouseName != null) {
            edittext_warehouseName.setText(warehouseName);
        }
        if (address != null) {
            edittext_address.setText(address);
        }
        if (position != null) {
            edittext_position.setText(position);
        }

        initData();
        // 设置权限
        User user = UIHelper.getUser("user", getActivity());
        // Only a senior shipper can check rb_y3, so for other users rg2 never turns falg on.
        if (user.isSeniorShipper()) {
            isbetter = true;
            rb_y3.setEnabled(true);
        } else {
            rb_y3.setEnabled(false);
        }

        if (user.isSeniorCarrier()) {
            isbetter = true;
        }
        if (isbetter) {

        } else {
            // INVISIBLE keeps these blocks' space in the layout, unlike GONE.
            lin1.setVisibility(View.INVISIBLE);
            lin2.setVisibility(View.INVISIBLE);
            view1.setVisibility(View.INVISIBLE);

        }
        // Opens the invoice selection dialog; getselectDialog does nothing while a dialog is
        // already showing.
        layout_fapiaoselect.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getselectDialog(getActivity());
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // These screens are started without a request code, so they deliver no result to
                // onActivityResult here.
                Intent intent = new Intent(getActivity(),
                        FapiaoDetailActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
            }
        });

        btn_mgr.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),
                        FapiaoListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the tax spinner and installs the spinner and rg2 listeners. It then hides both invoice
     * layouts; only rb_y3 makes fapiaoselect visible again.
     */
    private void initData() {
        // 税率，首项之后加 "%"
        adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_textview_layout);
        // The first entry is added as is and every later one gets a percent sign, e.g. a value 6
        // at index 2 is shown as 6%. A null or empty list leaves the spinner empty.
        List<String> data = Util.UgetUtil().getDataF();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i != 0) {
                    adapter.add(data.get(i) + "%");
                } else {
                    adapter.add(data.get(i));
                }
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_invoiceTax.setAdapter(adapter);

        spinner_invoiceTax
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // Index 0 stands for no rate: invoiceTax becomes null, which getData
                        // rejects when invoicing. Any other entry is stored without its percent
                        // sign, so 6% is stored as 6.
                        if (position > 0) {
                            String selectedStr = adapter.getItem(position);
                            invoiceTax = selectedStr.replace("%", "");
                        } else {
                            invoiceTax = null;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        invoiceTax = null;
                    }
                });
        // rb_y3 and rb_y4 keep falg, isInvoice and the picker's visibility in step. rb_y3 gives
        // true, 1 and the picker shown; rb_y4 gives false, 2 and the picker hidden.
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rb_y3.getId() == checkedId) {
                    fapiaoselect.setVisibility(View.VISIBLE);
                    falg = true;
                    isInvoice = "1";
                } else if (rb_y4.getId() == checkedId) {
                    fapiaoselect.setVisibility(View.GONE);
                    falg = false;
                    isInvoice = "2";
                }
            }
        });
        btn_recipientPlace.setOnClickListener(this);
        linearlayout_invoice.setVisibility(View.GONE);
        fapiaoselect.setVisibility(View.GONE);
    }

    /**
     * Copies all inputs into fields and returns true when they can be sent. With falg off it
     * returns true without any check. With falg on it checks the invoice values in a fixed order
     * and stops at the first failure, showing one toast and returning false. For example, a form
     * whose zip code checkPostcode rejects returns false there, and the mobile and place checks
     * never run.
     */
    public boolean getData(Context context) {
        // Each warehouse field is read from its EditText whenever that view exists. Without the
        // view the field becomes "".
        if (edittext_warehouseName != null) {
            warehouseName = edittext_warehouseName.getText().toString();
        } else {
            warehouseName = "";
        }
        if (edittext_address != null) {
            address = edittext_address.getText().toString();
        } else {
            address = "";
        }

        if (edittext_position != null) {
            position = edittext_position.getText().toString();
        } else {
            position = "";
        }

        // Unlike the warehouse inputs above, these are read without a null check, so the view must
        // exist before this call.
        companyName = edittext_companyName.getText().toString();
        taxpayerIdentificationNumber = edittext_taxpayerIdentificationNumber.getText().toString();
        companyMobile = edittext_companyMobile.getText().toString();
        companyBank = edittext_companyBank.getText().toString();
        companyBankNumber = edittext_companyBankNumber.getText().toString();
        companyAddress = edittext_companyAddress.getText().toString();
        recipientName = edittext_recipientName.getText().toString();
        zipCode = edittext_zipCode.getText().toString();
        recipientMobile = edittext_recipientMobile.getText().toString();
        recipientAddressDetails = edittext_recipientAddressDetails.getText().toString();
        if (!falg) {
            return true;
        } else {
            // invoiceTax is null whenever spinner entry 0 is selected, so choosing entry 0 fails
            // here.
            if (invoiceTax == null || invoiceTax.equals("")) {
                UIHelper.ToastMessage(context, "请选择发票");
                return false;
            }
            if (companyName == null || companyName.equals("")) {
                UIHelper.ToastMessage(context, "请选择发票");
                return false;
            }
            if (taxpayerIdentificationNumber == null || taxpayerIdentificationNumber.equals("")) {
                UIHelper.ToastMessage(context, "请输入纳税人识别号");
                return false;
            }

            // The company number passes if either isMobile or isTelePhone accepts it, while the
            // recipient number below must pass isMobile.
            if (companyMobile == null || companyMobile.equals("")
                    ||( UIHelper.isMobile(companyMobile) == false) &&(UIHelper.isTelePhone(companyMobile) == false)) {
                UIHelper.ToastMessage(context, "请输入正确电话");
                return false;
            }
            if (companyBank == null || companyBank.equals("")) {
                UIHelper.ToastMessage(context, "请输入开户行");
                return false;
            }
            if (companyBankNumber == null || companyBankNumber.equals("")) {
                UIHelper.ToastMessage(context, "请输入账号");
                return false;
            }

            if (companyAddress == null || companyAddress.equals("")) {
                UIHelper.ToastMessage(context, "请输入地址");
                return false;
            }
            if (recipientName == null || recipientName.equals("")) {
                UIHelper.ToastMessage(context, "请输入收件人");
                return false;
            }

            if (zipCode == null || zipCode.equals("")||(UIHelper.checkPostcode(zipCode) == false)) {
                UIHelper.ToastMessage(context, "请输入正确邮政编码");
                return false;
            }

            if (recipientMobile == null || recipientMobile.equals("")||(UIHelper.isMobile(recipientMobile) == false)) {
                UIHelper.ToastMessage(context, "请输入正确手机号");
                return false;
            }
            // Checks the id, not the shown text; only the city dialog callback, a picked invoice
            // record or an activity result sets recipientPlaceid.
            if (recipientPlaceid == null || recipientPlaceid.equals("")) {
                UIHelper.ToastMessage(context, "请选择邮寄地址");
                return false;
            }

            if (recipientAddressDetails == null || recipientAddressDetails.equals("")) {
                UIHelper.ToastMessage(context, "请输入具体邮寄地址");
                return false;
            }

            return true;
        }
    }

    /**
     * Builds the request parameters from the values getData last stored, so getData must run
     * first. The warehouse keys always appear, with an empty string for null. isInvoice is always
     * sent, and the invoice keys are added only when falg is true.
     */
    public Map<String, String> initMap() {
        Map<String, String> satellitemap = new HashMap<String, String>();
        if (warehouseName != null) {
            satellitemap.put("warehouseName", warehouseName);
        } else {
            satellitemap.put("warehouseName", "");
        }
        if (address != null) {
            satellitemap.put("warehouseAddress", address);
        } else {
            satellitemap.put("warehouseAddress", "");
        }

        if (position != null) {
            satellitemap.put("warehouseLocation", position);
        } else {
            satellitemap.put("warehouseLocation", "");
        }
        if (!falg) {
            satellitemap.put("isInvoice", isInvoice);
        } else {
            satellitemap.put("isInvoice", isInvoice);
            satellitemap.put("invoiceTax", invoiceTax);
            satellitemap.put("companyName", companyName);
            satellitemap.put("taxpayerIdentificationNumber", taxpayerIdentificationNumber);
            satellitemap.put("companyMobile", companyMobile);
            satellitemap.put("companyBank", companyBank);
            satellitemap.put("companyBankNumber", companyBankNumber);
            satellitemap.put("companyAddress", companyAddress);
            satellitemap.put("recipientName", recipientName);
            satellitemap.put("zipCode", zipCode);
            satellitemap.put("recipientMobile", recipientMobile);
            // The recipientPlace key carries the place id; the display name held in the
            // recipientPlace field is not sent.
            satellitemap.put("recipientPlace", recipientPlaceid);
            satellitemap.put("recipientAddressDetails", recipientAddressDetails);
        }


        return satellitemap;
    }

    /**
     * Only btn_recipientPlace is routed here. The city dialog hands back an id and a display
     * string; the id is kept for validation and sending, and the string is shown on the button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recipientPlace:
                CitiesDialog.getCitiesDialog(getActivity(), new CitiesDialog.DateListener() {
                    @Override
                    public void onReturnDate(String dateId, String dateStr) {
                        recipientPlaceid=dateId;
                        recipientPlace=dateStr;
                        btn_recipientPlace.setText(recipientPlace);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == FragmentActivity.RESULT_OK) {
            Log.d("requestCode", requestCode+"");
            Map<String,String> map = (Map<String,String>)data.getSerializableExtra("fapiaomap");
            if(map != null){
                fapiaotitle.setText(map.get("invoicesName"));
                edittext_companyName.setText(map.get("companyName"));//公司名称
                edittext_taxpayerIdentificationNumber.setText(map.get("taxpayerIdentificationNumber"));//纳税人识别号
                edittext_companyMobile.setText(map.get("companyMobile"));//公司电话
                edittext_companyBank.setText(map.get("companyBank"));//开户行
                edittext_companyBankNumber.setText(map.get("companyBankNumber"));//账号
                edittext_companyAddress.setText(map.get("companyAddress"));//地址
                edittext_recipientName.setText(map.get("recipientName"));//收件人姓名
                edittext_zipCode.setText(map.get("zipCode"));//邮政编码
                edittext_recipientMobile.setText(map.get("recipientMobile"));//收件人电话
                edittext_recipientAddressDetails.setText(map.get("recipientAddressDetails"));//详细地址
                // recipientPlaceStr is only the button text; the place id is read from
                // recipientPlace below.
                btn_recipientPlace.setText(map.get("recipientPlaceStr"));
                invoiceTax = map.get("invoiceTax");
                // Re-selects the rate by number rather than by text. Each entry's percent sign is
                // dropped and the rest parsed; an entry that does not parse leaves temp null and
                // is skipped. The first entry within 0.01 of invoiceTax is selected, e.g.
                // invoiceTax 6.00 matches entry 6% because the difference is 0. With no match, the
                // spinner keeps its current selection.
                for (int i=0;i<adapter.getCount();i++){
                    Double temp = null;
                    try {
                        temp = Double.parseDouble(adapter.getItem(i).replace("%",""));
                        Log.d("temp",temp+"");
                    }catch (Exception e){

                    }
                    if(temp != null){
                        if(invoiceTax != null){
                            if((Double.parseDouble(invoiceTax)-temp<0.01)&&((Double.parseDouble(invoiceTax)-temp>-0.01))){
                                spinner_invoiceTax.setSelection(i);
                                break;
                            }
                        }
                    }
                }
                recipientPlaceid = map.get("recipientPlace");
                // Closes the selection dialog held in the static builder.
                builder.dismiss();
            }
        }
    }

    /**
     * Returns null and does nothing while a dialog is already showing, so repeated taps open only
     * one. Otherwise it creates, shows and fills a new dialog, placed at the bottom and stretched
     * to full width.
     */
    public AlertDialog getselectDialog(Context context) {
        if (builder != null) {
            if(builder.isShowing()){
                return null;
            }
        }
        builder = new AlertDialog.Builder(context).create();
        builder.show();
        Window window = builder.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        // The content is set after show(), so this layout replaces the one AlertDialog installs
        // when first shown; initfapiao then looks up its views inside it.
        window.setContentView(R.layout.fapiaoselect);
        initfapiao(context);
        return builder;
    }

    /**
     * Needs builder already showing the fapiaoselect layout, since every view here is looked up in
     * it. The list request runs asynchronously, so the click and dismiss listeners are attached
     * before any rows arrive.
     */
    public void initfapiao(Context context) {
        fpListView = (ListView)(builder.findViewById(R.id.fapiaolistView));
        TextView fapiaodismiss = (TextView)(builder.findViewById(R.id.fapiaodismiss));

        Map<String, String> map = new HashMap<String, String>();
        // A single request for page 1 with at most 1000 records; no further pages are fetched.
        map.put("nowPage", "1");
        map.put("pageSize", "1000");
        ApiClient.Get(context, Https.getinvoiceList, map, new RequestManager.RequestListener() {
            @Override
            public void onError(String content, String requestCode,
                                int requestTag) {
                Log.d("members", content);
                UIHelper.ToastMessage(context,
                        R.string.handler_intent_error);
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String content, String requestCode,
                                  int requestTag) {
                try {
                    JSONObject jsonobj = new JSONObject(content);
                    Log.d("members", content);
                    // Only code 10000 leads to parsing. Any other code shows the server's msg, and
                    // a body that fails JSON parsing is only printed.
                    if (jsonobj.getString("code").equals("10000")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FapiaoModel>>() {
                        }.getType();
                        // fplist is cleared and refilled from page.root instead of being replaced,
                        // so the item click, which indexes it by row position, reads the same list
                        // the adapter shows.
                        fplist.clear();
                        List<FapiaoModel> flist = gson.fromJson(
                                jsonobj.getJSONObject("page")
                                        .getJSONArray("root").toString(),
                                type);
                        fplist.addAll(flist);
                        myadapter = new FapiaoSelectListAdapter(
                                fplist, context, getActivity());
                        fpListView.setAdapter(myadapter);
                        myadapter.notifyDataSetChanged();
                    } else {
                        UIHelper.ToastMessage(context, jsonobj.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Copies the clicked record into the same inputs onActivityResult fills and re-selects its
        // rate with the same 0.01 match. It then stores the record's place id and closes the
        // dialog.
        fpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                fapiaotitle.setText(fplist.get(arg2).getInvoicesName());
                edittext_companyName.setText(fplist.get(arg2).getCompanyName());//公司名称
                edittext_taxpayerIdentificationNumber.setText(fplist.get(arg2).getTaxpayerIdentificationNumber());//纳税人识别号
                edittext_companyMobile.setText(fplist.get(arg2).getCompanyMobile());//公司电话
                edittext_companyBank.setText(fplist.get(arg2).getCompanyBank());//开户行
                edittext_companyBankNumber.setText(fplist.get(arg2).getCompanyBankNumber());//账号
                edittext_companyAddress.setText(fplist.get(arg2).getCompanyAddress());//地址
                edittext_recipientName.setText(fplist.get(arg2).getRecipientName());//收件人姓名
                edittext_zipCode.setText(fplist.get(arg2).getZipCode());//邮政编码
                edittext_recipientMobile.setText(fplist.get(arg2).getRecipientMobile());//收件人电话
                edittext_recipientAddressDetails.setText(fplist.get(arg2).getRecipientAddressDetails());//详细地址
                btn_recipientPlace.setText(fplist.get(arg2).getRecipientPlaceStr());
                invoiceTax = fplist.get(arg2).getInvoiceTax();
                for (int i=0;i<adapter.getCount();i++){
                    Double temp = null;
                    try {
                        temp = Double.parseDouble(adapter.getItem(i).replace("%",""));
                        Log.d("temp",temp+"");
                    }catch (Exception e){

                    }
                    if(temp != null){
                        if(invoiceTax != null){
                            if((Double.parseDouble(invoiceTax)-temp<0.01)&&((Double.parseDouble(invoiceTax)-temp>-0.01))){
                                spinner_invoiceTax.setSelection(i);
                                break;
                            }
                        }
                    }
                }
                recipientPlaceid = fplist.get(arg2).getRecipientPlace();
                builder.dismiss();
                builder.dismiss();
            }
        });

        // Closes the dialog without changing any input.
        fapiaodismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });


    }

    /**
     * Invoice records from the last successful list request, shared by the adapter and the item
     * click handler; it is created with the fragment even though it is declared last.
     */
    List<FapiaoModel> fplist= new ArrayList<>();
}
