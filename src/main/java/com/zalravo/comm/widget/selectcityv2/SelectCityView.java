/*
 * Builds a city picker from three child panes: a row of chosen destinations, a short history grid
 * and a chooser. It keeps one shared list, selectCities, in step between them. The chooser gets
 * the full city list, which is loaded asynchronously during construction. Chooser clicks, history
 * taps and destination deletions each rewrite selectCities and push it to the other panes. A
 * choice finishes either at once (single mode without the commit button, or a history tap in
 * single mode) or when the commit button is pressed. Finishing saves the selection to a cached
 * JSON history and calls the Listener.
 */
package com.zalravo.comm.widget.selectcityv2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.ui.R;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCityView extends ConstraintLayout implements View.OnClickListener {

    @IntDef({SINGLE_MODE, MULTIPLE_MODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {
    }

    /**
     * Mode values start at 2, and setSelectMode treats any value other than SINGLE_MODE as
     * multiple selection.
     */
    public static final int SINGLE_MODE = 2;
    public static final int MULTIPLE_MODE = 3;

    @IntDef({SElECT_HIERARCHY_PRO, SElECT_HIERARCHY_CITY, SElECT_HIERARCHY_AREA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectHierarchy {
    }

    /**
     * The field default is SElECT_HIERARCHY_AREA, but a hierarchy reaches the chooser only when
     * setSelectHierarchy is called.
     */
    public static final int SElECT_HIERARCHY_PRO = 1;
    public static final int SElECT_HIERARCHY_CITY = 2;
    public static final int SElECT_HIERARCHY_AREA = 3;

    private static final String TAG = "OrderSelectCityView";
    /**
     * Cache key under which saveHistory writes the history as a JSON array and getHistory reads it
     * back.
     */
    private static final String CACHE_HISTORY_CITIES_V2 = "cache_history_cities_v2";
    private static final int MAX_COUNT = 3;
    /**
     * Current selection shared by all panes; callbacks clear and refill it in place instead of
     * replacing it, so the reference returned by getSelectCities stays current.
     */
    private final ArrayList<ECityAddress> selectCities = new ArrayList<>();
    /**
     * Filled when the city load succeeds and handed to the chooser as its source data.
     */
    private final ArrayList<ECity> allCities = new ArrayList<>();
    private Listener listener;
    /**
     * Subscription for the city load, disposed when the view is detached.
     */
    private Disposable disposable;

    private TextView btnSure;
    private SelectCityViewPath1Destination destinationView;
    private SelectCityViewPath2History historyView;
    private SelectCityViewPath3Choose selectView;

    private boolean showDestination = false;
    private boolean showHistory = false;
    /**
     * When true, single-mode clicks in the chooser only update the selection, and the commit
     * button finishes the choice.
     */
    private boolean showCommitBtn = false;
    @SelectMode
    private int selectMode = SINGLE_MODE;
    @SelectHierarchy
    private int selectHierarchy = SElECT_HIERARCHY_AREA;

    /**
     * Runs after the destination pane deletes an item; the list it passes is that pane's remaining
     * items, which become the new selection and are echoed to the chooser.
     */
    private final SelectCityViewPath1Destination.Listener destinationListener = list -> {
        selectCities.clear();
        selectCities.addAll(list);

        selectView.setSelectList(selectCities);
    };

    private final SelectCityViewPath2History.Listener historyListener = new SelectCityViewPath2History.Listener() {
        @Override
        public void onSelectCity(ECityAddress eCityAddress) {
            // Single mode finishes immediately with just the tapped entry; multiple mode only adds
            // it to the chooser and waits for more picks.
            switch (selectMode) {
                case SINGLE_MODE:
                    selectCities.clear();
                    selectCities.add(eCityAddress);

                    saveHistory(selectCities);
                    selectView.setSelectList(selectCities);
                    if (listener != null) {
                        listener.onChooseComplete(selectCities);
                    }
                    break;
                case MULTIPLE_MODE:
                    selectView.addCityAddress(eCityAddress);
                    break;
            }
        }

        @Override
        public void onClear() {
            clearHistory();
        }
    };

    private final SelectCityViewPath3Choose.Listener selectListener = new SelectCityViewPath3Choose.Listener() {
        @Override
        public void onClickCity(List<ECityAddress> eCityAddresses) {
            // Both modes mirror the chooser's list into selectCities and the destination pane;
            // single mode also finishes at once unless the commit button is shown.
            switch (selectMode) {
                case SINGLE_MODE:
                    selectCities.clear();
                    selectCities.addAll(eCityAddresses);

                    // With the commit button shown, saving history, refreshing the destination
                    // pane and reporting all wait for onClick.
                    if (!showCommitBtn) {
                        saveHistory(eCityAddresses);
                        destinationView.setNewData(selectCities);
                        if (listener != null) {
                            listener.onChooseComplete(selectCities);
                        }
                    }
                    break;
                case MULTIPLE_MODE:
                    selectCities.clear();
                    selectCities.addAll(eCityAddresses);

                    destinationView.setNewData(eCityAddresses);
                    break;
            }
        }
    };

    public SelectCityView(@NonNull Context context) {
        super(context);
        // Field initializers such as the three pane listeners run before the constructor body, so
        // they are non-null when init hands them to the child views.
        init();
    }

    public SelectCityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectCityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must be inflated first because initView looks up the panes by id; initData comes
     * last because its result is passed to selectView.
     */
    public void init() {
        inflate(getContext(), R.layout.base_ui_select_city_view, this);
        initView();
        initData();
    }

    private void initView() {
        initDestinationView();
        initHistoryView();
        initSelectView();
        initBtnSure();
    }

    public void setDetailsAddress(){
        selectView.setDetailedAddress(true);
    }

    private void initData() {
        // On failure the callback does nothing, so allCities stays empty and the chooser gets no
        // source data.
        disposable = CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> data) {
                allCities.addAll(data);
                selectView.setOriginalData(allCities);
            }

            @Override
            public void onFail(HandleException throwable) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a pending load from calling into selectView after the view has left the
        // window.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void initDestinationView() {
        destinationView = findViewById(R.id.destination_view);

        destinationView.setListener(destinationListener)
                .setNewData(selectCities);
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.history_view);

        // Seeds the history pane from the cache; the pane itself trims the list to its maximum
        // count.
        historyView.setListener(historyListener)
                .setNewData(getHistory());
    }

    private void initSelectView() {
        selectView = findViewById(R.id.select_view);

        selectView.setListener(selectListener);
        // selectMode still holds its default here because setters can run only after construction,
        // which is why setSelectMode repeats this call.
        selectView.setMultiple(selectMode != SINGLE_MODE);
        selectView.setSelectList(selectCities);
    }

    private void initBtnSure() {
        btnSure = findViewById(R.id.btn_sure);

        btnSure.setOnClickListener(this);
    }

    /**
     * Writes the given selection, followed by the earlier history entries whose last city's area
     * code matches no new entry. For example, choosing area code A with stored history [B, A, C]
     * removes A from the history and stores [A, B, C]. History entries without a last city are
     * always kept, and the stored list is not trimmed here.
     */
    private void saveHistory(List<ECityAddress> eCityAddresses) {
        // Copied so that appending the history does not extend the caller's list, which is often
        // selectCities itself.
        ArrayList<ECityAddress> selectList = new ArrayList<>(eCityAddresses);
        List<ECityAddress> history = getHistory();
        // 去重
        if (history != null) {
            // Iterating backwards keeps the indexes of the remaining entries valid while entries
            // are removed.
            for (int i = history.size() - 1; i >= 0; i--) {
                ECityAddress eCityAddress = history.get(i);
                ECity eCity = ECityAddressKt.getLastECity(eCityAddress);
                if (eCity == null) {
                    continue;
                }

                boolean repetition = false;
                for (ECityAddress address : selectList) {
                    ECity addressCity = ECityAddressKt.getLastECity(address);
                    if (addressCity != null && TextUtils.equals(addressCity.getAreaCode(), eCity.getAreaCode())) {
                        repetition = true;
                        break;
                    }
                }

                if (repetition) {
                    history.remove(i);
                }
            }
        }
        // 新选择的选项在前，其后接历史记录
        selectList.addAll(history);

        boolean success = AppCacheManager.putCache(CACHE_HISTORY_CITIES_V2, JsonUtil.toJson(selectList));
        Log.e(TAG, "saveHistory = " + JsonUtil.toJson(selectList) + ", success = " + success);
    }

    private void clearHistory() {
        // "[]" is the same default that getHistory falls back to, so a cleared history reads back
        // as an empty list.
        AppCacheManager.putCache(CACHE_HISTORY_CITIES_V2, "[]");
    }

    private List<ECityAddress> getHistory() {
        // Any cache or parse error yields an immutable empty list instead of an exception.
        try {
            String properCache = AppCacheManager.getCache(CACHE_HISTORY_CITIES_V2, String.class, "[]");
            List<ECityAddress> eCityAddresses = JsonUtil.toJsonArray(properCache, ECityAddress.class);
            Log.e(TAG, "getHistory = " + properCache);
            return eCityAddresses;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    @Override
    public void onClick(View v) {
        // Commit path: saves and reports whatever selectCities holds at that moment, even if it is
        // empty.
        if (v.getId() == R.id.btn_sure) {
            saveHistory(selectCities);
            if (listener != null) {
                listener.onChooseComplete(selectCities);
            }
        }
    }

    public void setDestinationShow(boolean show) {
        showDestination = show;

        if (showDestination) {
            destinationView.setVisibility(View.VISIBLE);
        } else {
            destinationView.setVisibility(View.GONE);
        }
    }

    public void setHistoryShow(boolean show) {
        showHistory = show;

        if (showHistory) {
            historyView.setVisibility(View.VISIBLE);
        } else {
            historyView.setVisibility(View.GONE);
        }
    }

    public void setSelectHierarchy(@SelectHierarchy int hierarchy) {
        this.selectHierarchy = hierarchy;
        if (selectView != null) {
            selectView.setSelectHierarchy(selectHierarchy);
        }
    }

    /**
     * This also changes chooser behaviour: while the button is shown, single-mode clicks wait for
     * it instead of finishing.
     */
    public void setCommitBtn(boolean show) {
        showCommitBtn = show;

        if (showCommitBtn) {
            btnSure.setVisibility(View.VISIBLE);
        } else {
            btnSure.setVisibility(View.GONE);
        }
    }

    /**
     * Changing mode keeps the current selection; only the chooser's multiple flag is updated.
     */
    public void setSelectMode(@SelectMode int selectMode) {
        this.selectMode = selectMode;
        if (selectView != null) {
            selectView.setMultiple(selectMode != SINGLE_MODE);
        }
    }

    /**
     * Delegates to the destination pane, which ignores an empty title.
     */
    public void setTitle(String title){
        destinationView.setTitle(title);
    }

    public interface Listener {
        void onChooseComplete(List<ECityAddress> eCityAddresses);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty input is ignored, so this cannot clear a selection; otherwise the selection,
     * the chooser and the destination pane all take the new list, and history is left untouched.
     */
    public void setSelectCities(List<ECityAddress> address) {
        if (address == null || address.isEmpty()) {
            return;
        }

        selectCities.clear();
        selectCities.addAll(address);

        selectView.setSelectList(address);
        destinationView.setNewData(address);
    }

    /**
     * Returns the live internal list, which later selections clear and refill.
     */
    public List<ECityAddress> getSelectCities() {
        return selectCities;
    }

    /**
     * Adds through the chooser only; selectCities is not changed directly here.
     */
    public void addECity(ECityAddress eCity){
        selectView.addCityAddress(eCity);
    }
}
