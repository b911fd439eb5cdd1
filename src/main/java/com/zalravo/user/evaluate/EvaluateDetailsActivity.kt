/*
 * Read-only screen for one evaluation, opened through start with an order id extra. onCreate
 * inflates the binding, makes the three star widgets non-clickable and asks
 * EvaluateModel.lookEvaluation for that order. The reply comes back through the LiveDataMatch
 * method onEvaluationDetailsSuccess. It fills the remark, its length counter, the time, the star
 * counts and the rating labels.
 */
package com.zalravo.user.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.databinding.EvaluateDetailsActivityBinding
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.user.evaluate.model.EvaluateModel
import com.zalravo.user.evaluate.req.ReqViewEvaluation
import com.zalravo.user.evaluate.req.RspViewEvaluationV1

/**
 *
 * 评价详情
 */
class EvaluateDetailsActivity : AbstractLifecycleActivity<EvaluateModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, EvaluateDetailsActivity::class.java)
            intent.also {
                it.putExtra("orderId", orderId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: EvaluateDetailsActivityBinding

    //订单号
    private val orderId:String by lazy {
        // Falls back to an empty string when the extra is missing, so the request built in
        // onCreate gets a non-null id.
        intent.getStringExtra("orderId")?:""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EvaluateDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UtilStatus.initStatus(this, -0x1)
        initView()
        // The safe call means no request is sent when viewModel is null, and the screen keeps its
        // layout defaults.
        viewModel?.lookEvaluation(ReqViewEvaluation().also {
            it.orderId = orderId
        })
    }

    /**
     * 初始化view
     */
    private fun initView() {
        //设置星星组件不可点击
        binding.receipt.isClickable = false
        binding.apply.isClickable = false
        binding.sourceGoods.isClickable = false
    }

    @LiveDataMatch
    fun onEvaluationDetailsSuccess(data: RspViewEvaluationV1?) {
        // Nothing is updated when either the response or its evaluation is null.
        data?.evaluation?.also {
            //备注
            binding.noteTv.setText(it.remark)
            if (!TextUtils.isEmpty(it.remark)) {
                // The counter is set only for a non-empty remark; a 35-character remark shows
                // "(35/200)", while an empty one leaves the layout's default text.
                binding.sizeTv.text = String.format("(%s/200)", it.remark.length)
            }
            //评价时间
            binding.tvTime.text = it.createdTime
            val enumReceipt = it.consignorOntimeDespatch
            val enumApply = it.consignorOntimeDeliver
            val enumSourceGoods = it.consignorMessageAccuracy
            //根据评价显示相对应的星星
            binding.receipt.setStarCount(Integer.parseInt(enumReceipt))
            binding.apply.setStarCount(Integer.parseInt(enumApply))
            binding.sourceGoods.setStarCount(Integer.parseInt(enumSourceGoods))
            binding.custom1.text = EnumRating.getEnumByKey(Integer.parseInt(enumReceipt)).value
            binding.custom2.text = EnumRating.getEnumByKey(Integer.parseInt(enumApply)).value
            binding.custom3.text = EnumRating.getEnumByKey(Integer.parseInt(enumSourceGoods)).value
        }
    }

}
