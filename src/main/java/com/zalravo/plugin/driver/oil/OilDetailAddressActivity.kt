/*
 * Lets the user type or pick an address, runs an AMap keyword POI search for it, and returns the
 * chosen PoiItemV2 to the caller as JSON in the result intent. Two lists share the screen and
 * setListVisibility shows one at a time: the search history, loaded from a per-user cache entry,
 * and the POI results. A search from the button is first added to that cache entry and then passed
 * to searchPoi, while a tap on a history row searches again without saving. Callers open it
 * through startUI and read the pick back with obtainData.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.adapter.OilAddressAdapter
import com.zalravo.plugin.driver.oil.adapter.OilSearchCitysAdapter

class OilDetailAddressActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {


    private val nearBy = false  // 搜索附近五公里

    /**
     * ll holds POI results and llSearchData the search history; both are looked up in initView and
     * must be set before initListView and initSearchListView bind adapters to them.
     */
    private var ll: RecyclerView? = null
    private var llSearchData: RecyclerView? = null
    private val mAdapter = OilAddressAdapter()
    private val searchCityAdapter = OilSearchCitysAdapter()

    /**
     * Reads the logged-in user's history from AppCacheManager under the userId plus
     * OilCitySearchData key, the same key saveSearch writes and the trash button deletes. When no
     * user is logged in or the cached string is empty, the fresh empty SparseArray is returned.
     */
    private fun getSaveSearch(): SparseArray<String>? {
        var sparseArray = SparseArray<String>()
        val gson = Gson()
        isLogin {
            //"{"0":"上海","3":"上海市"}"
            val json =
                AppCacheManager.getCache(
                    "${CommServer.getUserServer().login.userId}OilCitySearchData",
                    String::class.java
                )
            val type = object : TypeToken<SparseArray<String>>() {}.type
            if (!TextUtils.isEmpty(json)) {
                sparseArray = gson.fromJson(json, type)
            }
        }
        return sparseArray
    }

    private var searchTitle: EditText? = null
    private var btnSearch: TextView? = null
    /**
     * initView must run first: it finds the views and loads history into searchCityAdapter, which
     * the two list setups below then attach to their RecyclerViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.oil_detail_address_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
        initListView()
        initSearchListView()
    }

    private fun initListView() {
        mAdapter.bindToRecyclerView(ll)
        ll?.layoutManager = LinearLayoutManager(this)
        ll?.adapter = mAdapter
        // Picking a result sends it back as JSON under the poiItem extra, the key obtainData
        // reads, and closes with RESULT_OK.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position] as PoiItemV2
            val intent = intent
            intent.putExtra("poiItem", JsonUtil.toJson(data))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mAdapter.setEmptyView(R.layout.white_empty_layout)

    }

    private fun initSearchListView() {
        searchCityAdapter.bindToRecyclerView(llSearchData)
        llSearchData?.run {
            layoutManager = LinearLayoutManager(this@OilDetailAddressActivity)
            addItemDecoration(
                CommItemDecoration.createVertical(
                    this@OilDetailAddressActivity,
                    ResUtil.getResColor(R.color.comm_divider_e3),
                    1
                )
            )
            adapter = searchCityAdapter
        }
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.oil_search_header_view, llSearchData, false)
        // The header's trash icon empties the shown history and deletes the cached entry, so
        // getSaveSearch returns an empty array the next time it runs.
        headerView.findViewById<ImageView>(R.id.iv_trash).setOnClickListener {
            searchCityAdapter.setNewData(ArrayList())
            isLogin {
                AppCacheManager.removeCache("${CommServer.getUserServer().login.userId}OilCitySearchData")
            }
        }
        searchCityAdapter.addHeaderView(headerView)
        // Picking a history entry puts it in the input and searches it directly, without calling
        // saveSearch.
        searchCityAdapter.setOnItemClickListener { adapter, view, position ->
            val city = adapter.data[position] as String
            searchTitle?.setText(city)
            searchPoi(city)
        }
        searchCityAdapter.setEmptyView(R.layout.white_empty_layout)
    }

    private fun initView() {
        searchTitle = findViewById(R.id.search_title)
        btnSearch = findViewById(R.id.btn_search)
        btnSearch?.setOnClickListener(this)
        ll = findViewById(R.id.ll)
        llSearchData = findViewById(R.id.ll_search_data)

        // History is shown only when at least one entry exists; values are copied in SparseArray
        // key order, so entries appear sorted by their hashCode keys rather than by when they were
        // searched.
        val saveSearch = getSaveSearch()
        //兼容性问题数组 还是sparsearray
        if (saveSearch != null && saveSearch.size() > 0) {
            val arrayList = ArrayList<String>()
            for (index in 0 until saveSearch.size()) {
                arrayList.add(saveSearch.valueAt(index))
            }
            setListVisibility(false)
            searchCityAdapter.setNewData(arrayList)
        }
    }

    /**
     * 搜索结果列表和搜索记录列表切换
     */
    private fun setListVisibility(visibility: Boolean) {
        if (visibility) {
            ll?.visibility = View.VISIBLE
            llSearchData?.visibility = View.GONE
        } else {
            ll?.visibility = View.GONE
            llSearchData?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_search -> {
                // The input is trimmed, so text made only of spaces counts as empty and shows the
                // toast instead of searching.
                val trim = searchTitle?.text.toString().trim()
                if (TextUtils.isEmpty(trim)) {
                    showDialogToast("请输入详细地址")
                    return
                }
                //保存记录
                //这个key要与搜索历史的key保持一致
                saveSearch(trim)

                //调用搜索接口
                searchPoi(trim)
            }
        }
    }

    /**
     * Adds name to the user's cached history under the key name.hashCode(), so searching the same
     * text again replaces its existing entry; for example, searching one address twice leaves a
     * single entry. The whole array is written back as JSON, and nothing is saved when no user is
     * logged in.
     */
    private fun saveSearch(name: String) {
        isLogin {
            val userId = CommServer.getUserServer().login.userId
            val gson = Gson()
            var sparseArray = SparseArray<String>()
            val json =
                AppCacheManager.getCache("${userId}OilCitySearchData", String::class.java)
            if (!TextUtils.isEmpty(json)) {
                val type = object : TypeToken<SparseArray<String>>() {}.type
                sparseArray = gson.fromJson(json, type)
                sparseArray.append(name.hashCode(), name)
            } else {
                sparseArray.append(name.hashCode(), name)
            }
            val toJson = gson.toJson(sparseArray)
            AppCacheManager.putCache("${userId}OilCitySearchData", toJson)
        }
    }


    //******************************* 地图服务 **************************************
    /**
     * 开始进行poi搜索
     */
    private fun searchPoi(key: String) {
        // Switches to the results list and shows loading before the asynchronous query; the
        // listener below hides it when the response arrives.
        setListVisibility(true)
        showLoading(true)
        // Queries by keyword alone with empty category and city strings, asking for up to 100
        // items from page 0 in a single request.
        val query = PoiSearchV2.Query(key, "","")
        query.pageSize = 100
        query.pageNum = 0
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2, resultCode: Int) {
                try {
                    hideLoading()
                    mAdapter.setNewData(poiResult.pois)
                } catch (e: Exception) {
                }
            }


            override fun onPoiItemSearched(poiItem: PoiItemV2?, resultCode: Int) {

            }

        })
        if (nearBy) {
            poiSearch.setBound(PoiSearchV2.SearchBound(LatLonPoint(100.0, 100.0), 5 * 1000, true))
        }
        poiSearch.searchPOIAsyn()
    }

    //******************************* 地图服务 **************************************

    companion object {

        @JvmStatic
        fun obtainData(intent: Intent?): PoiItemV2? {
            if (intent != null) {
                val data = intent.getStringExtra("poiItem")
                if (data != null) {
                    return JsonUtil.toJsonObject(data, PoiItemV2::class.java)
                }
            }
            return null
        }

        @JvmStatic
        fun startUI(context: Activity, requestCode: Int) {
            val intent = Intent(context, OilDetailAddressActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startUI(fragment: Fragment, requestCode: Int) {
            val context = fragment.context
            val intent = Intent(context, OilDetailAddressActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
