/*
 * A ConstraintLayout that shows a four-column grid for drilling down a province, city and district
 * tree and keeps a list of chosen addresses. setOriginalData supplies the tree, and setSelectList
 * supplies earlier picks. A tap either drills into an entry's children through showData, or builds
 * an ECityAddress from mPro, mCity and mArea and passes it to onClickItem, which applies the
 * nationwide, parent and child rules and the cap, then notifies the Listener. mPro, mCity and
 * mArea hold the drill path shared by the tap handler, the back button, the title and showData.
 */
package com.zalravo.comm.widget.selectcityv2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.ex.ViewUtil;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class SelectCityViewPath3Choose extends ConstraintLayout {

    /**
     * Checked after conflicting entries are removed, so a fourth distinct pick gets a toast and is
     * not added, while a pick that displaces an existing entry can still fit.
     */
    private static final int maxCount = 3;

    private final MyAdapter adapter = new MyAdapter();
    /**
     * Handed to the adapter in initView, then refilled in place and followed by
     * notifyDataSetChanged, instead of being replaced.
     */
    private final List<ECity> showData = new ArrayList<>();
    /**
     * Top-level entries from setOriginalData; deeper levels are reached only through each entry's
     * child list.
     */
    private final List<ECity> originalListData = new ArrayList<>();
    /**
     * Entries built in onClickItem are copies without children, made by copyNoChild; setSelectList
     * adds entries exactly as given.
     */
    private final List<ECityAddress> selectCitiesV2 = new ArrayList<>();

    private TextView tvSelected;//当前选择
    private TextView tvHint;//提示
    /**
     * Current drill path; a null level means the path stops above it.
     */
    private ECity mPro = null;
    private ECity mCity = null;
    private ECity mArea = null;

    private TextView btnBack;

    private boolean isMultiple = true;
    private boolean isDetail = false;
    /**
     * 1 ends a pick on a province tap, 2 ends it on a city tap, and any other value drills down to
     * districts.
     */
    private int selectHierarchy = 3;

    public SelectCityViewPath3Choose(Context context) {
        super(context);
        init();
    }

    public SelectCityViewPath3Choose(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectCityViewPath3Choose(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        inflate(getContext(), R.layout.base_ui_select_city_3_choose_view, this);
        RecyclerView recyclerView = findViewById(R.id.recommend_recycler_view);
        tvSelected = findViewById(R.id.tv_title_1);
        tvHint = findViewById(R.id.tv_title_2);
        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(onClickListener);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addOnItemTouchListener(onItemTouchListener);
        // With 4 columns, a name of six or more characters fills two cells (half a row) unless its
        // display type is "2".
        adapter.setSpanSizeLookup((gridLayoutManager, i) -> {
            ECity eCity = adapter.getItem(i);
            if (ECityAddressKt.getECityAreaName(eCity).length() >= 6 && !TextUtils.equals(eCity.getDisplayType(), "2")) {
                return 2;
            } else {
                return 1;
            }
        });
        adapter.setNewData(showData);
        recyclerView.setAdapter(adapter);
        // During construction isDetail still holds its initial false, so the hint starts hidden,
        // and setDetailedAddress does not change its visibility.
        if (!isDetail) {
            tvHint.setVisibility(GONE);
        }

    }

    private void initData() {
        initRefreshView();
    }

    /**
     * Chooses the opening level from the first saved address, so setSelectList must run before
     * setOriginalData or setDetailedAddress for that to take effect.
     */
    private void initRefreshView() {
        refreshSelectedTitle();
        // With no tree, only the synthetic nationwide entry is shown, and nothing at all in detail
        // mode.
        if (originalListData.isEmpty()) {
            showData.clear();
            if (!isDetail) {
                showData.add(makeCountry());
            }
            adapter.notifyDataSetChanged();
            return;
        }
        if (selectCitiesV2.isEmpty()) {
            showData.clear();
            if (!isDetail) {
                showData.add(makeCountry());
            }
            showData.addAll(originalListData);
            adapter.notifyDataSetChanged();
        } else {
            //取第一条记录
            ECityAddress address = selectCitiesV2.get(0);
            // Province, city and district all found: open the city's children. Province and city
            // found: open the province. City missing but district directly under the province:
            // open the province. Anything else: the top level.
            ECity pro = address.getPro();
            ECity city = address.getCity();
            ECity area = address.getArea();
            ECity eCity;
            eCity = findECity(originalListData, pro);
            if (eCity != null) {
                ECity cityECity = findECity(eCity.getChildList(), city);
                if (cityECity != null) {
                    if (findECity(cityECity.getChildList(), area) != null) {//省市县
                        mPro = eCity;
                        mCity = cityECity;
                        showData(cityECity);
                    } else {//省市
                        mPro = eCity;
                        showData(eCity);
                    }
                } else {
                    if (findECity(eCity.getChildList(), area) != null) {//省县
                        mPro = eCity;
                        showData(eCity);
                    } else {
                        showData.clear();
                        if (!isDetail) {
                            showData.add(makeCountry());
                        }
                        showData.addAll(originalListData);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                showData.clear();
                if (!isDetail) {
                    showData.add(makeCountry());
                }
                showData.addAll(originalListData);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 在列表中查找与给定地区编码相同的地区
     */
    private ECity findECity(List<ECity> list, ECity eCity) {
        // Matches by area code and returns the first hit; children with an empty code are skipped,
        // and a null list or target gives null.
        if (eCity == null || list == null) return null;
        for (int i = 0; i < list.size(); i++) {
            ECity sonECity = list.get(i);
            String sonAreaCode = sonECity.getAreaCode();
            if (!TextUtils.isEmpty(sonAreaCode)) {
                if (sonAreaCode.equals(eCity.getAreaCode()))
                    return sonECity;
            }
        }
        return null;
    }

    private void onClickItem() {
        // Levels left null in the path stay null in the address, so a whole-province pick carries
        // only mPro.
        ECityAddress address = ECityAddressKt.copyNoChild(new ECityAddress(mPro, mCity, mArea));
        if (isMultiple) {
            onClickItem(address);
        } else {
            // In single mode the pick replaces the whole list, with no conflict rules and no cap.
            selectCitiesV2.clear();
            selectCitiesV2.add(address);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onClickCity(selectCitiesV2);
            }
        }
    }

    private void onClickItem(ECityAddress address) {
        try {
            // Tapping an address that is already selected toggles it off and stops there.
            if (CollectionsKt.removeAll(selectCitiesV2, address2 -> ECityAddressKt.isEquals(address, address2))) {
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onClickCity(selectCitiesV2);
                }
                return;
            }
            //全国的逻辑
            if ("000000".equals(address.getPro().getAreaCode())) {
                if (!selectCitiesV2.isEmpty()) {
                    String toast = ResUtil.getResString(R.string.base_select_city_toast_2_format, ECityAddressKt.getLastECity(address).getAreaName());
                    Toast.makeText(getContext(), toast, Toast.LENGTH_LONG).show();
                }
                selectCitiesV2.clear();

            } else {
                //全省逻辑
                if (CollectionsKt.removeAll(selectCitiesV2, address2 -> ECityAddressKt.isFather(address, address2))) {
                    ViewUtil.showToast(this, ResUtil.getResString(R.string.base_select_city_toast_2_format, ECityAddressKt.getLastECity(address).getAreaName()));
                }
            }
            // Also drops any nationwide entry and any entry for which isFather(entry, address)
            // holds. For example, with the nationwide entry selected, a city pick removes it
            // first, so the list is empty and the city is added.
            CollectionsKt.removeAll(selectCitiesV2, address2 -> {
                boolean b = false;
                if ("000000".equals(address2.getPro().getAreaCode())) {
                    b = true;
                } else {
                    b = ECityAddressKt.isFather(address2, address);
                }
                if (b) {
                    ViewUtil.showToast(this, ResUtil.getResString(R.string.base_select_city_toast_1_format, ECityAddressKt.getLastECity(address).getAreaName(), ECityAddressKt.getLastECity(address2).getAreaName()));
                }
                return b;
            });
            if (selectCitiesV2.size() >= maxCount) {
                Toast.makeText(getContext(), "目的地最多" + maxCount + "个", Toast.LENGTH_SHORT).show();
            } else {
                selectCitiesV2.add(address);
            }
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onClickCity(selectCitiesV2);
            }
        } catch (Exception e) {
            UtilLog.d("SelectCityViewPath3Choose", "onClickItem: " + e.getMessage());
        }

    }

    private View.OnClickListener onClickListener = v -> {
        int i = v.getId();
        if (i == R.id.btn_back) {
            backParent();
        }
    };

    private RecyclerView.OnItemTouchListener onItemTouchListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Items come from showData, so synthetic entries made by makeCountry, makeProvince,
            // makeCity and makeCity2 arrive here as well.
            ECity eCity = (ECity) adapter.getItem(position);
            if (eCity == null) return;
            String areaType = eCity.getAreaType();
            if (TextUtils.isEmpty(areaType)) areaType = "";
            // For "-1" entries, the areaType copied from the parent decides which path levels are
            // cleared. The nationwide entry has an empty type, so it falls to default and becomes
            // mPro, whose code "000000" triggers the nationwide branch in onClickItem.
            if ("-1".equals(eCity.getDisplayType())) {//全国/全省/全市
                switch (areaType) {
                    case "0":
                        mCity = null;
                        mArea = null;
                        break;
                    case "1":
                        mArea = null;
                        break;
                    case "2":
                        break;
                    default:
                        mPro = eCity;
                }
                onClickItem();
            } else {
                // Real entries: "2" completes a pick, "1" and "0" complete it at the configured
                // hierarchy or else drill down, and any other areaType does nothing.
                switch (areaType) {
                    case "2":
                        mArea = eCity;
                        onClickItem();
                        break;
                    case "1":
                        mCity = eCity;
                        mArea = null;
                        if (selectHierarchy == 2) {
                            onClickItem();
                        } else {
                            showData(mCity);
                        }
                        break;
                    case "0":
                        mPro = eCity;
                        mCity = null;
                        mArea = null;
                        if (selectHierarchy == 1) {
                            onClickItem();
                        } else {
                            showData(mPro);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Titles after the deepest level set, showing the city if there is one, then the province,
     * then the nationwide label.
     */
    private void refreshSelectedTitle() {
        String title;
        if (mCity != null) {
            title = "选择：" + mCity.getAreaName();
        } else if (mPro != null) {
            title = "选择：" + mPro.getAreaName();
        } else {
            title = "选择：全国";
        }
        tvSelected.setText(title);
    }

    /**
     * Pops one level: from a city's children back to its province, or from a province back to the
     * top level, where the back button is hidden.
     */
    private void backParent() {
        //有上级的三级显示
        if (mCity != null) {
            mCity = null;
            mArea = null;
            showData(mPro);
            return;
        }
        //二级显示
        if (mPro != null) {
            mPro = null;
            mArea = null;
            showData.clear();
            if (!isDetail) {
                showData.add(makeCountry());
            }
            showData.addAll(originalListData);
            adapter.notifyDataSetChanged();
            refreshSelectedTitle();
            btnBack.setVisibility(GONE);
        }
    }

    /**
     * Display type "1" lists the children after a whole-province entry. Type "2" lists them after
     * a whole-city entry, or in detail mode after a district entry only when there are no
     * children. Any other type resets to the top level.
     */
    private void showData(ECity eCity) {
        showData.clear();
        if ("1".equals(eCity.getDisplayType())) {
            btnBack.setVisibility(VISIBLE);
            if (!isDetail) {
                ECity city = makeProvince(eCity);
                showData.add(0, city);
            }
            if (eCity.getChildList() != null) {
                showData.addAll(eCity.getChildList());
            }
        } else if ("2".equals(eCity.getDisplayType())) {
            btnBack.setVisibility(VISIBLE);
            if (!isDetail) {
                ECity city = makeCity(eCity);
                showData.add(0, city);
            } else {
                if (eCity.getChildList() == null || eCity.getChildList().isEmpty()) {
                    // The made entry has areaType "2", so tapping it completes a pick with that
                    // copy as mArea.
                    ECity city = makeCity2(eCity);
                    showData.add(0, city);
                }
            }
            // getChildList is added only when it is not null.
            if (eCity.getChildList() != null) {
                showData.addAll(eCity.getChildList());
            }
        } else {
            btnBack.setVisibility(GONE);
            if (!isDetail) {
                ECity eCity1 = makeCountry();
                showData.add(0, eCity1);
            }
            showData.addAll(originalListData);
        }
        refreshSelectedTitle();
        adapter.notifyDataSetChanged();
    }

    /**
     * The "000000" code is what onClickItem tests to apply the nationwide rule.
     */
    private ECity makeCountry() {
        ECity eCity = new ECity();
        eCity.setAreaName("全国");
        eCity.setDisplayType("-1");
        eCity.setAreaCode("000000");
        eCity.setAreaType("");
        return eCity;
    }

    /**
     * Reuses the parent's code and areaType, so a tap on it selects the parent itself.
     */
    private ECity makeProvince(ECity eCity) {
        ECity city = new ECity();
        city.setAreaName("全省");
        city.setDisplayType("-1");
        city.setAreaType(eCity.getAreaType());
        city.setAreaCode(eCity.getAreaCode());
        return city;
    }

    private ECity makeCity(ECity eCity) {
        ECity city = new ECity();
        city.setAreaName("全市");
        city.setDisplayType("-1");
        city.setAreaType(eCity.getAreaType());
        city.setAreaCode(eCity.getAreaCode());
        return city;
    }

    private ECity makeCity2(ECity eCity) {
        ECity city = new ECity();
        city.setAreaName("市辖区");
        city.setDisplayType(eCity.getDisplayType());
        city.setAreaType("2");
        city.setAreaCode(eCity.getAreaCode());
        return city;
    }

    /**
     * Copies the list and refreshes only the highlights; the grid level is left as it is.
     */
    public void setSelectList(List<ECityAddress> list) {
        selectCitiesV2.clear();
        selectCitiesV2.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否详细地址，如果不是，第一条是全国、全省或者全市
     */
    public void setDetailedAddress(boolean detail) {
        // Rebuilds the grid because the synthetic first entries depend on this flag.
        isDetail = detail;
        initData();
    }

    /**
     * 是否是多选，如果不是，只能选择一条
     */
    public void setMultiple(boolean multiple) {
        // Read only when an item is tapped, so it can change at any time.
        isMultiple = multiple;
    }

    /**
     * 选择级别1 ：省  2：省市  3：省市县
     *
     * @param selectHierarchy 1 2 3
     */
    public void setSelectHierarchy(int selectHierarchy) {
        this.selectHierarchy = selectHierarchy;
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries and rebuilds from the top or from the first saved address.
     */
    public void setOriginalData(ArrayList<ECity> entities) {
        originalListData.clear();
        originalListData.addAll(entities);
        initData();
    }

    public void addCityAddress(ECityAddress address) {
        // Goes through the multi-select rules and the cap, whatever isMultiple holds.
        onClickItem(address);
    }

    public interface Listener {
        void onClickCity(List<ECityAddress> selectCities);
    }

    private class MyAdapter extends BaseQuickAdapter<ECity, BaseViewHolder> {

        MyAdapter() {
            super(R.layout.base_ui_select_city_recycler_item_view);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ECity item) {
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView btnDelete = helper.getView(R.id.btn_delete);

            // An item is highlighted when any selected address matches it by isEquals.
            tvName.setSelected(isSelected(item));
            btnDelete.setVisibility(GONE);

            // For display type "2", four named municipalities drop their trailing 市, and other
            // names longer than four characters show their first four characters followed by
            // "...".
            if (TextUtils.equals(item.getDisplayType(), "2")) {
                if (TextUtils.isEmpty(item.getAreaName())) {
                    tvName.setText("");
                } else {
                    if (TextUtils.equals("北京市", item.getAreaName())) {
                        tvName.setText("北京");
                    } else if (TextUtils.equals("天津市", item.getAreaName())) {
                        tvName.setText("天津");
                    } else if (TextUtils.equals("重庆市", item.getAreaName())) {
                        tvName.setText("重庆");
                    } else if (TextUtils.equals("上海市", item.getAreaName())) {
                        tvName.setText("上海");
                    } else {
                        tvName.setText(item.getAreaName().length() > 4 ? item.getAreaName().substring(0, 4) + "..." : item.getAreaName());
                    }
                }
            } else {
                tvName.setText(ECityAddressKt.getECityAreaName(item));
            }
        }

        private boolean isSelected(ECity eCity) {
            // Linear scan over the selected addresses, run once for each bound cell.
            for (ECityAddress address : selectCitiesV2) {
                if (ECityAddressKt.isEquals(address, eCity)) {
                    return true;
                }
            }
            return false;
        }
    }
}
