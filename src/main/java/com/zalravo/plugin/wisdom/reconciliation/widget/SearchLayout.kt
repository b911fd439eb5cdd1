/*
 * Builds a search bar that inflates view_search into itself, lets the user pick one of two search
 * types from a drop-down panel, and reports the typed text to a SearchListener. Clicks on the type
 * row, the two panel rows and the search button all go through onClick, while the keyboard's
 * search action goes through the editor listener; the two paths call different listener methods,
 * and only the keyboard path passes the type. isChooseIng drives the panel, the arrow rotation and
 * a dimming mask added to the activity's content view, and isChooseType drives the labels, check
 * marks and hint through refreshTypeUI.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalravo.plugin.wisdom.R

class SearchLayout : FrameLayout, View.OnClickListener {

    /**
     * The keyboard path receives the current type code as well as the trimmed text; onSearch,
     * fired by the button, receives the text only.
     */
    interface SearchListener {
        fun onKeyBoardSearch(searchType: String, content: String)
        fun onSearch(content: String)
    }

    companion object {
        const val SEARCH_TYPE_PLATE = "1"
        const val SEARCH_TYPE_ORDER = "2"
    }

    /**
     * Null until setListener is called; until then both search paths do nothing beyond hiding the
     * keyboard.
     */
    private var listener: SearchListener? = null
    /**
     * True while the type panel is open; togglePanel flips it and selectType forces it back to
     * false.
     */
    private var isChooseIng = false
    /**
     * Holds SEARCH_TYPE_PLATE or SEARCH_TYPE_ORDER; setSearchType refuses any other value.
     */
    private var isChooseType = SEARCH_TYPE_PLATE
    /**
     * Created on the first showMask and reused afterwards; it is attached to the activity content
     * only while the panel is open.
     */
    private var maskView: View? = null

    private lateinit var llChooseType: LinearLayout
    private lateinit var tvChooseType: TextView
    private lateinit var ivChooseArrow: ImageView
    private lateinit var etContent: EditText
    private lateinit var tvSearch: TextView

    private lateinit var llChoosePanel: LinearLayout
    private lateinit var llPlateNumber: LinearLayout
    private lateinit var tvPlateNumber: TextView
    private lateinit var ivPlateNumberCheck: ImageView
    private lateinit var llOrderNumber: LinearLayout
    private lateinit var tvOrderNumber: TextView
    private lateinit var ivOrderNumberCheck: ImageView

    /**
     * init must run first because refreshTypeUI and initAttrs read the lateinit views it assigns,
     * and touching them earlier throws.
     */
    constructor(context: Context) : super(context) { init(); refreshTypeUI() }

    /**
     * refreshTypeUI runs after initAttrs, so the type-based hint it sets replaces any search_hint
     * given in attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(); initAttrs(attrs); refreshTypeUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(); initAttrs(attrs); refreshTypeUI()
    }

    private fun init() {
        inflate(context, R.layout.view_search, this)
        llChooseType = findViewById(R.id.llChooseType)
        tvChooseType = findViewById(R.id.tvChooseType)
        ivChooseArrow = findViewById(R.id.ivChooseArrow)
        etContent = findViewById(R.id.etContent)
        tvSearch = findViewById(R.id.tvSearch)

        llChoosePanel = findViewById(R.id.llChoosePanel)
        llPlateNumber = findViewById(R.id.llPlateNumber)
        tvPlateNumber = findViewById(R.id.tvPlateNumber)
        ivPlateNumberCheck = findViewById(R.id.ivPlateNumberCheck)
        llOrderNumber = findViewById(R.id.llOrderNumber)
        tvOrderNumber = findViewById(R.id.tvOrderNumber)
        ivOrderNumberCheck = findViewById(R.id.ivOrderNumberCheck)

        llChooseType.setOnClickListener(this)
        llPlateNumber.setOnClickListener(this)
        llOrderNumber.setOnClickListener(this)
        tvSearch.setOnClickListener(this)

        // Returns true only for IME_ACTION_SEARCH, so the editor treats that action as handled and
        // lets other actions fall through to default handling.
        etContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onKeyBoardSearch()
                    return true
                }
                return false
            }
        })
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typed = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchLayout, 0, 0)
            val hint = typed.getString(R.styleable.SearchLayout_search_hint)
            val btnText = typed.getString(R.styleable.SearchLayout_search_button_text)
            // 0 is the fallback when the attribute is absent, so a color value of 0 leaves the
            // existing text color in place.
            val btnColor = typed.getColor(R.styleable.SearchLayout_search_button_text_color, 0)
            if (btnColor != 0) tvSearch.setTextColor(btnColor)
            if (hint != null) etContent.hint = hint
            if (btnText != null) tvSearch.text = btnText
            // Recycling hands the TypedArray back for reuse, so it must come after every read from
            // it.
            typed.recycle()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llChooseType -> togglePanel()
            R.id.llPlateNumber -> selectType(SEARCH_TYPE_PLATE)
            R.id.llOrderNumber -> selectType(SEARCH_TYPE_ORDER)
            R.id.tvSearch -> onSearch()
        }
    }

    /**
     * Opening rotates the arrow from 0 to 180 degrees and dims the content below the bar; closing
     * reverses both.
     */
    private fun togglePanel() {
        isChooseIng = !isChooseIng
        if (isChooseIng) {
            llChoosePanel.visibility = View.VISIBLE
            animateArrow(0f, 180f)
            showMask()
        } else {
            llChoosePanel.visibility = View.GONE
            animateArrow(180f, 0f)
            hideMask()
        }
    }

    /**
     * Picking a row always closes the panel and clears the input, even when the same type is
     * picked again.
     */
    private fun selectType(type: String) {
        isChooseType = type
        isChooseIng = false
        llChoosePanel.visibility = GONE
        // Starts from the arrow's current rotation rather than 180, so closing during an
        // unfinished opening animation does not jump.
        animateArrowToDown()
        hideMask()
        refreshTypeUI()
        etContent.text?.clear()
    }

    private fun refreshTypeUI() {
        val isPlate = isChooseType == SEARCH_TYPE_PLATE
        tvChooseType.text = if (isPlate) "车牌号" else "运单号"
        tvPlateNumber.setTextColor(ContextCompat.getColor(context, if (isPlate) R.color.color_5086fc else R.color.color_333333))
        tvOrderNumber.setTextColor(ContextCompat.getColor(context, if (isPlate) R.color.color_333333 else R.color.color_5086fc))
        ivPlateNumberCheck.visibility = if (isPlate) View.VISIBLE else View.GONE
        ivOrderNumberCheck.visibility = if (isPlate) View.GONE else View.VISIBLE
        etContent.hint = if (isPlate) "请输入车牌号" else "请输入运单号查询"
    }

    /**
     * Each call starts a new 200 ms animator that writes the interpolated angle into the arrow's
     * rotation on every frame.
     */
    private fun animateArrow(from: Float, to: Float) {
        var anim = ValueAnimator.ofFloat(from, to)
        anim.addUpdateListener { ivChooseArrow.rotation = it.animatedValue as Float }
        anim.duration = 200
        anim.start()
    }

    private fun animateArrowToDown() = animateArrow(ivChooseArrow.rotation, 0f)

    private fun onSearch() {
        hideKeyboard()
        listener?.onSearch(etContent.text.toString().trim())
    }

    private fun onKeyBoardSearch() {
        hideKeyboard()
        listener?.onKeyBoardSearch(isChooseType, etContent.text.toString().trim())
    }

    private fun showMask() {
        if (maskView == null) {
            maskView = View(context).apply {
                setBackgroundColor(Color.parseColor("#80000000"))
                // Tapping the mask closes the panel the same way a second tap on the type row
                // does.
                setOnClickListener { if (isChooseIng) togglePanel() }
            }
        }
        // When the context is not itself an Activity, no mask is added, though the panel still
        // opens.
        val activity = context as? Activity ?: return
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Skips adding when the mask is already attached, because a view can have only one parent.
        if (maskView?.parent == null) {
            root.addView(maskView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Place the mask just below this search bar
        post {
            val loc = IntArray(2)
            getLocationInWindow(loc)
            val rootLoc = IntArray(2)
            root.getLocationInWindow(rootLoc)
            // Posting waits for layout, so height and positions are measured. The offset is this
            // bar's bottom relative to the content root: bar top 200, height 120 and root top 80
            // give translationY 240.
            maskView?.translationY = (loc[1] + height - rootLoc[1]).toFloat()
        }
    }

    private fun hideMask() {
        maskView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /**
     * Removing the mask here keeps it from staying on the activity's content view after this bar
     * leaves the window.
     */
    override fun onDetachedFromWindow() { super.onDetachedFromWindow(); hideMask() }

    private fun hideKeyboard() {
        // HIDE_NOT_ALWAYS skips hiding when the keyboard was shown with SHOW_FORCED.
        val imm = etContent.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun setListener(listener: SearchListener) { this.listener = listener }
    fun getEditText(): EditText = etContent
    fun getSearchType(): String = isChooseType
    /**
     * Unlike selectType, this only updates labels, check marks and hint: the panel, mask and typed
     * text stay as they are, and other values are silently ignored.
     */
    fun setSearchType(type: String) {
        if (type == SEARCH_TYPE_PLATE || type == SEARCH_TYPE_ORDER) {
            isChooseType = type
            refreshTypeUI()
        }
    }
}
