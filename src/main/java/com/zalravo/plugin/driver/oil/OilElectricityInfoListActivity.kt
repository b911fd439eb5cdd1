/*
 * Shows the electricity price list for one station, whose id arrives in the stationId extra that
 * startContentUI sets. onCreate binds the list first, then sends the price request through
 * OilModel, and its callback either fills the adapter and the three unit labels or shows the error
 * message.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.driver.databinding.OilElectricityInfoListActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilElectricityListAdapter
import com.zalravo.plugin.driver.oil.model.OilModel
import com.zalravo.plugin.driver.oil.model.request.ReqQueryElectricityStationPriceInfo

class OilElectricityInfoListActivity : AbstractLifecycleActivity<OilModel>() {

    private lateinit var binding: OilElectricityInfoListActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OilElectricityInfoListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        val adapter = OilElectricityListAdapter()
        binding.recyclerView.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@OilElectricityInfoListActivity)
            setHasFixedSize(true)
        }


        // A missing extra becomes an empty id, and startContentUI itself stores an empty string
        // for a null stationId.
        val stationId = intent.getStringExtra("stationId")
        getViewModel(OilModel::class.java).execute(
            true, ReqQueryElectricityStationPriceInfo(stationId ?: "")
        ) {
            if (it.success()) {
                adapter.setNewData(it.data?.rootArray)
                // All three unit labels take the first item's unit; getOrNull gives null for an
                // empty or missing list, which leaves the labels blank.
                binding.tvUnit3.text = it.data?.rootArray?.getOrNull(0)?.unit
                binding.tvUnit2.text = it.data?.rootArray?.getOrNull(0)?.unit
                binding.tvUnit1.text = it.data?.rootArray?.getOrNull(0)?.unit
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    companion object {
        fun startContentUI(context: Context,stationId : String?) {
            var intent = Intent(context, OilElectricityInfoListActivity::class.java)
            intent.putExtra("stationId",stationId?:"")
            context.startActivity(intent)
        }
    }

}
