/*
 * Lets the user pick a province, city and district from three linked lists and returns the choice
 * to the caller as JSON extras. initData reads the request code and asks the view model for the
 * area tree. onCityInfoSuccess fills the province list and preselects the first entry down each
 * level. Clicks on a province or city rebuild the lists below it, and each lower list that has
 * entries gets a synthetic "全部" entry at its head. Each adapter keeps its own selected item, and
 * the submit button reads all three of them.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.MaintenanceBaseActivity
import com.zalravo.plugin.driver.oil.adapter.SelectAreaCityAdapter
import com.zalravo.plugin.driver.oil.adapter.SelectAreaProvinceAdapter
import com.zalravo.plugin.driver.oil.model.SelectAreaModel

class SelectAreaActivity : MaintenanceBaseActivity<SelectAreaModel>(), View.OnClickListener {

    private val provinceRv by lazy { findViewById<RecyclerView>(R.id.province_rv) }
    private val cityRv by lazy { findViewById<RecyclerView>(R.id.city_rv) }
    private val districtRv by lazy { findViewById<RecyclerView>(R.id.district_rv) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvSubmit by lazy { findViewById<TextView>(R.id.tv_submit) }


    /**
     * Each adapter holds the selection for its level; submit reads it back through getAreaData.
     * The district list reuses the city adapter type.
     */
    private val provinceAdapter = SelectAreaProvinceAdapter()
    private val cityAdapter = SelectAreaCityAdapter()
    private val districtAdapter = SelectAreaCityAdapter()

    /**
     * Stays -1 when the launching intent carries no "requestCode" extra.
     */
    private var requestCode: Int = -1

    override fun getLayout() = R.layout.select_area_activity

    override fun initData() {
        requestCode = intent.getIntExtra("requestCode", -1)
        // When viewModel is null, no data is requested and all three lists stay empty.
        viewModel?.getCityInfo()
    }

    override fun bindView(bundle: Bundle?) {
        provinceRv.layoutManager = LinearLayoutManager(this)
        provinceRv.adapter = provinceAdapter
        provinceRv.addItemDecoration(SpaceItemDecoration(0))
        provinceAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as ECity
            // The lower lists are rebuilt only when selectAreaData returns true for the tapped
            // province.
            if (provinceAdapter.selectAreaData(item)) {
                cityAdapter.clearSelectData()
                districtAdapter.clearSelectData()

                val cityData = item.childList
                // Inserts a synthetic "全部" entry at the head of the child list, once only: the
                // check on the first name keeps repeated clicks from adding it again. This mutates
                // the province's own childList in place, and is skipped when that list is empty.
                if (cityData.isNotEmpty() && !TextUtils.equals("全部", cityData[0].areaName)) {
                    val c = ECity()
                    c.areaName = "全部"
                    // The synthetic code is the parent's code with "全部" appended. For example,
                    // parent code "A1" gives "A1全部".
                    c.areaCode = item.areaCode + "全部"
                    cityData.add(0, c)
                }
                cityAdapter.clearSelectData()
                cityAdapter.setNewData(cityData)
                // The district list comes from the first city, which is the synthetic entry
                // whenever one was just prepended.
                val cityItem = cityData.getOrNull(0)
                val districtList = (cityItem?.childList ?: arrayListOf())
                // The same once-only check as for cities, applied to the districts of that first
                // city.
                if (cityItem != null && districtList.isNotEmpty() && !TextUtils.equals("全部", districtList[0].areaName)) {
                    val c = ECity()
                    c.areaName = "全部"
                    c.areaCode = cityItem.areaCode + "全部"
                    districtList.add(0, c)
                }
                districtAdapter.setNewData(districtList)
                // The head of the district list becomes the default district. After a prepend,
                // that head is the synthetic entry.
                if (districtList.isNotEmpty()) {
                    districtAdapter.selectAreaData(districtList[0])
                }
            }
        }

        cityRv.layoutManager = LinearLayoutManager(this)
        cityRv.adapter = cityAdapter
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ECity
            // Tapping a city rebuilds only the district list. The province selection is left as it
            // is.
            if (cityAdapter.selectAreaData(item)) {
                districtAdapter.clearSelectData()

                // A null childList is treated as empty, so no synthetic entry is added and the
                // district list is cleared.
                val districtList = (item.childList ?: arrayListOf())
                if (districtList.isNotEmpty() && !TextUtils.equals("全部", districtList[0].areaName)) {
                    val c = ECity()
                    c.areaName = "全部"
                    c.areaCode = item.areaCode + "全部"
                    districtList.add(0, c)
                }
                districtAdapter.setNewData(districtList)
                if (districtList.isNotEmpty()) {
                    districtAdapter.selectAreaData(districtList[0])
                }
            }
        }
        cityRv.addItemDecoration(SpaceItemDecoration(0))


        districtRv.layoutManager = LinearLayoutManager(this)
        districtRv.adapter = districtAdapter
        districtRv.addItemDecoration(SpaceItemDecoration(0))
        districtAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ECity
            // The district is the last level, so a tap only moves the selection.
            districtAdapter.selectAreaData(item)
        }

        ivClose.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    @LiveDataMatch
    fun onCityInfoSuccess(eCity: List<ECity>) {
        provinceAdapter.setNewData(eCity)
        // The first province, its first city and its first district are preselected. An empty
        // result list makes the index 0 access throw.
        provinceAdapter.selectAreaData(eCity[0])

        val cityData = eCity[0].childList
        if (cityData.isNotEmpty() && !TextUtils.equals("全部", cityData[0].areaName)) {
            val c = ECity()
            c.areaName = "全部"
            c.areaCode = eCity[0].areaCode + "全部"
            cityData.add(0, c)
        }
        cityAdapter.setNewData(cityData)
        // No city is selected when cityData is empty.
        if (cityData.isNotEmpty()) cityAdapter.selectAreaData(cityData[0])

        // Uses the first city, which is the synthetic entry when one was prepended above, to
        // decide which districts are shown.
        val districtList = (cityData.getOrNull(0)?.childList ?: arrayListOf())
        if (districtList.isNotEmpty() && !TextUtils.equals("全部", districtList[0].areaName)) {
            val c = ECity()
            c.areaName = "全部"
            // cityData[0] cannot be out of range here, because districtList is non-empty only when
            // cityData has a first element.
            c.areaCode = cityData[0].areaCode + "全部"
            districtList.add(0, c)
        }
        districtAdapter.setNewData(districtList)
        if (districtList.isNotEmpty()) {
            districtAdapter.selectAreaData(districtList[0])
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> finish()
            R.id.tv_submit -> {
                val intent = Intent()
                val gson = Gson()

                // Each level is added only when its adapter returns a non-null selection. A
                // missing level leaves its key out of the result intent.
                val province = provinceAdapter.getAreaData()
                if (province != null) {
                    intent.putExtra("province", gson.toJson(province))
                }
                val city = cityAdapter.getAreaData()
                if (city != null) {
                    intent.putExtra("city", gson.toJson(city))
                }

                val district = districtAdapter.getAreaData()
                if (district != null) {
                    intent.putExtra("district", gson.toJson(district))
                }
                // The stored request code is passed as the result code, so the caller receives its
                // own request code back as resultCode.
                setResult(requestCode, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * The same value is sent as the "requestCode" extra and as the request code, so initData
         * can read it and onClick can return it.
         */
        fun startUI(context: Activity, requestCode: Int) {
            val intent = Intent(context, SelectAreaActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

}
