package com.zalravo.user.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.integral.req.SignCycle

/**
 * Type constants exist, but convert uses one path for all items.
 */
class UserSignInAdapter : BaseQuickAdapter<SignCycle, BaseViewHolder>(R.layout.user_singin_adapter) {

    companion object{
        const val TYPE_COMM = 0
        const val TYPE_END = 1
    }

    override fun convert(helper: BaseViewHolder, item: SignCycle) {
        convertComm(helper,item)
    }
}
