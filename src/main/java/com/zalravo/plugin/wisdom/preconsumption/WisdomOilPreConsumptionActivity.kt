/*
 * Shows an account's detail records for the book number given at launch, in two tabs: income and
 * expense first, frozen amounts second. jumpPage stores bookNo as an intent extra. onCreate reads
 * it back and only then runs initView, which builds both fragments with that number. The tab
 * layout then switches between them in one content container.
 */
package com.zalravo.plugin.wisdom.preconsumption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomOilPreconsumptionActivityBinding
import com.zalravo.plugin.wisdom.preconsumption.fragment.WisdomOilPreConsumptionFreezeFragment
import com.zalravo.plugin.wisdom.preconsumption.fragment.WisdomOilPreConsumptionReceiptFragment

import java.util.ArrayList

class WisdomOilPreConsumptionActivity : AbstractLifecycleActivity<BaseViewModel>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context,bookNo:String?) {
            // bookNo may be null. It is passed on unchanged, so a null reaches both fragments.
            context.startActivity(Intent(context, WisdomOilPreConsumptionActivity::class.java).apply {
                putExtra("bookNo",bookNo)
            })
        }
    }

    private lateinit var binding: WisdomOilPreconsumptionActivityBinding
    /**
     * Stays null when the launching intent carries no bookNo extra.
     */
    private var bookNo:String?=null;



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomOilPreconsumptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        val intent = intent
        // This must be read before initView runs, because the fragments are built from this value
        // there.
        bookNo = intent.getStringExtra("bookNo")
        initView()
    }

    private fun initView() {
        binding.appToolber.setTitle("特惠能源账户明细")
        ViewUtil.setVisible(binding.commonTabLayout, true)
        // The fragments and tab titles below are matched by index, so both lists must stay in the
        // same order.
        val fragmentArrayList = ArrayList<Fragment>(2)
        fragmentArrayList.add(WisdomOilPreConsumptionReceiptFragment.newFragment(bookNo))
        fragmentArrayList.add(WisdomOilPreConsumptionFreezeFragment.newFragment(bookNo))
        val fragmentTitleList: ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>(2)
        fragmentTitleList.add(CommonTabEntity("收支明细"))
        fragmentTitleList.add(CommonTabEntity("冻结明细"))
        binding.commonTabLayout.setTabData(fragmentTitleList, this, R.id.fyContent, fragmentArrayList)
    }

    override fun onClick(v: View?) {
    }

}
