/*
 * Lets the user pick a province and then one of its cities from two side-by-side lists, and hands
 * both picks back to the caller as JSON. startUI opens the screen for a result; initData keeps the
 * request code and asks the view model for the area tree, which onCityInfoSuccess (marked with
 * LiveDataMatch) loads into the lists with the first province and its "全部" entry preselected. Each
 * adapter holds one selection. Tapping a different province clears the city selection and shows
 * that province's children. Submit serializes both selections and finishes.
 */
package com.zalravo.plugin.driver.maintenance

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
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.adapter.MaintenanceSelectAreaCityAdapter
import com.zalravo.plugin.driver.maintenance.adapter.MaintenanceSelectAreaProvinceAdapter
import com.zalravo.plugin.driver.maintenance.modle.MaintenanceSelectAreaModel
import com.zalravo.plugin.driver.maintenance.req.MaintenanceCity

/**
 * 地区选择
 */
class MaintenanceSelectAreaActivity(
) : MaintenanceBaseActivity<MaintenanceSelectAreaModel>(), View.OnClickListener {

    /**
     * Stays -1 until initData reads the extra; it is sent back as the result code on submit.
     */
    private var requestCode = -1
    /**
     * Looked up on first access, so these views must not be touched before the layout from
     * getLayout is in place.
     */
    private val provinceRv by lazy { findViewById<RecyclerView>(R.id.province_rv) }
    private val cityRv by lazy { findViewById<RecyclerView>(R.id.city_rv) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvSubmit by lazy { findViewById<TextView>(R.id.tv_submit) }

    /**
     * Both adapters live as long as the activity and keep the current selection between list
     * reloads.
     */
    private val provinceAdapter = MaintenanceSelectAreaProvinceAdapter()
    private val cityAdapter = MaintenanceSelectAreaCityAdapter()


    override fun getLayout(): Int = R.layout.maintenance_select_area_activity

    override fun initData() {
        requestCode = intent.getIntExtra("requestCode", -1)
        viewModel?.getCityInfo()
    }

    override fun bindView(bundle: Bundle?) {
        provinceRv.layoutManager = LinearLayoutManager(this)
        provinceRv.adapter = provinceAdapter
        provinceRv.addItemDecoration(SpaceItemDecoration(0))
        // selectAreaData returns false when the tapped province is already selected, so tapping it
        // again leaves the city list and its selection unchanged.
        provinceAdapter.setOnItemClickListener { adapter, _, position ->
            val dataBean = adapter.getItem(position) as MaintenanceCity
            if (provinceAdapter.selectAreaData(dataBean)) {
                cityAdapter.clearSelectData()

                // childList is changed in place. The check below adds "全部" only once per province.
                // For example, the first province gets it in onCityInfoSuccess, so tapping that
                // province later finds "全部" at index 0 and skips the insert.
                val data = dataBean.childList

                if (!TextUtils.equals("全部", data[0].areaName)) {
                    val m = MaintenanceCity();
                    m.areaName = "全部"
                    data.add(0, m)
                }
                // After a province change no city is selected until the user taps one.
                cityAdapter.clearSelectData()
                cityAdapter.setNewData(data)
            }
        }

        cityRv.layoutManager = LinearLayoutManager(this)
        cityRv.adapter = cityAdapter

        // Replaces the city selection with the tapped row; tapping the already selected row does
        // nothing.
        cityAdapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.getItem(position) as MaintenanceCity
            cityAdapter.selectAreaData(model)
        }

        cityRv.addItemDecoration(SpaceItemDecoration(0))
        ivClose.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    /**
     * Expects at least one province, and the first one needs a child list. That province and its
     * new "全部" row start selected, so submit has both values without any tap.
     */
    @LiveDataMatch
    fun onCityInfoSuccess(eCity: List<MaintenanceCity>) {
        provinceAdapter.setNewData(eCity)
        provinceAdapter.selectAreaData(eCity[0])

        val data = eCity[0].childList
        val m = MaintenanceCity();
        m.areaName = "全部"
        // Inserted without the check used on tap; the check at tap time is what stops a second
        // "全部" in this list.
        data.add(0, m)
        cityAdapter.setNewData(data)
        cityAdapter.selectAreaData(data[0])
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                finish()
            }
            R.id.tv_submit -> {
                val intent = Intent()

                val gson = Gson()
                // Each adapter returns its single selected item.
                val areaData = provinceAdapter.getAreaData()
                val cityData = cityAdapter.getAreaData()
                // Stored as JSON strings, so the caller must parse them back into MaintenanceCity.
                intent.putExtra("province", gson.toJson(areaData))
                intent.putExtra("city", gson.toJson(cityData))
                // The request code this screen received is passed as the result code.
                setResult(requestCode, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * The request code goes both into the extras (read back in initData) and to
         * startActivityForResult.
         */
        fun startUI(context: Activity, requestCode: Int) {
            val intent = Intent(context, MaintenanceSelectAreaActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

}
