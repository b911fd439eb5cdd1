/*
 * Builds a license-plate input from a province button, a city-letter button and a text field for
 * the remaining characters. Both buttons open a picker fed by one plate dictionary that is fetched
 * from the server on first use and then cached in mPlateList. The city picker narrows that
 * dictionary to the letters listed for the province shown on the province button. getPlateNumber
 * joins the three parts, setPlateNumber splits a full plate back into them, and
 * setPlateNumberEditable switches between this three-part form and a single read-only field that
 * holds the whole plate. The hosting context must be a BaseActivity, because loading dialogs and
 * pickers are shown through it.
 */
package com.drasazo.zhwl_android.ZczyPlateNumberInputer;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_car.PlateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZczyPlateNumberInputerLinearLayout extends LinearLayout {
    private Button plate_number_linearlayout_bt_province;
    private Button plate_number_linearlayout_bt_city;
    private EditText plate_number_linearlayout_et_number;
    /**
     * Empty until the first successful fetch; each fetch replaces it whole and never appends to
     * it.
     */
    private List<PlateListModel> mPlateList;
    private Context mContext;
    private View.OnClickListener provinceButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A non-empty cache skips the network request and opens the picker at once.
            if (mPlateList != null && mPlateList.size() > 0)
                showProvincePickerView();
            else {
                ((BaseActivity) mContext).showLoadingDialog();
                Map<String, String> mPara = new HashMap<String, String>();
                ApiClient.Get(mContext, Https.queryPlateList, mPara,
                        new RequestManager.RequestListener() {

                            @Override
                            public void onSuccess(String response, String msg,
                                                  int code) {
                                try {
                                    // The response is expected to be a JSON object whose
                                    // "plateList" value, read as a string, Gson parses into a list
                                    // of PlateListModel.
                                    JSONObject tmpJsonObj = new JSONObject(
                                            response);
                                    Type type = new TypeToken<List<PlateListModel>>() {
                                    }.getType();
                                    // If parsing fails, mPlateList keeps its old value, which may
                                    // be empty, and a toast is then shown instead of the picker.
                                    mPlateList = new Gson()
                                            .fromJson(tmpJsonObj
                                                    .getString("plateList"), type);
                                } catch (Exception e) {
                                }
                                // The picker is shown only when data arrived; otherwise a toast
                                // is shown.
                                if (mPlateList != null && !mPlateList.isEmpty())
                                    showProvincePickerView();
                                else
                                    UIHelper.ToastMessage(mContext, "获取车牌字典数据失败，请稍后再试！");
                                ((BaseActivity) mContext).dismissLoadingDialog();
                            }

                            @Override
                            public void onRequest() {
                            }

                            // On a request error only the loading dialog is closed; no picker and
                            // no message appear.
                            @Override
                            public void onError(String response, String msg,
                                                int code) {
                                ((BaseActivity) mContext).dismissLoadingDialog();
                            }
                        });
            }
        }
    };

    /**
     * Lists each entry's plate name in dictionary order and opens the picker, passing the current
     * province text along with the list.
     */
    private void showProvincePickerView() {
        List<String> plateListData = new ArrayList<String>();
        for (PlateListModel tmpBean : mPlateList) {
            plateListData.add(tmpBean.getPlateName());
        }
        ZczyPlateNumberPicker.show((BaseActivity) mContext, plateListData, plate_number_linearlayout_bt_province.getText().toString(), new ZczyPlateNumberPicker.IZczyPlateNumberPickerItemClickListener() {
            @Override
            public void onItemClicked(String itemString) {
                plate_number_linearlayout_bt_province.setText(itemString);
                // Choosing a province resets the city letter to "A", so a letter picked for the
                // previous province is not kept.
                plate_number_linearlayout_bt_city.setText("A");
            }
        });

    }

    private View.OnClickListener cityButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The province button's text is the key for the city lookup, so it must match a plate
            // name in the dictionary.
            showCityPickerView(plate_number_linearlayout_bt_province.getText()
                    .toString());
        }
    };

    /**
     * Shows the city letters for the given province name, fetching the dictionary first when the
     * cache is empty.
     */
    private void showCityPickerView(final String shengStr) {
        List<String> plateListData = new ArrayList<String>();
        if (mPlateList != null && !mPlateList.isEmpty()) {
            for (PlateListModel tmpBean : mPlateList) {
                if (shengStr.equals(tmpBean.getPlateName())) {
                    // plateValue is a comma-separated list: a value of "A,B,C" yields the picker
                    // items A, B and C. If no name matches, the picker opens with an empty list;
                    // if several match, the last one wins because the loop does not stop early.
                    String[] vs = tmpBean.getPlateValue().split(",");
                    plateListData = Arrays.asList(vs);
                }
            }
            ZczyPlateNumberPicker.show((BaseActivity) mContext, plateListData, plate_number_linearlayout_bt_city.getText().toString(), new ZczyPlateNumberPicker.IZczyPlateNumberPickerItemClickListener() {
                @Override
                public void onItemClicked(String itemString) {
                    plate_number_linearlayout_bt_city.setText(itemString);
                }
            });
        } else {
            ((BaseActivity) mContext).showLoadingDialog();
            Map<String, String> mPara = new HashMap<String, String>();
            ApiClient.Get(mContext, Https.queryPlateList, mPara,
                    new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String response, String msg,
                                              int code) {
                            try {
                                JSONObject tmpJsonObj = new JSONObject(response);
                                Type type = new TypeToken<List<PlateListModel>>() {
                                }.getType();
                                mPlateList = new Gson()
                                        .fromJson(tmpJsonObj
                                                .getString("plateList"), type);
                            } catch (Exception e) {
                            }
                            // After a successful fetch this method calls itself again; the cache
                            // is now non-empty, so the second call takes the picker branch and
                            // does not fetch again.
                            if (mPlateList != null && !mPlateList.isEmpty())
                                showCityPickerView(shengStr);
                            else
                                UIHelper.ToastMessage(mContext, "获取车牌字典数据失败，请稍后再试！");
                            ((BaseActivity) mContext).dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onError(String response, String msg,
                                            int code) {
                            ((BaseActivity) mContext).dismissLoadingDialog();
                        }
                    });

        }
    }



    public ZczyPlateNumberInputerLinearLayout(final Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
        // The context is kept because every dialog and picker call casts it to BaseActivity.
        mContext = context;
        ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.plate_number_linearlayout, this);
        // Starts empty, so the first province or city click triggers a fetch.
        mPlateList = new ArrayList<PlateListModel>();

        plate_number_linearlayout_bt_province = (Button) findViewById(R.id.plate_number_linearlayout_bt_province);
        plate_number_linearlayout_bt_city = (Button) findViewById(R.id.plate_number_linearlayout_bt_city);
        plate_number_linearlayout_et_number = (EditText) findViewById(R.id.plate_number_linearlayout_et_number);
        // A transformation method only changes how text is shown, so getPlateNumber still
        // upper-cases the field's own text itself.
        plate_number_linearlayout_et_number.setTransformationMethod(new UpcaseCapTransformationMethod());

        plate_number_linearlayout_bt_province
                .setOnClickListener(provinceButtonClickListener);
        plate_number_linearlayout_bt_city
                .setOnClickListener(cityButtonClickListener);
    }

    /**
     * Returns province, city and number joined, with city and number upper-cased: province 苏, city
     * a and number 12ab3 give 苏A12AB3. When the province button is hidden, as in read-only mode,
     * the text field already holds the whole plate and is returned by itself.
     */
    public String getPlateNumber() {
        String p = plate_number_linearlayout_bt_province.getText().toString()
                .trim();
        String c = plate_number_linearlayout_bt_city.getText().toString()
                .trim().toUpperCase();
        String numberString = plate_number_linearlayout_et_number.getText()
                .toString().trim().toUpperCase();
        if (plate_number_linearlayout_bt_province.getVisibility() == GONE)
            return numberString;
        return p + c + numberString;
    }

    /**
     * Read-only mode hides both buttons and moves the whole plate into the disabled text field;
     * editable mode shows the buttons again and limits the field to five characters.
     */
    public void setPlateNumberEditable(boolean editable) {
        if (!editable) {
            plate_number_linearlayout_bt_province.setVisibility(GONE);
            plate_number_linearlayout_bt_city.setVisibility(GONE);

            plate_number_linearlayout_bt_province.setEnabled(false);
            plate_number_linearlayout_bt_city.setEnabled(false);
            plate_number_linearlayout_et_number.setEnabled(false);

            String x1 = plate_number_linearlayout_bt_province.getText()
                    .toString().trim();
            String x2 = plate_number_linearlayout_bt_city.getText().toString()
                    .trim();
            String x3 = plate_number_linearlayout_et_number.getText()
                    .toString().trim();
            // The seven-character limit is set before setText, and TextView applies its filters to
            // setText, so the merged text, for example 苏 + A + 12345, is capped at seven
            // characters.
            InputFilter[] filters = { new InputFilter.LengthFilter(7) };
            plate_number_linearlayout_et_number.setFilters(filters);
            plate_number_linearlayout_et_number.setBackgroundResource(R.color.gray_backgroud);
            plate_number_linearlayout_et_number.setText(x1 + x2 + x3);
        } else {
            // setFilters only limits later edits; text already in the field, such as a plate
            // merged in read-only mode, is left as it is.
            InputFilter[] filters = { new InputFilter.LengthFilter(5) };
            plate_number_linearlayout_et_number.setFilters(filters);

            plate_number_linearlayout_bt_province.setVisibility(VISIBLE);
            plate_number_linearlayout_bt_city.setVisibility(VISIBLE);

            plate_number_linearlayout_bt_province.setEnabled(true);
            plate_number_linearlayout_bt_city.setEnabled(true);
            plate_number_linearlayout_et_number.setEnabled(true);
        }
    }

    /**
     * Splits a plate into its first character, its second character and the rest: 苏A12345 becomes
     * 苏, A and 12345. All three substrings are taken before any setText, so a one-character input
     * throws first and leaves every field unchanged. Input that StringUtils.isEmpty accepts is
     * ignored.
     */
    public void setPlateNumber(String plateNumber) {
        if (!StringUtils.isEmpty(plateNumber)) {
            try {
                String plateStart1 = plateNumber.substring(0, 1);
                String plateStart2 = plateNumber.substring(1, 2);
                String plateNumberEnd = plateNumber.substring(2);
                plate_number_linearlayout_bt_province.setText(plateStart1);
                plate_number_linearlayout_bt_city.setText(plateStart2);
                plate_number_linearlayout_et_number.setText(plateNumberEnd);
            } catch (Exception e) {
            }
        }
    }
}
