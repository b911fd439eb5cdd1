/*
 * Renders one proof-material entry: a title with its photo limit, optional example-template and
 * explanation links, a wrapped grid of picture thumbnails with an add tile, and the rejection
 * reasons. Callers feed in state through setData, addPicture or removePicture, and each of these
 * ends in refresh, which recolours the entry by rejection state and rebuilds the grid and the
 * reason list. Taps are not acted on here but forwarded to Listener with this view and a picture
 * index, so the host performs uploads or deletions and calls back. Thumbnail views are cached per
 * URL and reused across rebuilds, and their size is recomputed once layout gives a real width.
 */
package com.zalravo.certification.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.imgloader.ImgUtil

/**
 * 证明材料项：标题、示例模板、说明、图片、拒绝原因。
 */
class ProofMaterialItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks for every tap this view handles; the index passed for preview and delete is the
     * picture's current position in pictures, read from the container's tag.
     */
    interface Listener {
        fun onUploadPicture(view: ProofMaterialItemView)
        fun onExampleTemplate(view: ProofMaterialItemView)
        fun onIllustrate(view: ProofMaterialItemView)
        fun onPreviewPicture(view: ProofMaterialItemView, index: Int)
        fun onDeletePicture(view: ProofMaterialItemView, index: Int)
    }

    /**
     * Unset means taps on thumbnails, the add tile and the links do nothing.
     */
    var listener: Listener? = null
    /**
     * Only setData changes the limit; refreshPictures hides the add tile once the picture count
     * reaches it.
     */
    var maxCount: Int = 5
        private set
    var riskAudit: String = ""
    /**
     * Changing the flag toggles the delete icons of cached thumbnails and rebuilds the grid so the
     * add tile appears or disappears; setting the same value does nothing.
     */
    var editable: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            updateDeleteIcons()
            refreshPictures()
        }
    var auditText: String = ""
        private set
    /**
     * True only when setData saw the passing audit value together with at least one picture that
     * has a URL; it then forces editable off.
     */
    private var materialPassed: Boolean = false
    /**
     * Exposed as a mutable list, so direct edits show only after refresh is called.
     */
    val pictures = mutableListOf<VehicleDetailsBeanPicture>()

    // The layout has to be inflated before the child views below are looked up.
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_proof_material_item, this, true)
    }

    private val tvTitle: TextView = findViewById(R.id.tv_proof_title)
    private val tvCount: TextView = findViewById(R.id.tv_proof_count)
    private val tvExampleTemplate: TextView = findViewById(R.id.tv_example_template)
    private val llIllustrate: LinearLayout = findViewById(R.id.ll_proof_illustrate)
    private val tvIllustrate: TextView = findViewById(R.id.tv_proof_illustrate)
    private val llPictures: LinearLayout = findViewById(R.id.ll_proof_pictures)
    private val llPictureReject: LinearLayout = findViewById(R.id.ll_proof_picture_reject)
    private val llReject: LinearLayout = findViewById(R.id.ll_proof_reject)
    private val tvAuditText: TextView = findViewById(R.id.tv_proof_audit_text)

    /**
     * Pixels per dp, used to scale every dimension built in code.
     */
    private val density = resources.displayMetrics.density
    private val gap = (6 * density).toInt()
    /**
     * pictureViews and pictureViewUrls are parallel lists: entry i is the thumbnail view for
     * pictures[i] and the URL it was built from.
     */
    private val pictureViews = mutableListOf<View>()
    private val pictureViewUrls = mutableListOf<String>()
    private var illustrateMsg: String = ""
    private var addView: View? = null

    /**
     * Runs after the views above are looked up, so the link listeners and the initial background
     * can use them.
     */
    init {
        tvIllustrate.setOnClickListener { listener?.onIllustrate(this) }
        tvExampleTemplate.setOnClickListener { listener?.onExampleTemplate(this) }
        updateBackground()
    }

    fun setData(
        title: String,
        pictureList: List<VehicleDetailsBeanPicture>?,
        maxNum: Int,
        illustrate: String,
        auditText: String,
        riskAudit: String,
        showExampleTemplate: Boolean = false,
        editable: Boolean = true
    ) {
        tvTitle.text = title
        maxCount = maxNum
        illustrateMsg = illustrate
        this.auditText = auditText
        this.riskAudit = riskAudit
        tvExampleTemplate.visibility = if (showExampleTemplate) VISIBLE else GONE
        // All three lists are cleared, so every thumbnail is rebuilt from the new list rather than
        // reused.
        pictures.clear()
        pictureViews.clear()
        pictureViewUrls.clear()
        // Entries with a null or empty URL are dropped and never shown.
        pictureList?.forEach {
            if (!it.url.isNullOrEmpty()) pictures.add(it)
        }
        materialPassed = isAuditPassed(riskAudit) && pictures.isNotEmpty()
        // Assigned through the setter, so the grid may be rebuilt here as well as in refresh
        // below.
        this.editable = editable && !materialPassed
        refresh()
    }

    fun isMaterialPassed(): Boolean = materialPassed

    /**
     * Updates only the text and the link's visibility, without a full refresh.
     */
    fun setIllustrate(illustrate: String) {
        if (illustrateMsg == illustrate) return
        illustrateMsg = illustrate
        llIllustrate.visibility = if (illustrate.isEmpty()) GONE else VISIBLE
    }

    fun addPicture(url: String) {
        if (url.isEmpty()) return
        pictures.add(VehicleDetailsBeanPicture(url = url))
        refresh()
    }

    fun removePicture(index: Int) {
        // Out-of-range indexes, such as a stale callback index, are ignored.
        if (index !in pictures.indices) return
        pictures.removeAt(index)
        refresh()
    }

    fun validCount(): Int = pictures.count { !it.url.isNullOrEmpty() }

    /**
     * True when the entry's own audit value or any single picture's value counts as rejected.
     */
    fun isRejected(): Boolean = isRiskRejected(riskAudit) || hasRejectedPicture()

    fun hasRejectedPicture(): Boolean = pictures.any { isRiskRejected(it.riskAudit) }

    /**
     * Joins the non-empty URLs with commas, for example "a.jpg,b.jpg"; an empty list gives an
     * empty string.
     */
    fun pictureUrls(): String = pictures.filter { !it.url.isNullOrEmpty() }.joinToString(",") { it.url ?: "" }

    val titleText: String
        get() = tvTitle.text?.toString() ?: ""

    val illustrateText: String
        get() = illustrateMsg

    /**
     * Rejection state is recomputed on each call, so title colour, background, grid and reasons
     * stay in step with riskAudit and the pictures' values.
     */
    fun refresh() {
        tvTitle.setTextColor(Color.parseColor(if (isRejected()) COLOR_REJECT else COLOR_NORMAL_TITLE))
        tvCount.text = "（≤${maxCount}张照片）"
        llIllustrate.visibility = if (illustrateMsg.isEmpty()) GONE else VISIBLE
        updateBackground()
        refreshPictures()
        refreshRejectReason()
    }

    private fun updateDeleteIcons() {
        pictureViews.forEach { view ->
            view.findViewWithTag<ImageView>(TAG_DELETE)?.visibility = if (editable) VISIBLE else GONE
        }
    }

    private fun updateBackground() {
        val bg = GradientDrawable().apply {
            cornerRadius = 4 * density
            if (isRejected()) {
                setColor(Color.parseColor(COLOR_REJECT_BG))
                setStroke(density.toInt().coerceAtLeast(1), Color.parseColor(COLOR_REJECT))
            } else {
                setColor(Color.parseColor(COLOR_NORMAL_BG))
                setStroke(density.toInt().coerceAtLeast(1), Color.parseColor(COLOR_BORDER))
            }
        }
        background = bg
    }

    /** 只重建图片元素，不刷新标题、角标、拒绝原因等静态信息。 */
    private fun refreshPictures() {
        llPictures.removeAllViews()
        syncPictureViews()
        val count = pictures.size
        // Example: 7 pictures, maxCount 9 and editable give an add tile, so totalCount is 8 and
        // the add tile takes index 7.
        val showAdd = editable && count < maxCount
        val totalCount = count + if (showAdd) 1 else 0
        if (totalCount == 0) return

        val size = itemSize()
        var index = 0
        // Items wrap into rows of five: with totalCount 8, row one holds indexes 0 to 4 and row
        // two holds 5, 6 and the add tile.
        while (index < totalCount) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }
            val rowParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Only rows after the first get a top gap.
            if (llPictures.childCount > 0) rowParams.topMargin = gap
            llPictures.addView(row, rowParams)

            var column = 0
            while (column < 5 && index < totalCount) {
                // Cached thumbnails and the single add tile are reused, so each must be detached
                // from its previous row before being added again.
                val view = if (showAdd && index == count) {
                    getAddView()
                } else {
                    pictureViews[index]
                }
                (view.parent as? ViewGroup)?.removeView(view)
                val itemParams = LinearLayout.LayoutParams(size, size)
                // No right margin after the last item or in the fifth column, so the gaps total
                // four per full row, matching itemSize.
                if (index < totalCount - 1 && column < 4) itemParams.rightMargin = gap
                row.addView(view, itemParams)
                index++
                column++
            }
        }
        // Posted because the container width may still be zero at this point; sizes are corrected
        // after layout.
        post { updatePicturesSize() }
    }

    private fun syncPictureViews() {
        // Surplus views are trimmed from the end, then missing ones are built for the new tail.
        while (pictureViews.size > pictures.size) {
            pictureViews.removeLast()
            pictureViewUrls.removeLast()
        }
        while (pictureViews.size < pictures.size) {
            val index = pictureViews.size
            pictureViews.add(createPictureView(pictures[index]))
            pictureViewUrls.add(pictures[index].url.orEmpty())
        }
        // Any position whose URL differs is rebuilt; for example, removing index 1 from a, b, c
        // leaves views A and B, and B is replaced because its URL b no longer matches c.
        pictures.forEachIndexed { index, picture ->
            val url = picture.url.orEmpty()
            if (pictureViewUrls[index] != url) {
                pictureViews[index] = createPictureView(picture)
                pictureViewUrls[index] = url
            }
        }
        // Index tags are rewritten after every sync so the callbacks of reused views report
        // current positions.
        pictureViews.forEachIndexed { index, view -> view.tag = index }
    }

    /**
     * One add tile is created lazily and kept for the life of the view.
     */
    private fun getAddView(): View {
        if (addView == null) addView = createAddView()
        return addView!!
    }

    private fun refreshRejectReason() {
        llPictureReject.removeAllViews()
        tvAuditText.text = auditText
        var rejectCount = 0
        // Only rejected pictures that carry reason text get a line, numbered from one by their
        // position in pictures; every line after the first gets a 4dp top padding.
        pictures.forEachIndexed { index, picture ->
            if (isRiskRejected(picture.riskAudit) && !picture.riskAuditText.isNullOrEmpty()) {
                val textView = TextView(context).apply {
                    text = "第${index + 1}张：${picture.riskAuditText}"
                    setTextColor(Color.parseColor(COLOR_REJECT))
                    textSize = 12f
                    if (rejectCount > 0) setPadding(0, (4 * density).toInt(), 0, 0)
                }
                llPictureReject.addView(textView)
                rejectCount++
            }
        }
        val hasAuditText = auditText.isNotEmpty()
        // The reason block shows if there is overall audit text or at least one picture reason.
        llReject.visibility = if (hasAuditText || rejectCount > 0) VISIBLE else GONE
        tvAuditText.visibility = if (hasAuditText) VISIBLE else GONE
        llPictureReject.visibility = if (rejectCount > 0) VISIBLE else GONE
    }

    /**
     * Five squares share the width minus four gaps: a 330px width at density 2 gives gap 12 and
     * (330 - 48) / 5 = 56px; with no usable width it falls back to 54dp.
     */
    private fun itemSize(): Int {
        val contentWidth = if (llPictures.width > 0) {
            llPictures.width
        } else {
            // Before the picture row has been laid out, its width is estimated from this view's
            // width minus both paddings.
            width - paddingLeft - paddingRight - contentHorizontalPadding()
        }
        val available = contentWidth - gap * 4
        return if (available > 0) available / 5 else (54 * density).toInt()
    }

    private fun contentHorizontalPadding(): Int {
        val parent = llPictures.parent as? View ?: return 0
        return parent.paddingLeft + parent.paddingRight
    }

    /**
     * Layout params are reassigned only when the size changed, so a matching size causes no new
     * layout request.
     */
    private fun updatePicturesSize() {
        val size = itemSize()
        for (i in 0 until llPictures.childCount) {
            val row = llPictures.getChildAt(i) as? LinearLayout ?: continue
            for (j in 0 until row.childCount) {
                val item = row.getChildAt(j)
                val lp = item.layoutParams
                if (lp.width != size || lp.height != size) {
                    lp.width = size
                    lp.height = size
                    item.layoutParams = lp
                }
            }
        }
    }

    /**
     * Each thumbnail is a framed image with a 16dp delete icon in the top right corner; a rejected
     * picture gets a red border.
     */
    private fun createPictureView(picture: VehicleDetailsBeanPicture): View {
        val container = FrameLayout(context)
        val rejected = isRiskRejected(picture.riskAudit)
        container.background = GradientDrawable().apply {
            cornerRadius = 3 * density
            setColor(Color.WHITE)
            setStroke(density.toInt().coerceAtLeast(1),
                Color.parseColor(if (rejected) COLOR_REJECT else COLOR_BORDER))
        }
        val padding = (2 * density).toInt()
        container.setPadding(padding, padding, padding, padding)

        val iv = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        container.addView(iv, FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
        ImgUtil.loadUrl(iv, imageUrl(picture.url.orEmpty()))
        iv.setOnClickListener { listener?.onPreviewPicture(this, indexOf(container)) }

        val delete = ImageView(context).apply {
            setImageResource(R.drawable.icon_del_img)
        }
        val deleteSize = (16 * density).toInt()
        container.addView(delete, FrameLayout.LayoutParams(
            deleteSize,
            deleteSize,
            Gravity.TOP or Gravity.RIGHT
        ))
        // updateDeleteIcons finds the icon by this tag, while the container's own tag holds the
        // index.
        delete.tag = TAG_DELETE
        delete.visibility = if (editable) VISIBLE else GONE
        delete.setOnClickListener { listener?.onDeletePicture(this, indexOf(container)) }
        return container
    }

    /**
     * A container without an Int tag reports index 0.
     */
    private fun indexOf(container: View): Int = container.tag as? Int ?: 0

    private fun createAddView(): View {
        val container = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                cornerRadius = 3 * density
                setColor(Color.parseColor("#FFF7F7F7"))
                setStroke(density.toInt().coerceAtLeast(1), Color.parseColor(COLOR_BORDER))
            }
        }
        container.addView(TextView(context).apply {
            text = "+"
            textSize = 24f
            setTextColor(Color.parseColor("#FFBCBCBC"))
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        container.setOnClickListener { listener?.onUploadPicture(this) }
        return container
    }

    /**
     * Values that already start with http, including https, are used as they are; others go
     * through HttpURLConfig.getUrlImage.
     */
    private fun imageUrl(url: String): String =
        if (url.startsWith("http")) url else HttpURLConfig.getUrlImage(url)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a width change alters item size; the resize is posted so it runs after this layout
        // pass.
        if (w != oldw) post { updatePicturesSize() }
    }

    companion object {
        private const val COLUMN_COUNT = 5
        private const val TAG_DELETE = "proof_material_delete"
        private const val COLOR_BORDER = "#FFDDDDDD"
        private const val COLOR_REJECT = "#FFFD5353"
        private const val COLOR_REJECT_BG = "#FFFFECEC"
        private const val COLOR_NORMAL_TITLE = "#FF333333"
        private const val COLOR_NORMAL_BG = "#FFFFFFFF"

        @JvmStatic
        fun isRiskRejected(riskAudit: String?): Boolean =
            riskAudit == "1" || riskAudit == "2" || riskAudit == "3"

        @JvmStatic
        fun isAuditPassed(riskAudit: String?): Boolean = riskAudit == "5"
    }
}
