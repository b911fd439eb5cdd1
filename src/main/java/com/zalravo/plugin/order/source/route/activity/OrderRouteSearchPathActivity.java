/*
 * Shows a searchable list of provinces, cities and districts and returns the one the user picks to
 * the calling screen. A caller launches it with start, and the title it passes becomes part of the
 * toolbar text and the search hint. initData asks the view model for the region tree, which
 * arrives in onGetCityInfoSuccess and is kept in originalData. Each pause in typing runs
 * searchCity on an IO thread and shows the matches. Tapping a row puts that row as JSON into the
 * result intent, and the caller decodes it with obtainResult.
 */
package com.zalravo.plugin.order.source.route.activity;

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
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.data.entity.help.ECityKt;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.utils.keyboard.KeyboardUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.route.adapter.OrderRouteSearchPathAdapter;
import com.zalravo.plugin.order.source.route.model.OrderRouteSearchPathModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderRouteSearchPathActivity extends BaseActivity<OrderRouteSearchPathModel> {
    /**
     * Intent extra keys: the first carries the title in, the second carries the chosen address out
     * as JSON.
     */
    private static final String EXTRA_TITLE_STRING = "extra_title_string";
    private static final String EXTRA_CHOOSE_LIST = "extra_choose_list";

    private static final String TAG = "OrderRouteSearchPathActivity";

    /**
     * @param activity    启动activity
     * @param title       AppToolber 和 EditText hint的拼接
     * @param requestCode requestCode
     */
    public static void start(android.app.Activity activity, String title, int requestCode) {
        Intent intent = new Intent(activity, OrderRouteSearchPathActivity.class);
        intent.putExtra(EXTRA_TITLE_STRING, title);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null when there is no result intent. Otherwise it parses the JSON that the item
     * click stored under EXTRA_CHOOSE_LIST.
     */
    public static com.zalravo.comm.data.entity.ECityAddress obtainResult(Intent data) {
        if (data == null) {
            return null;
        }

        return JsonUtil.toJsonObject(data.getStringExtra(EXTRA_CHOOSE_LIST), com.zalravo.comm.data.entity.ECityAddress.class);
    }

    /**
     * Starts empty, so a search typed before the region tree arrives finds nothing instead of
     * failing. Results only show up once the text changes again.
     */
    private List<com.zalravo.comm.data.entity.ECity> originalData = new ArrayList<>();
    private OrderRouteSearchPathAdapter adapter = new OrderRouteSearchPathAdapter();

    /**
     * The keyboard is hidden before the screen finishes. The tapped row's ECityAddress is then
     * serialized with Gson so it can travel as a string extra.
     */
    private RecyclerView.OnItemTouchListener onTouchListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter1, View view, int i) {
            KeyboardUtil.hideKeyboard(OrderRouteSearchPathActivity.this);

            com.zalravo.comm.data.entity.ECityAddress bean = (com.zalravo.comm.data.entity.ECityAddress) adapter1.getItem(i);
            // The launching intent is reused, so the result also carries the title extra next to
            // the chosen address.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_CHOOSE_LIST, new Gson().toJson(bean));
            setResult(android.app.Activity.RESULT_OK, intent);
            finish();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.order_route_search_path_activity;
    }

    @Override
    protected void bindView(Bundle bundle) {
        initView();
    }

    private void initView() {
        initEditText();
        String title = getIntent().getStringExtra(EXTRA_TITLE_STRING);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(ResUtil.dp2px(1.0F)));
        recyclerView.addOnItemTouchListener(onTouchListener);
        recyclerView.setAdapter(adapter);

        AppToolber mAppToolber = findViewById(R.id.appToolber);
        EditText mEdSearch = findViewById(R.id.ed_search);
        mAppToolber.setTitle("请选择" + title);
        mEdSearch.setHint("快捷搜索" + title);
    }

    @Override
    protected void initData() {
        getViewModel().getCityInfo();
    }

    /**
     * RxTextView emits the current text as soon as it is subscribed, which gives an empty query
     * and so an empty list. debounce waits until no keystroke has come for 300 ms. Matching runs
     * on the IO scheduler, and results return to the main thread because the adapter updates
     * views.
     */
    private void initEditText() {
        EditText mEdSearch = findViewById(R.id.ed_search);
        putDisposable(RxTextView.textChanges(mEdSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(CharSequence::toString)
                .switchMap(s -> {
                    long start = System.currentTimeMillis();
                    List<com.zalravo.comm.data.entity.ECityAddress> list = searchCity(s);
                    UtilLog.e(TAG, "耗时： " + (System.currentTimeMillis() - start) + "毫秒\n" + Thread.currentThread().getName() + "\n");
                    return Observable.just(list);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showListData));
    }

    /**
     * 查找
     *
     * @param city 需查找
     * @return List<ECityAddress>
     */
    private List<com.zalravo.comm.data.entity.ECityAddress> searchCity(String city) {
        //返回空 List
        if (TextUtils.isEmpty(city)) {
            // An empty query yields no rows, which clears the list when the user deletes the text.
            return Collections.emptyList();
        }
        UtilLog.e(TAG, Thread.currentThread().getName() + "\n搜索开始 ，查找 = " + city);
        List<com.zalravo.comm.data.entity.ECityAddress> listCityAddress = new ArrayList<>();
        // Each level is matched on its own with a case-sensitive substring test. Take province P,
        // city C and district D where both C and D contain the term. Two rows result: (P, C, null)
        // and (P, C, D). Every level above the match is filled in.
        for (com.zalravo.comm.data.entity.ECity provinceInfo : originalData) {
            //判断省级
            if (provinceInfo.getAreaName().contains(city)) {
                // The province and city are passed through ECityKt.copyNoChild. The district item
                // is stored as it is.
                listCityAddress.add(new com.zalravo.comm.data.entity.ECityAddress(ECityKt.copyNoChild(provinceInfo), null, null));
            }
            //判断市级
            List<com.zalravo.comm.data.entity.ECity> cityInfoList = provinceInfo.getChildList();
            // A null child list skips the levels below it, so provinces without cities can still
            // match by their own name.
            if (cityInfoList != null) {
                for (com.zalravo.comm.data.entity.ECity cityInfo : cityInfoList) {
                    if (cityInfo.getAreaName().contains(city)) {
                        listCityAddress.add(new com.zalravo.comm.data.entity.ECityAddress(ECityKt.copyNoChild(provinceInfo), ECityKt.copyNoChild(cityInfo), null));
                    }
                    //判断县级
                    List<com.zalravo.comm.data.entity.ECity> district = cityInfo.getChildList();
                    if (district != null) {
                        for (com.zalravo.comm.data.entity.ECity item : district) {
                            if (item.getAreaName().contains(city)) {
                                listCityAddress.add(new com.zalravo.comm.data.entity.ECityAddress(ECityKt.copyNoChild(provinceInfo), ECityKt.copyNoChild(cityInfo), item));
                            }
                        }
                    }
                }
            }
        }
        return listCityAddress;
    }

    private void showListData(List<com.zalravo.comm.data.entity.ECityAddress> data) {
        // Replaces the whole displayed list rather than appending, because every search produces a
        // complete result set.
        adapter.setNewData(data);
    }

    /**
     * Receives the region tree from getCityInfo. The reference is stored directly, and later
     * searches walk this list.
     */
    @LiveDataMatch
    public void onGetCityInfoSuccess(List<com.zalravo.comm.data.entity.ECity> data) {
        originalData = data;
    }
}
