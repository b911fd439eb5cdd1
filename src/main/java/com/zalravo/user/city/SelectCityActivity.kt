/*
 * Shows a city picker reached at router path "/city/select" and returns the chosen cities to
 * whoever registered a callback under that same path in RouterUtils.callBackMap. onCreate calls
 * ARouter inject first, because the view setup that follows reads the title, hierarchy,
 * destination flag and preselected cities from the injected fields. When the picker reports
 * completion, the list is serialised to JSON and the activity closes only if a callback is
 * registered.
 */
package com.zalravo.user.city

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drasazo.zhwl_android.R
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.selectcityv2.SelectCityView
import com.zalravo.zlog.ZLog

@Route(path = "/city/select")
class SelectCityActivity : AppCompatActivity(), SelectCityView.Listener {

    @JvmField
    @Autowired
    var title = "所属区域"

    @JvmField
    @Autowired
    var destinationTitle = ""

    @JvmField
    @Autowired
    var selectCities = ""

    @JvmField
    @Autowired
    var showDestination = true
    @JvmField
    @Autowired
    var selectHierarchy = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.layout_select_city)
        findViewById<AppToolber>(R.id.appToolbar).tvTitle.text = title
        findViewById<SelectCityView>(R.id.select_city).setListener(this)
        // Select mode is fixed at 3 here and cannot be changed by the caller.
        findViewById<SelectCityView>(R.id.select_city).setSelectMode(3)
        findViewById<SelectCityView>(R.id.select_city).setSelectHierarchy(selectHierarchy)
        findViewById<SelectCityView>(R.id.select_city).setCommitBtn(true)
        findViewById<SelectCityView>(R.id.select_city).setDestinationShow(showDestination)
        if (!TextUtils.isEmpty(destinationTitle)) {
            findViewById<SelectCityView>(R.id.select_city).setTitle(destinationTitle)
        } else {
            // Fallback title: any title containing "装货" gives "装货地", otherwise "卸货地", so the
            // default title "所属区域" yields "卸货地".
            val destiTitle = if (title.contains("装货")) "装货地" else "卸货地"
            findViewById<SelectCityView>(R.id.select_city).setTitle(destiTitle)
        }
        if (!TextUtils.isEmpty(selectCities)) {
            val cities = JsonUtil.toJsonArray(selectCities, ECityAddress::class.java)
            findViewById<SelectCityView>(R.id.select_city).selectCities = cities
        }
    }

    override fun onChooseComplete(selectCities: MutableList<ECityAddress>) {
        ZLog.i("选择的城市", com.zalravo.comm.utils.JsonUtil.toJson(selectCities))

        (RouterUtils.callBackMap["/city/select"] as? RouterCallBack)?.let {
            val map = LinkedHashMap<String, String>()
            // The caller receives a single key, "selectCities", holding the JSON list.
            map["selectCities"] = com.zalravo.comm.utils.JsonUtil.toJson(selectCities)
            it.callBack(map)
            finish()
        }
    }
}
