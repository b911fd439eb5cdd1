/*
 * Shows a form for a vehicle violation query and, on submit, saves the entered values and opens
 * DriverPeccancyResultActivity with them. The plate number is assembled in carNumStr through a
 * PlateNumberDialog that offers a province list first and then a letter list. bindView wires the
 * listeners, restricts the two code fields to letters and digits, and keeps the commit button
 * enabled only while both fields have text. initData refills the form from the JSON cached by the
 * last successful submit. onSingleClick runs check() before it builds the RViolationUI, caches it
 * and starts the result screen.
 */
package com.zalravo.plugin.driver.peccancy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.AppCacheManager
import com.zalravo.certificate.widget.CertificateView
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.NormalInfoDialog
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.peccancy.model.DriverPeccancyQueryModel
import com.zalravo.plugin.driver.peccancy.model.RViolationUI
import io.reactivex.Observable

/**
 * 车辆违章查询
 */
class DriverPeccancyQueryActivity : BaseActivity<DriverPeccancyQueryModel>() {

    /**
     * The cache key below is shared by initData, which reads the last query, and onSingleClick,
     * which writes it.
     */
    companion object {

        /**
         * Key under which the last submitted RViolationUI is stored as JSON.
         */
        private const val SP_DRIVER_SEARCH_DRIVER_PECCANCY = "sp_driver_search_driver_peccancy"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DriverPeccancyQueryActivity::class.java))
        }
    }

    /**
     * Each view is looked up on first access, so none of these may be touched before the layout
     * from getLayout is in place.
     */
    private val checkType by lazy {
        findViewById<InputViewCheckV2>(R.id.check_type)
    }

    private val chooseCarNum by lazy {
        findViewById<InputViewClick>(R.id.choose_car_num)
    }

    private val inputFrameNum by lazy {
        findViewById<InputViewEdit>(R.id.input_frame_number)
    }

    private val inputEngineNum by lazy {
        findViewById<InputViewEdit>(R.id.input_engine_number)
    }

    private val btnCommit by lazy {
        findViewById<TextView>(R.id.btn_commit)
    }

    /**
     * Plate text built up by the dialog callbacks. initData fills the plate view but leaves this
     * empty.
     */
    private var carNumStr = ""

    private val checkViewListener = object : InputViewCheckV2.Listener() {
        override fun onClickTitleRight(customViewId: Int, baseInputView: InputViewCheckV2) {
            super.onClickTitleRight(customViewId, baseInputView)
            NormalInfoDialog()
                .setTitle("车牌类型")
                .setContentView(R.layout.driver_peccancy_dialog_content_car_info)
                .show(this@DriverPeccancyQueryActivity)
        }

        // Returning true accepts every check change without extra handling.
        override fun onClickCheck(
            customViewId: Int,
            baseInputView: InputViewCheckV2,
            check: Int,
            radioStr: String
        ): Boolean {
            return true
        }
    }

    private val chooseViewListener = object : InputViewClick.Listener() {
        override fun onClick(customViewId: Int, baseInputView: InputViewClick, carNum: String) {
            // The list order matters: index 0 holds the province data and index 1 the letter data,
            // and onItemSelect tells them apart by identity.
            val builds = ArrayList<PlateNumberDialog.Build<String>>()
            val build: PlateNumberDialog.Build<String> =
                PlateNumberDialog.Build.getPalteProvinceData()
            builds.add(build)
            val build1 = PlateNumberDialog.Build.getPalteLetterData<String>()
            builds.add(build1)
            PlateNumberDialog(this@DriverPeccancyQueryActivity, false)
                .setData(builds).setISelect(object : PlateNumberDialog.ISelect<String> {

                    override fun onItemSelect(
                        dialog: PlateNumberDialog,
                        build: PlateNumberDialog.Build<String>,
                        v: View,
                        t: String,
                        position: Int
                    ) {
                        // Example: picking "A" from the province list sets carNumStr to "A" and
                        // switches to letters. Picking "B" appends it to give "AB", so length 2
                        // sends "AB" to the view model. The seventh character closes the dialog.
                        if (build === builds[0]) {
                            carNumStr = t
                            dialog.changeData(builds[1])
                        } else {
                            // A pick from the letter list appends to what is there, so the plate
                            // grows one character per pick.
                            carNumStr += t
                        }
                        val length: Int = carNumStr.length
                        chooseCarNum.setContent(carNumStr)
                        dialog.setShowTitleText(carNumStr)
                        if (length == 2) {
                           viewModel?.handIsSupportLookBigCar(carNumStr.substring(0,2))
                        } else if (length == 7) {
                            dialog.dismiss()
                        }
                    }

                    override fun onDelte(
                        dialog: PlateNumberDialog,
                        pcPosition: PlateNumberDialog.Build<String>
                    ) {
                        // Delete removes only the last character and does nothing on an already
                        // empty plate.
                        if (!TextUtils.isEmpty(carNumStr)) {
                            carNumStr = carNumStr.substring(0, carNumStr.length - 1)
                        }
                        // Once the plate is empty the dialog returns to the province list, so the
                        // next pick starts a new plate.
                        if (TextUtils.isEmpty(carNumStr)) {
                            dialog.changeData(builds[0])
                            dialog.showToast("")
                        }
                        chooseCarNum.setContent(carNumStr)
                        dialog.setShowTitleText(carNumStr)
                    }
                })
                .show()
        }
    }

    private val inputFrameNumListener = object : InputViewEdit.Listener() {
        override fun onClickTitleRight(customViewId: Int, baseInputView: InputViewEdit) {
            super.onClickTitleRight(customViewId, baseInputView)
            NormalInfoDialog()
                .setTitle("车架号位置")
                .setContentView(
                    CertificateView(this@DriverPeccancyQueryActivity)
                        .setImageResourceId(R.drawable.driver_peccancy_query_frame)
                        .hideErrorSample()
                )
                .show(this@DriverPeccancyQueryActivity)
        }

        override fun onTextChanged(customViewId: Int, baseInputView: InputViewEdit, text: String) {

        }
    }

    private val inputEngineNumListener = object : InputViewEdit.Listener() {
        override fun onClickTitleRight(customViewId: Int, baseInputView: InputViewEdit) {
            super.onClickTitleRight(customViewId, baseInputView)
            NormalInfoDialog()
                .setTitle("发动机号位置")
                .setContentView(
                    CertificateView(this@DriverPeccancyQueryActivity)
                        .setImageResourceId(R.drawable.driver_peccancy_query_frame)
                        .hideErrorSample()
                )
                .show(this@DriverPeccancyQueryActivity)
        }

        override fun onTextChanged(customViewId: Int, baseInputView: InputViewEdit, text: String) {

        }
    }

    override fun getLayout(): Int {
        return R.layout.driver_peccancy_query_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        checkType.setListener(checkViewListener)
        chooseCarNum.setListener(chooseViewListener)
        inputFrameNum.setListener(inputFrameNumListener)
        inputEngineNum.setListener(inputEngineNumListener)
        // Only the characters in this string can be typed, which limits both fields to ASCII
        // letters and digits.
        inputFrameNum.getEditText().keyListener =
            DigitsKeyListener.getInstance("0123456789abcdefghijgklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
        inputEngineNum.getEditText().keyListener =
            DigitsKeyListener.getInstance("0123456789abcdefghijgklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
        initBtn()
    }


    override fun initData() {
        // Restores the last submitted query so the form opens prefilled. Nothing is restored when
        // the cache is missing, empty or fails to parse.
        val cache = AppCacheManager.getCache(
            SP_DRIVER_SEARCH_DRIVER_PECCANCY, String::class.java
        )
        if (!cache.isNullOrEmpty()) {
            JsonUtil.toJsonObject(cache, RViolationUI::class.java)?.apply {
                // "01" selects check 1 and "02" selects check 2. Any other value leaves the check
                // as it is.
                when (lstype) {
                    "01" -> {
                        checkType.setCheck(1)
                    }
                    "02" -> {
                        checkType.setCheck(2)
                    }
                }
                chooseCarNum.setContent(palte)
                inputFrameNum.setContent(carCode)
                inputEngineNum.setContent(carEngineCode)
            }
        }
    }

    override fun onSingleClick(v: View) {
        if (v.id == R.id.btn_commit) {
            if (check()) {
                val violationUI = RViolationUI().apply {
                    // Only check 1 maps to "01". Every other check state is saved as "02", the
                    // reverse of the mapping in initData.
                    lstype = if (checkType.getCheck() == 1) {
                        "01"
                    } else {
                        "02"
                    }
                    palte = chooseCarNum.getContent()
                    carCode = inputFrameNum.getContent()
                    carEngineCode = inputEngineNum.getContent()
                }
                // The query is cached before the result screen opens, so the next visit to this
                // screen is prefilled even if the query itself fails.
                AppCacheManager.putCache(SP_DRIVER_SEARCH_DRIVER_PECCANCY, JsonUtil.toJson(violationUI))
                DriverPeccancyResultActivity.start(this, violationUI)
            }
        }
    }

    private fun initBtn() {
        // textChanges emits the current text on subscribe, so combineLatest sets the button state
        // at once. After that it is enabled only while both fields are non-empty.
        val frame = RxTextView.textChanges(inputFrameNum.getEditText())
        val engine = RxTextView.textChanges(inputEngineNum.getEditText())
        putDisposable(Observable.combineLatest(
            frame,
            engine
        ) { t1, t2 ->
            t1.length > 0 && t2.length > 0
        }.subscribe { btnCommit.setEnabled(it) })
        // Click handling for the button is left to bindClickEvent, which leads to onSingleClick.
        bindClickEvent(btnCommit)
    }


    /**
     * Checks run in a fixed order: empty plate, then a plate shorter than 7 characters, then the
     * frame field, then the engine field. The first failure shows its toast and returns false, so
     * only one message appears per submit.
     */
    private fun check(): Boolean {
        if (chooseCarNum.getContent().length == 0) {
            showToast("车牌号不能为空!")
            return false
        } else if (chooseCarNum.getContent().length < 7) {
            showToast("车牌号不完整!")
            return false
        }
        if (inputFrameNum.getContent().length == 0) {
            showToast("发动机不能为空!")
            return false
        }
        if (inputEngineNum.getContent().length == 0) {
            showToast("车架号不能为空!")
            return false
        }
        return true
    }
}
