/*
 * Wraps an EUserSimpleInfo so that its userName is the target string of the BaseIndexPinyinBean
 * base.
 */
package com.zalravo.pluginreact.rnextension

import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.widget.indexbar.bean.BaseIndexPinyinBean

class EUserSimpleInfoWrapper(var data: EUserSimpleInfo = EUserSimpleInfo()) :
    BaseIndexPinyinBean() {
    override fun getTarget(): String {
        return data.userName
    }
}
