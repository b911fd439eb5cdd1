/*
 * Binds notice rows with title, release time and digest, plus two icons whose visibility follows
 * the codes in the comma-separated tipTypes.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.dispatch.user.notice.req.RspNoticeList

class MyNoticeAdapter : BaseQuickAdapter<RspNoticeList, BaseViewHolder>(R.layout.my_notice_item) {
    override fun convert(helper: BaseViewHolder, item: RspNoticeList) {
        helper.setText(com.zalravo.libtools.R.id.tv_title,item.title)
            .setText(R.id.tv_time,item.releaseTime)
            .setText(R.id.tv_con,item.digest)
        // Each code is trimmed, so "0, 1" yields {"0","1"} and both icon flags are true.
        val isNoticeSet = item.tipTypes.split(",")
            .map { it.trim() }.toSet()
        helper.setGone(R.id.iv_zqyj,isNoticeSet.contains("0"))
            .setGone(R.id.iv_notice,isNoticeSet.contains("1"))
    }
}
