/*
 * Lets the user choose a city either from the current location or from a picker, and returns the
 * choice to the caller as JSON under the "City" extra. On creation it configures the embedded
 * SelectCityView and asks the view model to locate the device. When the model resolves the
 * location to a city, onAreaCodeByAddressSuccess stores it in mCity and enables OK. A pick from
 * the view or from UserCitySearchActivity goes through setBackData, which merges the pick into
 * mCity and finishes with RESULT_OK.
 */
package com.zalravo.user.city;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.selectcityv2.SelectCityView;
import com.zalravo.user.model.entity.ELocationCity;

import java.util.List;

public class UserCityActivity extends AbstractLifecycleActivity<UserCityModel> implements SelectCityView.Listener, View.OnClickListener {

    private SelectCityView orderSelectCityView;
    private TextView tvLocation;
    private TextView tvOK;
    private View viewSearch;
    /**
     * Holds the located city and later the merged result; it stays null until a location is
     * resolved or a pick is made.
     */
    ELocationCity mCity;


    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, UserCityActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_city_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        viewSearch = findViewById(R.id.view_search);
        tvLocation = findViewById(R.id.tvLocation);
        tvOK = findViewById(R.id.tvOK);
        tvOK.setOnClickListener(this);
        viewSearch.setOnClickListener(this);
        orderSelectCityView = findViewById(R.id.order_select_city_view);
        orderSelectCityView.setDestinationShow(false);
        orderSelectCityView.setHistoryShow(false);
        orderSelectCityView.setCommitBtn(false);
        orderSelectCityView.setSelectMode(2);
        orderSelectCityView.setListener(this);
        getViewModel().initData(this);
    }

    @LiveDataMatch
    public void onAreaCodeByAddressSuccess(ELocationCity city) {
        this.mCity = city;
        tvOK.setEnabled(true);
        tvLocation.setText(city.getName());
    }

    @Override
    public void onClick(View v) {
        if (v == tvOK) {
            // A located city with an empty name counts as no location, so the user sees a dialog
            // instead of getting an empty result.
            if (mCity != null && !TextUtils.isEmpty(mCity.getName())) {
                Intent data = new Intent();
                data.putExtra("City", JsonUtil.toJson(mCity));
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("未定位到当前位置");
                builder.setHideCancel(false);
                showDialog(builder);
            }
        } else if (v == viewSearch) {
            // The request code 1003 is matched in onActivityResult to read the search result.
            UserCitySearchActivity.start(this, 1003);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                // The key matches UserCitySearchActivity.EXTRA_CHOOSE_LIST, which holds the pick
                // as Gson JSON of an ECityAddress.
                String selectStr = data.getStringExtra("extra_choose_list");
                ECityAddress selectCity = JsonUtil.toJsonObject(selectStr, ECityAddress.class);
                setBackData(selectCity);
            }
        }
    }

    @Override
    public void onChooseComplete(List<ECityAddress> list) {
        // An empty pick is ignored and the screen stays open; otherwise only the first entry is
        // used.
        if (list.isEmpty()) {
            return;
        }
        ECityAddress selectCity = list.get(0);
        setBackData(selectCity);
    }

    private void setBackData(ECityAddress selectCity) {
        // A picked city overwrites any located city field by field; a picked city drops the
        // located area, so a city-only pick returns no area of another city.
        if (mCity == null){
            mCity = new ELocationCity();
        }
        ECity pro = selectCity.getPro();
        ECity city = selectCity.getCity();
        ECity area = selectCity.getArea();

        // Example: if the device is located in city A with area a and the user picks city B with
        // area b, the province is overwritten, city B is set, a is cleared and then b is set. A
        // null part of the pick leaves the matching located fields unchanged.
        if (pro != null) {
            mCity.setProCode(pro.getAreaCode());
            mCity.setProNm(pro.getAreaName());
        }
        if (city != null) {
            mCity.setCityCode(city.getAreaCode());
            mCity.setCityNm(city.getAreaName());
            mCity.setAreaCode(null);
            mCity.setAreaNm(null);
        }
        if (area != null) {
            mCity.setAreaCode(area.getAreaCode());
            mCity.setAreaNm(area.getAreaName());
        }

        Intent data = new Intent();
        data.putExtra("City", JsonUtil.toJson(mCity));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
