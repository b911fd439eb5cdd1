/*
 * Shows two four-column grids of fuel types, diesel and gas, each filled in initData from
 * OilTypeUtils, and returns the user's picks to the calling screen. Each adapter keeps its own
 * selection: clicks in bindView pass the position to setSelect, and submit reads it back with
 * getTempData. The two selections are joined into one string and returned under the extra
 * "tempSelectData" with RESULT_OK. The private helpers store a list of RspOilType as JSON in
 * AppCacheManager under the logged-in user's id plus a type name, and read it back.
 */
package com.zalravo.plugin.driver.oil.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.help.isLogin
import com.zalravo.plugin.driver.OilTypeUtils
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.MaintenanceBaseActivity
import com.zalravo.plugin.driver.oil.adapter.OilFuelDieselAdapter
import com.zalravo.plugin.driver.oil.adapter.OilFuelGasAdapter
import com.zalravo.plugin.driver.oil.entity.RspOilType

class SelectFuelOilTypeActivity: MaintenanceBaseActivity<BaseViewModel>() {

    private val dieselAdapter = OilFuelDieselAdapter()
    private val gasTaxAdapter = OilFuelGasAdapter()

    override fun getLayout(): Int = R.layout.oil_fuel_dialog

    override fun bindView(bundle: Bundle?) {
        findViewById<TextView>(R.id.tv_close).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // The diesel value, if any, is followed by a comma and the gas value is appended: "A"
            // and "B" give "A,B", "A" alone gives "A,", "B" alone gives "B", and no selection
            // gives "".
            var result = ""
            val tempDieselTypeData = dieselAdapter.getTempData()
            val tempGasTaxTpeData = gasTaxAdapter.getTempData()

            if (!TextUtils.isEmpty(tempDieselTypeData)) {
                result = "${tempDieselTypeData},"
            }
            if (!TextUtils.isEmpty(tempGasTaxTpeData)) {
                result += "${tempGasTaxTpeData}"
            }
            // setResult must come before finish() so the caller receives RESULT_OK with the
            // combined string.
            Intent().apply {
                putExtra("tempSelectData", result)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }
        findViewById<RecyclerView>(R.id.diesel).run {
            layoutManager = GridLayoutManager(this@SelectFuelOilTypeActivity, 4)
            adapter = dieselAdapter
            addItemDecoration(GridSpacingItemDecoration(4, 20))
            dieselAdapter.setOnItemClickListener { _, _, position ->
                dieselAdapter.setSelect(position)
            }
        }
        findViewById<RecyclerView>(R.id.gas_tax).run {
            layoutManager = GridLayoutManager(this@SelectFuelOilTypeActivity, 4)
            adapter = gasTaxAdapter
            addItemDecoration(GridSpacingItemDecoration(4, 20))
            gasTaxAdapter.setOnItemClickListener { _, _, position ->
                gasTaxAdapter.setSelect(position)
            }
        }
    }

    override fun initData() {
        gasTaxAdapter.setNewData(OilTypeUtils.creatGasTaxData())
        dieselAdapter.setNewData(OilTypeUtils.creatDielesData())
    }

    /**
     * 保存搜索条件
     */
    private fun saveSearch(typeName: String, data: List<RspOilType>) {
        isLogin {
            val gson = Gson()
            // The key is the user id with typeName appended, so each user keeps separate lists
            // under the same typeName.
            AppCacheManager.putCache(
                CommServer.getUserServer().login.userId + typeName, gson.toJson(data)
            )
        }
    }

    /**
     * 获取保存的搜索条件
     */
    private fun getSaveSearch(typeName: String): List<RspOilType> {
        // Stays empty unless the isLogin block finds a non-empty cached string and parses it.
        var result = emptyList<RspOilType>()
        isLogin {
            val gson = Gson()
            val localResult = AppCacheManager.getCache(
                CommServer.getUserServer().login.userId + typeName, String::class.java
            )
            if (!TextUtils.isEmpty(localResult)) {
                val type =
                    object : TypeToken<List<RspOilType>?>() {}.type
                result = gson.fromJson(localResult, type)
            }

        }
        return result
    }

    /**
     * @param spanCount 每行显示个数
     * @param spacing 间距
     */
    inner class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With spacing 20 and four columns, column 0 gets left 0 and right 15, column 1 gets 5
            // and 10, column 2 gets 10 and 5, and column 3 gets 15 and 0. Every gap between
            // neighbours is therefore 20, and the outer edges get none.
            val position: Int = parent.getChildAdapterPosition(view)
            val column: Int = position % spanCount
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get top spacing, so the grid starts flush at the top.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
