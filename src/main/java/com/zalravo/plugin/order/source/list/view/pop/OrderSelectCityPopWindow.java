/*
 * Shows a full-width dialog anchored just below a given view, where the user picks cities either
 * in an embedded SelectCityView or by typing into a search box. The search box's debounced text
 * filters a province/city/area tree that is fetched from the cache server when the window opens.
 * Callers configure the window through the chained setters and then call show, which builds the
 * views, wires focus and search handling and starts the city load. A pick closes the dialog,
 * disposes both subscriptions and reports the chosen addresses through Listener. In destination
 * mode a search pick is instead added to the embedded view and the dialog stays open.
 */
package com.zalravo.plugin.order.source.list.view.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.comm.data.entity.help.ECityKt;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.selectcityv2.SelectCityView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.route.adapter.OrderRouteSearchPathAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public class OrderSelectCityPopWindow {

    private View rootView;
    private FrameLayout selectCityContainerView;
    /**
     * Caller-supplied preselection; show passes on only the entries for which isNotEmpty holds.
     */
    private List<ECityAddress> selectCities;
    private Listener listener;
    private PopupWindow.OnDismissListener onDismissListener;
    private EditText searchInput;
    private View searchResultContainer;
    private RecyclerView searchRecyclerView;
    private View searchEmptyView;
    private SelectCityView currentSelectCityView;
    private final OrderRouteSearchPathAdapter searchAdapter = new OrderRouteSearchPathAdapter();
    /**
     * Province tree from the cache server; while empty it counts as not loaded, which makes
     * handleSearchInput and requestCityInfo trigger a fetch.
     */
    private final List<ECity> originalCities = new ArrayList<>();
    private Disposable searchDisposable;
    private Disposable cityDisposable;
    /**
     * Keyword typed before the tree arrived; it is replayed once the data lands and then cleared.
     */
    private String pendingSearchKeyword = "";
    /**
     * True while the search box has focus; decides which panel an emptied query leaves visible.
     */
    private boolean searchMode = false;
    /**
     * Set only by show for select mode 3; makes a search pick add to the embedded view instead of
     * finishing.
     */
    private boolean destinationMode = false;
    /**
     * Mode 3 enables destination selection; 2 and any other value configure the view the same way,
     * though the raw value is still handed to setSelectMode.
     */
    private int selectMode = 2;
    private Dialog selectCityDialog;

    /**
     * Reads selectMode and selectCities at call time, so those setters must run first; each call
     * inflates a new root view and creates a new dialog.
     */
    public void show(Context context, View dropDownView) {
        rootView = LayoutInflater.from(context).inflate(R.layout.order_select_city_pop_window, null);
        selectCityContainerView = rootView.findViewById(R.id.select_city_container);
        searchInput = rootView.findViewById(R.id.ed_search);
        View bgView = rootView.findViewById(R.id.view_bg);
        TextView cancelBtn = rootView.findViewById(R.id.btn_cancel);
        
        currentSelectCityView = new SelectCityView(context);
        switch (selectMode) {
            case 2:
                currentSelectCityView.setDestinationShow(false);
                currentSelectCityView.setCommitBtn(false);
                break;
            case 3:
                currentSelectCityView.setDestinationShow(true);
                currentSelectCityView.setCommitBtn(true);
                destinationMode = true;
                break;
            default:
                currentSelectCityView.setDestinationShow(false);
                currentSelectCityView.setCommitBtn(false);
                break;
        }
        currentSelectCityView.setSelectMode(selectMode);
        // When no preselection was set, the embedded view keeps whatever it starts with.
        if (selectCities != null) {
            currentSelectCityView.setSelectCities(
                    CollectionsKt.filter(selectCities, ECityAddressKt::isNotEmpty));
        }
        // The dialog is closed and the subscriptions disposed before the listener hears about the
        // choice.
        currentSelectCityView.setListener(chooseCities -> {
            dismissDialog();
            if (listener != null) {
                listener.onChooseComplete(chooseCities);
            }
        });

        selectCityContainerView.addView(currentSelectCityView,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        initSearchFocus(searchInput, bgView, cancelBtn, context);
        // Subscribing to textChanges here also delivers the box's current text, which after the
        // debounce reaches handleSearchInput as an empty keyword and keeps the city panel showing.
        initSearchSection(context, searchInput);

        // 获取配置窗口位置和高度
        int location[] = new int[2];
        dropDownView.getLocationOnScreen(location);
        // Space from the anchor's bottom edge to the screen bottom, e.g. screen 2000, anchor top
        // 300, anchor height 100 gives 1600; a non-positive result falls back to MATCH_PARENT.
        int height = CommUtils.getScreenHeight() - location[1] - dropDownView.getHeight();

        selectCityDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        selectCityDialog.setContentView(rootView);
        selectCityDialog.setCanceledOnTouchOutside(true);
        // Fires for every dismissal, including touches outside the window, not only those made
        // through dismissDialog.
        selectCityDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });

        Window window = selectCityDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = height > 0 ? height : WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;
            // With TOP gravity this y offset puts the window's top edge at the anchor's bottom
            // edge.
            params.y = location[1] + dropDownView.getHeight();
            // The keyboard starts hidden, and the window resizes instead of being covered when the
            // keyboard appears.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            window.setAttributes(params);
        }

        selectCityDialog.show();
    }

    private void dismissDialog() {
        if (selectCityDialog != null && selectCityDialog.isShowing()) {
            selectCityDialog.dismiss();
        }
        // Disposal runs even when the dialog was already closed, so the text watcher stops after
        // any pick.
        disposeDisposable(searchDisposable);
        disposeDisposable(cityDisposable);
    }

    /**
     * Accepts null and skips subscriptions that are already disposed.
     */
    private void disposeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void initSearchFocus(EditText etSearch, View bgView, TextView cancelBtn, Context context) {
        // Focus switches the highlight background, the cancel button, searchMode and the visible
        // panel together, so these four always agree.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bgView.setBackgroundResource(R.drawable.order_route_choose_search_focused_bg_shape);
                cancelBtn.setVisibility(View.VISIBLE);
                searchMode = true;
                showSearchContent();
            } else {
                bgView.setBackgroundResource(R.drawable.order_route_choose_gery_bg_shape);
                cancelBtn.setVisibility(View.GONE);
                searchMode = false;
                showSelectCityContent();
            }
        });

        // Clearing focus fires the focus listener, which restores the city panel; the emptied text
        // also reaches handleSearchInput after the debounce and clears the results.
        cancelBtn.setOnClickListener(view -> {
            etSearch.setText("");
            etSearch.clearFocus();
            searchMode = false;

            // The keyboard is hidden only when the context is an Activity.
            if (context instanceof Activity) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }
            }
        });
    }

    private void initSearchSection(Context context, EditText etSearch) {
        searchResultContainer = rootView.findViewById(R.id.layout_search_result);
        searchRecyclerView = rootView.findViewById(R.id.recycler_search_result);
        searchEmptyView = rootView.findViewById(R.id.layout_search_empty);

        searchRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setKeywordColor("#566DF1");
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            ECityAddress eCityAddress = searchAdapter.getItem(position);
            if (eCityAddress == null) {
                return;
            }
            // Destination mode: the address joins the embedded selection, the search box resets
            // and the user keeps choosing.
            if (destinationMode && currentSelectCityView != null) {
                currentSelectCityView.addECity(eCityAddress);
                if (searchInput != null) {
                    searchInput.setText("");
                    searchInput.clearFocus();
                }
                searchMode = false;
                showSelectCityContent();
                return;
            }

            // History update: drop any entry equal to the pick by isSameCity, then insert the pick
            // first; e.g. history A,B,C with B picked becomes B,A,C. The list is not trimmed here.
            String cache = AppCacheManager.getCache("cache_history_cities_v2", String.class);
            List<ECityAddress> list = new ArrayList<>();
            if (!TextUtils.isEmpty(cache)) {
                List<ECityAddress> jsonArray = JsonUtil.toJsonArray(cache, ECityAddress.class);
                if (jsonArray != null) {
                    list.addAll(jsonArray);
                }
            }
            list.removeIf(item -> isSameCity(item, eCityAddress));
            list.add(0, eCityAddress);
            AppCacheManager.putCache("cache_history_cities_v2", JsonUtil.toJson(list));
            
            if (currentSelectCityView != null) {
                // Clears the embedded selection before the dialog closes and the single search
                // pick is reported.
                currentSelectCityView.setSelectCities(new ArrayList<>());
            }
            dismissDialog();
            
            if (listener != null) {
                listener.onChooseComplete(Collections.singletonList(eCityAddress));
            }
        });

        // Debounce emits off the main thread, so observeOn moves handleSearchInput back to the UI
        // thread before it touches views; typing faster than 300 ms yields only the last text.
        searchDisposable = RxTextView.textChanges(etSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSearchInput);

        // Starts loading as soon as the window opens, so the tree is usually ready by the first
        // keystroke.
        requestCityInfo();
    }

    private void handleSearchInput(String keyword) {
        // An empty keyword drops any pending keyword and the results; the panel then follows
        // searchMode, so a focused box keeps the empty search panel.
        if (TextUtils.isEmpty(keyword)) {
            pendingSearchKeyword = "";
            searchAdapter.setNewData(Collections.emptyList());
            if (searchMode) {
                showSearchContent();
            } else {
                showSelectCityContent();
            }
            return;
        }

        showSearchContent();
        // Before the tree is loaded, only the latest keyword is remembered; requestCityInfo
        // ignores the call while a fetch is in flight.
        if (originalCities.isEmpty()) {
            pendingSearchKeyword = keyword;
            requestCityInfo();
            return;
        }

        showSearchResult(keyword);
    }

    private void showSelectCityContent() {
        if (selectCityContainerView != null) {
            selectCityContainerView.setVisibility(View.VISIBLE);
        }
        if (searchResultContainer != null) {
            searchResultContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the list and the empty view to their default visibility, so a previous "no results"
     * state does not linger before showSearchResult decides again.
     */
    private void showSearchContent() {
        if (selectCityContainerView != null) {
            selectCityContainerView.setVisibility(View.GONE);
        }
        if (searchResultContainer != null) {
            searchResultContainer.setVisibility(View.VISIBLE);
        }
        if (searchRecyclerView != null) {
            searchRecyclerView.setVisibility(View.VISIBLE);
        }
        if (searchEmptyView != null) {
            searchEmptyView.setVisibility(View.GONE);
        }
    }

    private void requestCityInfo() {
        // Returns early if the tree is already loaded or a fetch is in flight; a fetch that
        // returns no cities leaves the tree empty, so the next keyword fetches again.
        if (!originalCities.isEmpty()) {
            return;
        }
        if (cityDisposable != null && !cityDisposable.isDisposed()) {
            return;
        }
        cityDisposable = CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> cities) {
                if (rootView == null) {
                    return;
                }
                // Posting to rootView applies the data and the pending search on the UI thread;
                // cityDisposable is cleared only afterwards, so the in-flight guard holds until
                // the data is in place.
                rootView.post(() -> {
                    originalCities.clear();
                    if (cities != null) {
                        originalCities.addAll(cities);
                    }
                    if (!TextUtils.isEmpty(pendingSearchKeyword)) {
                        showSearchResult(pendingSearchKeyword);
                        pendingSearchKeyword = "";
                    }
                    cityDisposable = null;
                });
            }

            @Override
            public void onFail(HandleException e) {
                // Clearing the handle on failure lets a later keystroke retry the fetch.
                cityDisposable = null;
            }
        });
    }

    private void showSearchResult(String keyword) {
        // The keyword is handed to the adapter for highlighting; with no matches the adapter keeps
        // its previous data behind the empty view.
        searchAdapter.setKeyword(keyword);
        List<ECityAddress> items = searchCity(keyword);
        if (items.isEmpty()) {
            searchRecyclerView.setVisibility(View.GONE);
            searchEmptyView.setVisibility(View.VISIBLE);
        } else {
            searchRecyclerView.setVisibility(View.VISIBLE);
            searchEmptyView.setVisibility(View.GONE);
            searchAdapter.setNewData(items);
        }
    }

    /**
     * Case-sensitive substring match on area names at the province, city and area levels, with
     * each match producing its own row: a province gives (pro, null, null), a city gives (pro,
     * city, null) and an area gives (pro, city, area). Province and city are copied without their
     * children; the area object is used as is. Rows keep tree order, e.g. "Lin" matching province
     * "Linx" and its city "Lintown" yields the province row first, then the city row.
     */
    private List<ECityAddress> searchCity(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return Collections.emptyList();
        }
        List<ECityAddress> results = new ArrayList<>();
        for (ECity pro : originalCities) {
            if (pro.getAreaName() != null && pro.getAreaName().contains(keyword)) {
                results.add(new ECityAddress(ECityKt.copyNoChild(pro), null, null));
            }
            List<ECity> cityList = pro.getChildList();
            if (cityList == null) {
                continue;
            }

            for (ECity city : cityList) {
                if (city.getAreaName() != null && city.getAreaName().contains(keyword)) {
                    results.add(new ECityAddress(ECityKt.copyNoChild(pro), ECityKt.copyNoChild(city), null));
                }

                List<ECity> areaList = city.getChildList();
                if (areaList == null) {
                    continue;
                }

                for (ECity area : areaList) {
                    if (area.getAreaName() != null && area.getAreaName().contains(keyword)) {
                        results.add(new ECityAddress(
                                ECityKt.copyNoChild(pro),
                                ECityKt.copyNoChild(city),
                                area));
                    }
                }
            }
        }
        return results;
    }

    /**
     * Compares level by level by area name only: both null counts as equal, exactly one null as
     * different, e.g. (P, C, null) against (P, C, A) is false at the area level. A null item is
     * never the same as anything.
     */
    private boolean isSameCity(ECityAddress oldItem, ECityAddress newItem) {
        if (oldItem == null || newItem == null) {
            return false;
        }
        ECity oldPro = oldItem.getPro();
        ECity newPro = newItem.getPro();
        if (oldPro != null && newPro != null) {
            if (!TextUtils.equals(oldPro.getAreaName(), newPro.getAreaName())) {
                return false;
            }
        } else if (oldPro != newPro) {
            return false;
        }

        ECity oldCity = oldItem.getCity();
        ECity newCity = newItem.getCity();
        if (oldCity != null && newCity != null) {
            if (!TextUtils.equals(oldCity.getAreaName(), newCity.getAreaName())) {
                return false;
            }
        } else if (oldCity != newCity) {
            return false;
        }

        ECity oldArea = oldItem.getArea();
        ECity newArea = newItem.getArea();
        if (oldArea != null && newArea != null) {
            return TextUtils.equals(oldArea.getAreaName(), newArea.getAreaName());
        }
        return oldArea == newArea;
    }

    public OrderSelectCityPopWindow setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    /**
     * The listener field is read when a pick happens, so replacing it after show still takes
     * effect, unlike the mode and preselection setters.
     */
    public OrderSelectCityPopWindow setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public OrderSelectCityPopWindow setSelectCities(List<ECityAddress> selectCities) {
        this.selectCities = selectCities;
        return this;
    }

    /**
     * Read when the dialog closes, so it may also be set after show.
     */
    public OrderSelectCityPopWindow setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public interface Listener {
        /**
         * Choices from the embedded view come through as that view's list; a search pick always
         * arrives as a single-element list.
         */
        void onChooseComplete(List<ECityAddress> chooseCities);
    }
}
