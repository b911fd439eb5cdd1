/*
 * Searches the city tree for names containing the typed text and returns the chosen entry as an
 * ECityAddress. initData asks the shared view model for the city list, which arrives in
 * onCityInfoSuccess and replaces originalData. Each pause in typing runs searchCity on an IO
 * thread and shows the matches on the main thread. Clicking a match maps its ECity to a province,
 * a city and an optional area through getSelect, puts the result as Gson JSON under
 * EXTRA_CHOOSE_LIST and finishes with RESULT_OK.
 */
package com.zalravo.user.city;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.utils.UtilLog;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserCitySearchActivity extends BaseActivity<UserCityModel> {

    private static final String TAG = "OrderRouteSearchPathActivity";
    private SearchCityAdapter adapter;
    /**
     * UserCityActivity reads this key by its literal value, so both must change together.
     */
    public static final String EXTRA_CHOOSE_LIST = "extra_choose_list";

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UserCitySearchActivity.class), requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.user_city_search_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initData() {
        getViewModel().getCityInfo();
    }

    private void initView() {
        initEditText();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        SpaceItemDecoration dividerItemDecoration = new SpaceItemDecoration(ResUtil.dp2px(1));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.addOnItemTouchListener(onTouchListener);
        adapter = new SearchCityAdapter();
        adapter.openLoadAnimation(3);
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void initEditText() {
        // The debounce waits until typing has paused for 300 ms, so a burst of keystrokes triggers
        // one search for the final text.
        Disposable disposable = RxTextView.textChanges((EditText) findViewById(R.id.ed_search))
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(CharSequence::toString)
                .switchMap(s -> {
                    // The search runs here on an IO thread; the elapsed time, the thread name and
                    // the matches are logged.
                    Long time = System.currentTimeMillis();
                    List<ChooseCityData> chooseCityDataList = searchCity(s);
                    UtilLog.e(TAG, "耗时： " + (System.currentTimeMillis() - time) + "毫秒\n" + Thread.currentThread().getName()
                            + "\n" + new Gson().toJson(chooseCityDataList));
                    return Observable.just(chooseCityDataList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // This runs on the main thread after the second observeOn, so the adapter is
                    // updated from the UI thread.
                    showListData(s);
                    UtilLog.e(TAG, Thread.currentThread().getName() + "\n" + new Gson().toJson(s));

                });

        putDisposable(disposable);
    }

    private List<ChooseCityData> searchCity(String cityName) {
        // Empty text yields an empty list, which clears the shown results.
        if (TextUtils.isEmpty(cityName)) {
            return Collections.emptyList();
        }
        UtilLog.e(TAG, Thread.currentThread().getName() + "\n搜索开始 ，查找 = " + cityName);
        ArrayList<ChooseCityData> chooseCityDataList = new ArrayList<>();
        // Before the city list arrives, originalData is empty, so any query finds nothing.
        for (ECity eCity : originalData) {
            searchCity(cityName, eCity, chooseCityDataList);
        }
        return chooseCityDataList;
    }

    /**
     * Walks the tree depth first below each top-level entry, so top-level entries are never
     * matched themselves. A child whose name contains the text is added with the label "parent
     * child"; for example, parent P and child C give "P C". Matching is a plain substring test.
     */
    private void searchCity(String cityName, ECity eCity, ArrayList<ChooseCityData> chooseCityDataList) {
        List<ECity> areaList = eCity.getChildList();
        if (areaList == null || areaList.isEmpty()) return;
        for (ECity area : areaList) {
            if (area.getAreaName().contains(cityName)) {
                ChooseCityData chooseCityData = new ChooseCityData();
                chooseCityData.eCity = area;
                chooseCityData.showName = eCity.getAreaName() + " " + area.getAreaName();
                chooseCityDataList.add(chooseCityData);
            }
            // Recursion continues after a match, so areas under a matching city are listed too.
            searchCity(cityName, area, chooseCityDataList);
        }
    }


    private RecyclerView.OnItemTouchListener onTouchListener = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            ChooseCityData chooseCityData = (ChooseCityData) adapter.getItem(position);
            // getSelect runs inside the observable handed to execute, and its result arrives in
            // onSuccess.
            getViewModel().execute(true, Observable.just(chooseCityData.eCity).map(new Function<ECity, ECityAddress>() {

                @Override
                public ECityAddress apply(ECity eCity) throws Exception {
                    return getSelect(eCity);
                }
            }), new IResultSuccess<ECityAddress>() {
                @Override
                public void onSuccess(ECityAddress selectCity) throws Exception {
                    // The launching intent is reused to carry the result.
                    Intent intent = getIntent();
                    intent.putExtra(EXTRA_CHOOSE_LIST, new Gson().toJson(selectCity));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }
    };

    /**
     * Province entries with cities as children and areas below them; the list is empty until
     * onCityInfoSuccess.
     */
    private List<ECity> originalData = new ArrayList<>();

    /**
     * Finds the selected entry by area code. A match among a province's cities returns the
     * province and city with no area, and a match among a city's areas returns all three; cities
     * are checked before their areas. With no match, all three parts stay unset, and
     * UserCityActivity's setBackData then returns mCity unchanged by the pick.
     */
    private ECityAddress getSelect(ECity selectCity) {
        ECityAddress eCityAddress = new ECityAddress();
        // 循环所有省
        for (ECity pro : originalData) {
            if (pro.getChildList() == null) {
                continue;
            }
            for (ECity city : pro.getChildList()) {
                if (TextUtils.equals(selectCity.getAreaCode(), city.getAreaCode())) {
                    eCityAddress.setPro(pro);
                    eCityAddress.setCity(city);
                    return eCityAddress;
                }
                if (city.getChildList() == null) {
                    continue;
                }
                for (ECity area : city.getChildList()) {
                    if (TextUtils.equals(selectCity.getAreaCode(), area.getAreaCode())) {
                        eCityAddress.setPro(pro);
                        eCityAddress.setCity(city);
                        eCityAddress.setArea(area);
                        return eCityAddress;
                    }
                }
            }
        }
        return eCityAddress;
    }

    @LiveDataMatch
    public void onCityInfoSuccess(List<ECity> data) {
        // Replaces the whole tree; later searches and getSelect use the new list.
        originalData = data;
    }

    /**
     * change list data
     *
     * @param list
     */
    private void showListData(List<ChooseCityData> list) {
        adapter.setNewData(list);
    }
}
