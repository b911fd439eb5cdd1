package com.zalravo.certification.carrier.fragment

import android.view.View
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.widget.ComCertificationUploadImgView

/**
 * 证件对象
 */
data class PapersFileState(
    var type: PapersEnum = PapersEnum.NULL,//证件类型
    var show: Boolean = true,//下一步时，是否判断当前对象中的文件(如果不展示，则不判断)
    var isTakePhote: Boolean = false,//是否只允许拍照
    var mustPass: Boolean = true,//下一步时，是否需要判断当前对象为必填的
    var redAsterisk: Boolean = true,//必填的时候才有的红色
    var fileUrl: String = "",//证件折叠时的文件Url
    var fileUrl2: String = "",//证件折叠时的文件Url
    var edit: Boolean = true,//第一个证件是否可以修改
    var editFile: Boolean = true,//第二个证件是否可以修改
    var editFile2: Boolean = true,//第三个证件是否可以修改
    var signColor: Boolean = false,// false 蓝色   true  橘色
    var title3: CharSequence? = "",//标题内容
    var descTxt: CharSequence? = "",//描述内容
    var descTxtGetShowListener: DescTxtGetShowListener? = null,//描述内容获取时展示的内容监听
    var toast: String = "",
    var showTemplte: Boolean = false,
    var zipFile: Boolean = true,//是否需要压缩，pdf不压缩，其它压缩(驾驶证与行驶证也压缩)
    var onClickTtitle: View.OnClickListener? = null,//标题内容点击
    var onClickTemplte: View.OnClickListener? = null,//查看模板
    var onFileSuccessCallback: FileSuccessCallback? = null,//渲染完成时调用获取状态是否关闭
    var onClickIntercept: ComCertificationUploadImgView.OnClickIntercept? = null,//上传点击前置操作
)
