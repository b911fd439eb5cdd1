/*
 * Collects the cargo section of a shipment form. The fragment fills three spinners: cargo type
 * from the stored cargo types, a three-way cargo category, and packing. It also queries the server
 * as the user types into the goods-type field and shows the matches in a popup. Choosing a
 * category clears and reshapes the volume, weight and amount inputs through controllGoodsType. The
 * host is expected to call getData, which copies every input into fields and validates them,
 * before initMap, which turns those copies into request parameters. The cargo type id in ordertype
 * is written by both the type spinner and the suggestion popup, so whichever sets it last wins.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.CargoTypes;
import com.drasazo.zhwl_android.Model.GoodsTypeAutoCompleteBean;
import com.drasazo.zhwl_android.Model.GoodsTypeAutoCompleteModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.SearchGoodsTypePopWindow;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.SoftKeyboardUtil;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliverGoodsItem1Fragment extends Fragment {
    private View view;
    EditText edittext_ordername;
    EditText edittext_orderPacking;
    EditText edittext_orderLong;
    EditText edittext_orderWidth;
    EditText edittext_orderHigh;
    EditText edittext_volume;
    EditText edittext_weight;
    EditText edittext_amount;
    EditText edittext_goods_type;
    Spinner spinner_orderPacking;
    Spinner spinner_ordernum;
    Spinner spinner_ordertype;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapternum;
    ArrayAdapter<String> adapterpack;
    /**
     * Loaded in initData; its entries line up with spinner_ordertype positions shifted by one,
     * because of the placeholder entry at position 0.
     */
    List<CargoTypes> typelist;

    View weight_limit_line;
    View volume_limit_line;

    LinearLayout weight_layout;
    LinearLayout volume_layout;
    LinearLayout amount_layout;
    /**
     * Trimmed texts of the volume, weight and amount fields, copied by getData and read by
     * initMap; a category change empties them together with the fields.
     */
    String volumeString = "";
    String weightString = "";
    String amountString = "";
    String ordername;
    String orderPacking;
    /**
     * Cargo type id sent as orderType; it stays empty until either the type spinner or the
     * suggestion popup picks a type.
     */
    String ordertype = "";
    String orderlong = "";
    String orderWidth = "";
    String orderHigh = "";
    /**
     * Set by the focus listeners when a field loses focus; getData repeats its own checks on the
     * current text instead of reading these.
     */
    boolean falgname;
    boolean falgpacking;
    boolean falglong;
    boolean falgwidth;
    boolean falghigh;
    boolean falgnum;
    boolean falgweight;
    boolean falgvolume;
    /**
     * Packing label sent as orderPacking; it starts at the first packing option and then follows
     * the packing spinner.
     */
    String apnpack = "无";
    /**
     * Toast context for checkGoodsVWA, assigned at the start of getData, so that helper relies on
     * getData having run first.
     */
    Context Mcontext;
    /**
     * True when the stored user is a senior shipper; decided once in onCreateView.
     */
    boolean isGaoji = false;
    SearchGoodsTypePopWindow searchGoodsTypePopWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against the
        // container.
        view = inflater.inflate(R.layout.delivergoods_item1, null);
        User user = UIHelper.getUser("user", AppContext.getInstance());
        if (user.isSeniorShipper()) {
            // 高级发货人
            isGaoji = true;
        } else {
            isGaoji = false;
        }
        // initView must run before initData, because initData attaches adapters and listeners to
        // the views that initView looks up.
        initView();
        initData();
        return view;
    }

    private void initView() {
        spinner_ordertype = (Spinner) view.findViewById(R.id.spinner_ordertype);
        spinner_ordernum = (Spinner) view.findViewById(R.id.spinner_ordernum);
        spinner_orderPacking = (Spinner) view
                .findViewById(R.id.spinner_orderPacking);
        edittext_ordername = (EditText) view
                .findViewById(R.id.edittext_ordername);
        edittext_orderPacking = (EditText) view
                .findViewById(R.id.edittext_orderPacking);
        edittext_orderLong = (EditText) view.findViewById(R.id.edittext_long);
        edittext_orderWidth = (EditText) view
                .findViewById(R.id.edittext_orderWidth);
        edittext_orderHigh = (EditText) view
                .findViewById(R.id.edittext_orderHigh);
        edittext_volume = (EditText) view.findViewById(R.id.edittext_volume);
        edittext_weight = (EditText) view.findViewById(R.id.edittext_weight);
        edittext_amount = (EditText) view.findViewById(R.id.edittext_amount);
        volume_layout = (LinearLayout) view.findViewById(R.id.volume_layout);
        weight_layout = (LinearLayout) view.findViewById(R.id.weight_layout);
        amount_layout = (LinearLayout) view.findViewById(R.id.amount_layout);
        weight_limit_line = view.findViewById(R.id.weight_limit_line);
        volume_limit_line = view.findViewById(R.id.volume_limit_line);
        edittext_goods_type = (EditText) view.findViewById(R.id.edittext_goods_type);
        // A single popup instance is reused for every search; each successful response replaces
        // its data before it is shown.
        searchGoodsTypePopWindow = new SearchGoodsTypePopWindow(getActivity());
        searchGoodsTypePopWindow.setOnSearchItemClickListener(new SearchGoodsTypePopWindow.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(GoodsTypeAutoCompleteModel goodsTypeAutoCompleteModel) {
                // Clearing isShowPop while the chosen name is written keeps the TextWatcher from
                // treating that setText as typing and starting another search; the flag is
                // restored once the selection is applied.
                isShowPop = false;
                ordertype = goodsTypeAutoCompleteModel.getTypeId();
                edittext_goods_type.setText(goodsTypeAutoCompleteModel.getTypeString());
                // Moves the cursor to the end of the inserted name; for example, a four-character
                // name leaves the cursor at index 4.
                edittext_goods_type.setSelection(goodsTypeAutoCompleteModel.getTypeString().length());
                SoftKeyboardUtil.hide(edittext_goods_type);
                isShowPop = true;
            }
        });
        edittext_goods_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input starts no request, but the keyword sent is the untrimmed
                // text, so surrounding spaces reach the server.
                if (isShowPop && !StringUtils.isEmpty(edittext_goods_type.getText().toString().trim())) {
                    executeGetListInter(edittext_goods_type.getText().toString());
                }
            }
        });
    }

    /**
     * Sends the keyword as typeName to the type-list endpoint; a new request is issued on every
     * qualifying text change.
     */
    private void executeGetListInter(String keyWord) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("typeName", keyWord);
        ApiClient.Get(getActivity(), Https.getListInter, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String arg0, String arg1, int arg2) {
                // An empty response body shows nothing; a non-empty one is parsed by Gson into
                // GoodsTypeAutoCompleteBean.
                if (!StringUtils.isEmpty(arg0)) {
                    Gson gson = new GsonBuilder().create();
                    GoodsTypeAutoCompleteBean goodsTypeAutoCompleteBean = gson.fromJson(arg0, GoodsTypeAutoCompleteBean.class);
                    if (goodsTypeAutoCompleteBean != null) {
                        searchGoodsTypePopWindow.refreshData(goodsTypeAutoCompleteBean.getList());
                    }
                    // The popup is anchored under the goods-type field even when parsing yields
                    // null, in which case it keeps whatever data it already held.
                    searchGoodsTypePopWindow.showAsDropDown(edittext_goods_type);
                }
            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
            }
        });
    }

    // 选中搜索结果时暂停弹出搜索窗口
    private boolean isShowPop = true;

    private void initData() {
        typelist = UIHelper.getCargoTypes(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_textview_layout);
        // The placeholder at position 0 shifts every cargo type by one, which onItemSelected
        // undoes with arg2 - 1.
        adapter.add("请选择");
        spinner_ordertype.setSelection(0, false);
        for (int i = 0; i < typelist.size(); i++) {
            adapter.add(typelist.get(i).getRemark());
        }
        // 设置下拉列表每个选项的显示样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ordertype.setAdapter(adapter);
        spinner_ordertype
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> arg0, View arg1,
                            int arg2, long arg3) {
                        // Example: picking position 3 stores the type id of typelist.get(2);
                        // picking the placeholder leaves the previous ordertype untouched.
                        if (arg2 != 0) {
                            ordertype = typelist.get(arg2 - 1).getId().getTypeId();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
        // 货类别
        adapternum = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_textview_layout);
        // Positions 1, 2 and 3 of this adapter must stay in the order of flipType, heavyType and
        // heavyGoodsType, because controllGoodsType receives the raw position.
        adapternum.add("请选择");
        spinner_ordernum.setSelection(0, false);
        adapternum.add("轻抛");
        adapternum.add("重抛");
        adapternum.add("重货");
        // 设置下拉列表每个选项的显示样式
        adapternum.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ordernum.setAdapter(adapternum);
        spinner_ordernum
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view,
                            int position, long id) {
                        // Every selection, including the placeholder, discards any entered volume,
                        // weight and amount, so values typed under one category do not carry into
                        // another.
                        volumeString = "";
                        weightString = "";
                        amountString = "";
                        edittext_volume.setText("");
                        edittext_weight.setText("");
                        edittext_amount.setText("");
                        // Selecting the placeholder clears the fields but keeps goodsType and the
                        // view visibility from the previous category.
                        if (position != 0) {
                            controllGoodsType(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        adapterpack = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_textview_layout);
        // The first entry doubles as the default that apnpack holds before any selection.
        adapterpack.add("无");
        spinner_orderPacking.setSelection(0, false);
        adapterpack.add("纸箱");
        adapterpack.add("木箱");
        adapterpack.add("托盘");
        // 设置下拉列表每个选项的显示样式
        adapterpack.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_orderPacking.setAdapter(adapterpack);
        spinner_orderPacking
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view,
                            int position, long id) {
                        // Stores the label itself, not the position; for example, position 2 sends
                        // the third label.
                        apnpack = adapterpack.getItem(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        apnpack = "无";

                    }
                });
    }

    OnFocusChangeListener focuslong = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // hasFocus is true on gaining focus and false on losing it; only losing it triggers the
            // check.
            if (hasFocus == false) {
                // The check passes only when the text is non-empty and ReflectUtil.isNumberNO
                // accepts it with 2; otherwise a toast is shown and falglong is cleared.
                if (ReflectUtil.isNumberNO(
                        edittext_orderLong.getText().toString(), 2)
                        && !edittext_orderLong.getText().toString().equals("")) {
                    falglong = true;
                } else {
                    UIHelper.ToastMessage(getActivity()
                                    .getApplicationContext(),
                            "输入错误小数点前最多2位,小数点后最多2位且不能输入汉字");
                    falglong = false;
                }
            }
        }
    };
    OnFocusChangeListener focushigh = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                // Same pattern as the length check: empty or rejected text shows a toast and
                // clears falghigh.
                if (ReflectUtil.isNumberNO(
                        edittext_orderHigh.getText().toString(), 2)
                        && !edittext_orderHigh.getText().toString()
                        .equals("")) {
                    falghigh = true;
                } else {
                    UIHelper.ToastMessage(getActivity(),
                            "输入错误小数点前最多2位,小数点后最多2位且不能输入汉字");
                    falghigh = false;
                }
            }
        }
    };
    OnFocusChangeListener focuswidth = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                if (ReflectUtil.isNumberNO(
                        edittext_orderWidth.getText().toString(), 9)
                        && !edittext_orderWidth.getText().toString()
                        .equals("")) {
                    falgwidth = true;
                } else {
                    UIHelper.ToastMessage(getActivity(),
                            "输入错误小数点前最多2位,小数点后最多2位且不能输入汉字");
                    falgwidth = false;
                }
            }
        }
    };
    OnFocusChangeListener focusname = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                // Accepts 1 to 99 characters of untrimmed text, so a name of exactly 100
                // characters fails here and spaces count toward the length.
                if (edittext_ordername.getText().toString().length() < 100 && edittext_ordername.getText().toString().length() != 0) {
                    falgname = true;
                } else {
                    UIHelper.ToastMessage(getActivity().getBaseContext(), "名称长度小于100字符");
                    falgname = false;
                }
            }
        }
    };
    OnFocusChangeListener focuspacking = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                // Accepts 1 to 199 characters of untrimmed text.
                if (edittext_orderPacking.getText().toString().length() < 200 && !edittext_orderPacking.getText().toString().equals("")) {
                    falgpacking = true;
                } else {
                    UIHelper.ToastMessage(getActivity(), "包装小于200字符");
                    falgpacking = false;
                }
            }
        }
    };

    /**
     * Builds the parameters from the copies taken by getData, so getData has to run first; before
     * that, orderName maps to null and the dimension and quantity values keep their initial empty
     * strings.
     */
    public Map<String, String> initMap() {
        Map<String, String> satellitemap = new HashMap<String, String>();
        satellitemap.put("orderType", ordertype);
        satellitemap.put("orderName", ordername);
        // Packing comes from the spinner choice held in apnpack, not from the
        // edittext_orderPacking text.
        satellitemap.put("orderPacking", apnpack);
        satellitemap.put("orderLong", orderlong);

        if (orderWidth != null)
            satellitemap.put("orderWidth", orderWidth);
        if (orderHigh != null)
            satellitemap.put("orderHigh", orderHigh);

        // Fields hidden for the current category were emptied when the category changed, so they
        // are sent as empty strings.
        satellitemap.put("orderNum", amountString);
        satellitemap.put("orderVolume", volumeString);
        satellitemap.put("orderWeight", weightString);
        return satellitemap;
    }

    /**
     * Makes all three inputs and both divider lines visible first and then hides views per
     * category, so switching categories never leaves a view hidden from the previous choice.
     */
    private void controllGoodsType(int position) {
        weight_layout.setVisibility(View.VISIBLE);
        amount_layout.setVisibility(View.VISIBLE);
        volume_layout.setVisibility(View.VISIBLE);

        weight_limit_line.setVisibility(View.VISIBLE);
        volume_limit_line.setVisibility(View.VISIBLE);
        goodsType = position;
        switch (goodsType) {

            // Category 1 requires only volume; weight, amount and the volume divider are hidden.
            case flipType:
                edittext_volume.setHint("请输入");
                edittext_weight.setHint("选填");
                edittext_amount.setHint("选填");
                volume_limit_line.setVisibility(View.GONE);
                weight_layout.setVisibility(View.GONE);
                amount_layout.setVisibility(View.GONE);
                break;
            // Category 2 keeps all three inputs visible and marks each as required, which matches
            // the three-field check in getData.
            case heavyType:
                edittext_volume.setHint("请输入");
                edittext_weight.setHint("请输入");
                edittext_amount.setHint("请输入");
                break;
            // Category 3 is the reverse of category 1: weight is required, and volume, amount and
            // the weight divider are hidden.
            case heavyGoodsType:
                edittext_volume.setHint("选填");
                edittext_weight.setHint("请输入");
                edittext_amount.setHint("选填");
                weight_limit_line.setVisibility(View.GONE);
                volume_layout.setVisibility(View.GONE);
                amount_layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Chooses between two ReflectUtil checks by looking at the character at startIndex once the
     * text is longer than length. Callers pass startIndex = length and endIndex = length + 1,
     * which keeps the substring inside the text, since the text then has at least length + 1
     * characters.
     */
    private boolean checkGoodsVWA(String goodsVAW, int length,
                                  int startIndex, int endIndex, int intCount) {
        boolean flag = false;
        if (goodsVAW.length() > length) {
            // Example with length 10: for "1234567890.5" (12 characters) the character at index 10
            // is the dot, so isNumberNO decides; for "12345678901" it is '1', so isNumberdNO
            // decides; "12.5" has only 4 characters, so the outer else branch uses isNumberdNO.
            if (goodsVAW.substring(startIndex, endIndex).equals(".")) {// 判断该位置是否是小数点
                flag = ReflectUtil.isNumberNO(
                        goodsVAW, intCount);
                // Every failing branch shows the same toast through Mcontext, so callers only need
                // the returned boolean.
                if (!flag)
                    UIHelper.ToastMessage(Mcontext,
                            "输入错误小数点前最多10位,小数点后最多2位且不能输入汉字");
            } else {
                flag = ReflectUtil.isNumberdNO(
                        goodsVAW, intCount);
                if (!flag)
                    UIHelper.ToastMessage(Mcontext,
                            "输入错误小数点前最多10位,小数点后最多2位且不能输入汉字");
            }
        } else {
            flag = ReflectUtil.isNumberdNO(goodsVAW, intCount);
            if (!flag)
                UIHelper.ToastMessage(Mcontext,
                        "输入错误小数点前最多10位,小数点后最多2位且不能输入汉字");
        }

        return flag;
    }

    /**
     * Stays -1 until a category is chosen; while it is -1, none of the category-specific required
     * checks in getData apply.
     */
    private int goodsType = -1;
    /**
     * These values mirror the adapternum positions of the three categories.
     */
    private final int flipType = 1;
    private final int heavyType = 2;
    private final int heavyGoodsType = 3;

    /**
     * Copies every input into fields, then validates them in a fixed order and stops at the first
     * failure, which shows exactly one toast; it returns true only when every check passes.
     */
    public boolean getData(Context context) {
        boolean target = false;
        // Must be set before the checkGoodsVWA calls below, which show their toasts through
        // Mcontext.
        Mcontext = context;
        ordername = edittext_ordername.getText().toString().trim();
        orderPacking = edittext_orderPacking.getText().toString().trim();
        orderlong = edittext_orderLong.getText().toString().trim();
        orderWidth = edittext_orderWidth.getText().toString().trim();
        orderHigh = edittext_orderHigh.getText().toString().trim();
        volumeString = edittext_volume.getText().toString().trim();
        weightString = edittext_weight.getText().toString().trim();
        amountString = edittext_amount.getText().toString().trim();
        boolean checkResult;
        // The name is checked first, after trimming, so surrounding spaces do not count toward the
        // 100-character limit.
        if (!StringUtils.isEmpty(ordername) && ordername.length() <= 100) {
            // Required fields depend on the category: volume for 1, all three values for 2, and
            // weight for 3.
            if ((goodsType == flipType && StringUtils.isEmpty(volumeString))) {
                ToastUtil.showMsg("体积为必填项");
                checkResult = false;
            } else if (goodsType == heavyType
                    && (StringUtils.isEmpty(volumeString)
                    || StringUtils.isEmpty(weightString) || StringUtils
                    .isEmpty(amountString))) {
                ToastUtil.showMsg("体积，重量，数量 为必填项");
                checkResult = false;
            } else if (goodsType == heavyGoodsType
                    && StringUtils.isEmpty(weightString)) {
                ToastUtil.showMsg("重量 为必填项");
                checkResult = false;
            } else if (!ReflectUtil.isNumberNO(orderlong, 2)
                    && !orderlong.equals("")) {
                // Dimensions are optional: an empty length, width or height skips its check, and
                // only non-empty text must satisfy isNumberNO with 2.
                UIHelper.ToastMessage(context,
                        "长度小数点前最多2位,小数点后最多2位且不能输入汉字");
                checkResult = false;
            } else if (!ReflectUtil.isNumberNO(orderWidth, 2)
                    && !orderWidth.equals("")) {
                UIHelper.ToastMessage(context,
                        "宽度小数点前最多2位,小数点后最多2位且不能输入汉字");
                checkResult = false;
            } else if (!ReflectUtil.isNumberNO(orderHigh, 2)
                    && !orderHigh.equals("")) {
                UIHelper.ToastMessage(context,
                        "高度小数点前最多2位,小数点后最多2位且不能输入汉字");
                checkResult = false;
            } else if (!StringUtils.isEmpty(volumeString)
                    && !checkGoodsVWA(volumeString, 10, 10, 11, 10)) {
                // Volume and amount pass limit 10 and weight passes limit 5 to checkGoodsVWA, each
                // with startIndex equal to the limit; empty values skip this step because the
                // required ones were already enforced above.
                checkResult = false;
            } else if ((!StringUtils.isEmpty(weightString))
                    && !checkGoodsVWA(weightString, 5, 5, 6, 5)) {
                checkResult = false;
            } else if (!StringUtils.isEmpty(amountString)
                    && !checkGoodsVWA(amountString, 10, 10, 11, 10)) {
                checkResult = false;
            } else {
                checkResult = true;
            }
        } else {
            UIHelper.ToastMessage(context,
                    "货物名称不能为空,长度小于100字符");
            checkResult = false;
        }
        if (checkResult) {
            target = true;
        }
        return target;
    }
}
