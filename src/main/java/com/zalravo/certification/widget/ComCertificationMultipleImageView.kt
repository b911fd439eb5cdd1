/*
 * A titled form block for choosing and showing several images, built by inflating its layout and
 * passing image data, limits and the listener through to the inner ImageSelectViewV1. Each setter
 * changes one child view and returns this, so calls can be chained. The doubt icon's click handler
 * reads the title text and doubtMsg at the moment of the click, so they can be set in any order
 * before or after setListener.
 */
package com.zalravo.certification.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.visible

/**
 * 多图片上传布局（包含标题：单图或者多图） 可选择图片，展示图片
 * */
class ComCertificationMultipleImageView : ConstraintLayout {

    /**
     * Set only by setListener; while it is null, taps on the doubt icon do nothing.
     */
    private var listener: Listener? = null
    /**
     * Passed back unchanged with each doubt click; it is null until setDoubtMsg is called.
     */
    private var doubtMsg: String? = null

    /**
     * Because it extends ImageSelectViewV1.Listener, a single object can take both the doubt
     * clicks from this view and the image callbacks from the inner selector.
     */
    abstract class Listener : ImageSelectViewV1.Listener() {
        abstract fun onDoubtClick(doubtMsg: String?, title: String?)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.com_certification_multiple_image_layout, this)
        UtilRxView
            .clicks(findViewById<ImageView>(R.id.ivDoubt), 1000L) {
                // The title is read and trimmed at click time, so a later setTv1 call is picked up
                // without registering the handler again.
                listener?.onDoubtClick(doubtMsg, findViewById<TextView>(R.id.tvTitle1).text.toString().trim())
            }
    }

    /**
     * 设置标题
     * */
    fun setTv1(content:CharSequence):ComCertificationMultipleImageView{
        findViewById<TextView>(R.id.tvTitle1).text = content
        // An empty title hides the view instead of leaving a blank line.
        findViewById<TextView>(R.id.tvTitle1).visible = content.isNotEmpty()
        return this
    }

    /**
     * 设置照片上传数量
     * */
    fun setTv2(content:CharSequence):ComCertificationMultipleImageView{
        findViewById<TextView>(R.id.tvImgNum).text = content
        findViewById<TextView>(R.id.tvImgNum).visible = content.isNotEmpty()
        return this
    }

    /**
     * 设置是否展示问号  true:显示 false:不显示
     * */
    fun setViewVisible1(visible:Boolean) : ComCertificationMultipleImageView{
        findViewById<ImageView>(R.id.ivDoubt).visible = visible
        return this
    }

    /**
     * 设置是否展示 提示文字  true 显示 false 隐藏
     * */
    fun setViewVisible2(visible: Boolean) : ComCertificationMultipleImageView{
        findViewById<TextView>(R.id.tvDoubt).visible = visible
        return this
    }

    /**
     * 设置是否是必填项 true 展示红色* false 不展示
     * */
    fun setRedAsterisk(visible: Boolean):ComCertificationMultipleImageView{
        findViewById<TextView>(R.id.tvRedAsterisk).visible = visible
        return this
    }

    /**
     * 设置最大数量限制
     * @max:int
     * */
    fun setMaxCount(max:Int = 5):ComCertificationMultipleImageView{
        // Calling setMaxCount() with no argument sets a limit of 5.
        findViewById<ImageSelectViewV1>(R.id.image_progress).maxCount = max
        return this
    }

    /**
     * 设置是否可以添加
     * */
    fun setCanSelect(enable: Boolean):ComCertificationMultipleImageView{
        findViewById<ImageSelectViewV1>(R.id.image_progress).canSelect = enable
        return this
    }

    /**
     * 设置数据回显（多个）
     * */
    fun setDataList(url:String):ComCertificationMultipleImageView{
        findViewById<ImageSelectViewV1>(R.id.image_progress).setSelectData(url)

        return this
    }

    /**
     *设置多个管理 （多个）
     * */
    fun setSelectData(urlList:List<EImage>?):ComCertificationMultipleImageView{
        findViewById<ImageSelectViewV1>(R.id.image_progress).setSelectData(urlList)
        return this
    }

    /**
     * 新版多个图片设置
     * */
    fun setSelectNewData(urlList: List<EImage>):ComCertificationMultipleImageView{
        findViewById<ImageSelectViewV1>(R.id.image_progress).setSelectNewData(urlList)
        return this
    }

    /**
     * 设置点击问号时回传的提示信息
     * */
    fun setDoubtMsg(msg:String?):ComCertificationMultipleImageView{
        doubtMsg = msg
        return this
    }

    /**
     * 获取已选图片列表
     * */
    val urlList:List<EImage>
        get() = findViewById<ImageSelectViewV1>(R.id.image_progress).getSelectData()

    /**
     * 已选图片的 imageId，逗号隔开
     * */
    val url: String
        get(){
            // Each imageId is joined with a comma, and no comma follows the last one: ids 3 and 7
            // give "3,7", and an empty selection gives "".
            var content = StringBuilder()
            val selectList = findViewById<ImageSelectViewV1>(R.id.image_progress).getSelectData()
            selectList.forEachIndexed {index, image ->
                content = if (index == selectList.size -1){
                    content.append(image.imageId)
                }else{
                    content.append(image.imageId).append(",")
                }
            }
            return content.toString()
        }

    fun setListener(listener: Listener):ComCertificationMultipleImageView{
        this.listener = listener
        // The same object is given to the inner selector, so its callbacks reach the caller with
        // no extra wiring.
        findViewById<ImageSelectViewV1>(R.id.image_progress).listener = listener
        return this
    }
}
