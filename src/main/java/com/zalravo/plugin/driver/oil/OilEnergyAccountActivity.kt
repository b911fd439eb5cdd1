/*
 * Shows the driver's energy accounts as two lists, a special one and a normal one, each with its
 * own RecyclerView adapter. One ReqQueryOilBookList request returns every account item, and
 * updateUI splits the items by bookType. A section is shown only when its list is non-empty. The
 * nullable binding is assigned in bindView, read through a non-null accessor and cleared in
 * onDestroy. Tapping a special item hands its bookNo to the plugin server. Tapping a normal item
 * is converted to EOilCrad, serialized to JSON and opened in the record list.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilEnergyAccountActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilEnergyAccountAdapter
import com.zalravo.plugin.driver.oil.adapter.OilEnergySpecialAdapter
import com.zalravo.plugin.driver.oil.entity.EOilCrad
import com.zalravo.plugin.driver.oil.entity.OilEnergyAccountHelper
import com.zalravo.plugin.driver.oil.model.request.OilBookItem
import com.zalravo.plugin.driver.oil.model.request.ReqQueryOilBookList
import com.zalravo.plugin.driver.oil.model.request.RspQueryOilBookList

class OilEnergyAccountActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, OilEnergyAccountActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private var _binding: DriverOilEnergyAccountActivityBinding? = null
    /**
     * Throws NullPointerException if read before bindView assigns _binding or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.driver_oil_energy_account_activity
    }

    /**
     * Both adapters live as long as the activity, so each reload swaps their data instead of
     * creating new adapters.
     */
    private val specialAdapter: OilEnergySpecialAdapter = OilEnergySpecialAdapter()
    private val normalAdapter: OilEnergyAccountAdapter = OilEnergyAccountAdapter()

    override fun bindView(bundle: Bundle?) {
        // The binding is attached to the first child of the content frame, so getLayout() must
        // have already inflated that layout before bindView runs, or the bind fails.
        _binding = DriverOilEnergyAccountActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Tints the status bar with the title bar colour.
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    override fun initData() {
        loadData()
    }

    private fun initView() {
        binding.rvSpecialList.layoutManager = LinearLayoutManager(this)
        binding.rvSpecialList.adapter = specialAdapter
        binding.rvNormalList.layoutManager = LinearLayoutManager(this)
        binding.rvNormalList.adapter = normalAdapter
        // The bookNo is passed even when it is null. Nothing happens if getPluginServer() returns
        // null.
        specialAdapter.setOnItemClickListener { adapter, view, position ->
            val item = specialAdapter.getItem(position)
            val s = item?.bookNo
            AWisdomServer.getPluginServer()?.startWisdomOilPreConsumptionActivity(this, s)
        }
        normalAdapter.setOnItemClickListener { adapter, view, position ->
            val item = normalAdapter.getItem(position)
            // A null item at the tapped position is ignored, so no page opens.
            item?.let {
                val crad = convertToEOilCrad(it)
                val s = JsonUtil.toJson(crad)
                OilsRecordListActivityV2.jumpPage(this, s, false)
            }

        }
        // Both help dialogs can't be cancelled and show only an OK button, which just dismisses
        // them.
        binding.ivSpecialHelp.setOnClickListener {
            val builder = DialogBuilder()
            builder.setTitle("特惠能源账户")
            builder.setMessage("司机在平台摘单承运自主配油、确认发货后成功申请油气预消费额度及油气预付服务，油/气品金额结算至特惠能源账户中，使用该账户余额支付油气款时可享受智运价。")
            builder.setHideCancel(true)
            builder.setCancelable(false)
            builder.setOKText("我知道了")
            builder.setOkListener { di, _ -> di.dismiss() }
            showDialog(builder)
        }
        binding.ivNormalHelp.setOnClickListener {
            val builder = DialogBuilder()
            builder.setTitle("普通能源账户")
            builder.setMessage("司机在平台摘含油/气运单承运，油/气品金额结算至普通能源账户中，使用该账户加油/气消费时不享受智运价。")
            builder.setHideCancel(true)
            builder.setCancelable(false)
            builder.setOKText("我知道了")
            builder.setOkListener { di, _ -> di.dismiss() }
            showDialog(builder)
        }
    }

    private fun loadData() {
        // On success updateUI gets rsp.data, which may be null. On failure only the server message
        // is shown and the lists keep their previous contents.
        getViewModel(BaseViewModel::class.java)
            .execute(ReqQueryOilBookList()) { rsp: BaseRsp<RspQueryOilBookList> ->
                if (rsp.success()) {
                    updateUI(rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }
    }

    private fun updateUI(data: RspQueryOilBookList?) {
        // Null data or a null cardList becomes an empty list, so both sections end up hidden. For
        // example, bookTypes "14", "3", "14" give two special items and one normal item.
        val cardList = data?.cardList ?: emptyList()

        // 特惠能源账户列表
        val speciaList = mutableListOf<OilBookItem>()
        // TextUtils.equals tolerates null, so an item with no bookType fails this test and lands
        // in the normal list.
        cardList.forEach { if (TextUtils.equals("14", it.bookType)) speciaList.add(it) }

        // 普通能源账户列表
        val normalList = mutableListOf<OilBookItem>()
        cardList.forEach { if (!TextUtils.equals("14", it.bookType)) normalList.add(it) }

        // 处理特惠账户数据
        if (speciaList.isNotEmpty()) {
            binding.lySpecialAccount.visibility = View.VISIBLE
            specialAdapter.setNewData(speciaList)
        } else {
            // Hiding the section leaves the adapter's old data in place. It is replaced only when
            // a later load yields special items.
            binding.lySpecialAccount.visibility = View.GONE
        }

        // 处理普通账户数据
        if (normalList.isNotEmpty()) {
            binding.lyNormalAccount.visibility = View.VISIBLE
            normalAdapter.setNewData(normalList)
        } else {
            binding.lyNormalAccount.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here stops the destroyed activity's views from being referenced
        // through it.
        _binding = null
    }

    /**
     * Mapping is delegated entirely to OilEnergyAccountHelper.
     */
    private fun convertToEOilCrad(item: OilBookItem): EOilCrad {
        return OilEnergyAccountHelper.convertToEOilCrad(item)
    }
}
