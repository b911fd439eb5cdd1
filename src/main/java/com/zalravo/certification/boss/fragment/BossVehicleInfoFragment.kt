/*
 * Edits the plate and classification part of a vehicle certification form and writes it into a
 * request map. initData copies mStates into three yes/no toggles and the plate color and number
 * views, then wires their clicks. Plate color comes from a dictionary query on BossVehicleModel
 * that onQueryDictSuccess turns into a picker. The plate number is typed through a two-board
 * PlateNumberDialog, and a complete plate triggers vehicleExist, whose outcome lands in
 * OnExistSuccess or OnExistError. putParams validates and serializes everything, and
 * onSelectLinstener hears the three toggle states whenever they change.
 */
package com.zalravo.certification.boss.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certification.boss.BossVehicleNoPassActivity
import com.zalravo.certification.boss.BossVehicleRistActivity
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV4
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

class BossVehicleInfoFragment : BaseBossVehicleFragment<BossVehicleModel>() {

    /**
     * Holds the emission-standard picker; a new instance replaces it on every click of
     * car_emission.
     */
    private var optionPickView2: OptionsPickerView<String>? = null
    override fun getLayout() = R.layout.boss_vehicle_new_fragment_top

    /**
     * These lazy lookups read mRoot, so they must not be touched before the layout has been
     * inflated.
     */
    private val inputVehicleType by lazy {
        mRoot.findViewById<InputViewCheckV2>(R.id.inputVehicleType)
    }

    private val inputVehicleTemporary by lazy {
        mRoot.findViewById<InputViewCheckV2>(R.id.inputVehicleTemporary)
    }

    private val inputVehicleWeight by lazy {
        mRoot.findViewById<InputViewCheckV2>(R.id.inputVehicleWeight)
    }

    private  val tvSelectPlateColor by lazy {
        mRoot.findViewById<TextView>(R.id.tvSelectPlateColor)
    }

    internal  val tvSelectPlate by lazy {
        mRoot.findViewById<TextView>(R.id.tvSelectPlate)
    }

    /**
     * Shows the message from a failed existence check; success, a deleted character or cancelling
     * the edit dialog hides it again.
     */
    internal  val tvRepeat by lazy {
        mRoot.findViewById<TextView>(R.id.tvRepeat)
    }
    private val car_emission by lazy {
        mRoot.findViewById<InputViewClick>(R.id.car_emission)
    }

    /**
     * Receives (vehicle type check == 1, temporary check == 1, weight check == 1); it is called
     * after any toggle click, at the end of initData and when OCR flips the weight toggle.
     */
    var onSelectLinstener: OnSelectLinstener? = null

    /**
     * Only initData reads these settings, so a new value must be assigned before initData runs to
     * have any effect.
     */
    var mStates:VehicleInfoState=VehicleInfoState()

    override fun initData(view: View) {

        // Check value 1 on the vehicle type shows the weight toggle and hides the temporary one;
        // any other value does the reverse, matching the branch putParams takes.
        inputVehicleType.setListener(object : InputViewCheckV2.Listener(){
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {

                if(check==1){
                    ViewUtil.setVisible(inputVehicleWeight,true)
                    ViewUtil.setVisible(inputVehicleTemporary,false)
                }else{
                    ViewUtil.setVisible(inputVehicleWeight,false)
                    ViewUtil.setVisible(inputVehicleTemporary,true)
                }

                // The clicked control reports its new state through check, while the other two are
                // read from their views.
                onSelectLinstener?.onItem(check==1,inputVehicleTemporary.check==1,inputVehicleWeight.check==1)
                return true
            }

        })

        inputVehicleTemporary.setListener(object : InputViewCheckV2.Listener(){
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                onSelectLinstener?.onItem(inputVehicleType.check==1,check==1,inputVehicleWeight.check==1)
                return true
            }

        })

        tvSelectPlateColor.setOnClickListener {
            // The picker is only built once the dictionary response reaches onQueryDictSuccess, so
            // nothing opens if the request fails.
            getViewModel(BossVehicleModel::class.java).queryDict(ReqQueryDictConfigV3("PLATE_COLOR"))
        }
        UtilRxView.clicks(tvSelectPlate,500){
            selectPlateNumber()
        }
        UtilRxView.clicks(car_emission,500){
            // Labels here must match the when in putParams character for character, or the
            // emission code sent becomes null.
            val data = java.util.ArrayList<String>()
            data.add("国Ⅵ(国六)")
            data.add("国Ⅴ(国五)")
            data.add("国Ⅳ(国四)")
            data.add("国Ⅲ(国三)")
            data.add("国Ⅱ(国二)")
            data.add("国Ⅰ(国一)")
            initOptionView1(data)?.let {
                optionPickView2 = it
                optionPickView2!!.show()
            }
        }

        inputVehicleWeight.setListener(object :InputViewCheckV2.Listener(){
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                onSelectLinstener?.onItem(inputVehicleType.check==1,inputVehicleTemporary.check==1,check==1)
                return true
            }

        })

        // vehicleFlag true maps to check 2, the value for which putParams sends vehicleFlag "2";
        // temporary and weightThan map true to 1. Each toggle is clickable only when both edit and
        // its own edit flag are set.
        inputVehicleType.check=if(mStates.vehicleFlag) 2 else 1
        inputVehicleType.setCanClick(mStates.edit&&mStates.editVehicleFlag)

        inputVehicleTemporary.check=if(mStates.temporary) 1 else 2
        inputVehicleTemporary.setCanClick(mStates.edit&&mStates.editTemporary)

        inputVehicleWeight.check=if(mStates.weightThan) 1 else 2
        inputVehicleWeight.setCanClick(mStates.edit&&mStates.editWeightThan)

        // Same visibility rule as the vehicle type listener: check 2 (vehicleFlag true) shows the
        // temporary toggle instead of the weight toggle.
        if(mStates.vehicleFlag){
            ViewUtil.setVisible(inputVehicleWeight,false)
            ViewUtil.setVisible(inputVehicleTemporary,true)
        }else{
            ViewUtil.setVisible(inputVehicleWeight,true)
            ViewUtil.setVisible(inputVehicleTemporary,false)
        }

        ViewUtil.setVisible(car_emission,mStates.emissionShow)

        tvSelectPlateColor.text=mStates.plateColor
        tvSelectPlateColor.isEnabled= mStates.edit&&mStates.editCarColor
        // A disabled field has its compound drawables stripped, so it shows no pick indicator.
        if (!tvSelectPlateColor.isEnabled){
            tvSelectPlateColor.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }

        tvSelectPlate.text=mStates.plateNumber
        tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
        tvSelectPlate.isEnabled= mStates.edit&&mStates.editPlateNumber
        if (!tvSelectPlate.isEnabled){
            tvSelectPlate.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }

        // Reports the starting toggle states once, so the listener is in step before any click.
        onSelectLinstener?.onItem(inputVehicleType.check==1,inputVehicleTemporary.check==1,inputVehicleWeight.check==1)
    }

    /**
     * The chosen row index options1 indexes straight into data, so the picker rows and data must
     * stay the same list; the picker opens on position 0.
     */
    private fun initOptionView1(data: List<String>): OptionsPickerView<String>? {
        val optionsPickerView: OptionsPickerView<String> =
            OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    car_emission.setContent(data[options1] ?: "")
                })
                .setTitleText("请选择")
                .setContentTextSize(20) //设置滚轮文字大小
                .setDividerColor(Color.GRAY) //设置分割线的颜色
                .setSelectOptions(0, 1) //设置选择的值
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build()
        optionsPickerView.setPicker(data)
        return optionsPickerView
    }

    /**
     * Only non-null data with licenseType "1" is used: it fills the plate number and, when the
     * vehicle type check is 1, aligns the weight toggle with a 4.5 threshold. Example: totalWeight
     * "3.2" with check 1 switches to 2; "6" with check 2 switches to 1; exactly 4.5 changes
     * nothing.
     */
    fun ocrSuccess(data:CheckVehicleOcr?,licenseType:String){
        if (data!=null)
            if(licenseType=="1"){
                data.run {
                    tvSelectPlate.setText(data.plateNumber)
                    tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                    if(inputVehicleType.check==1){
                        // An unparsable weight counts as 0.0, which pushes a check of 1 down to 2.
                        var weight=data.totalWeight.toDoubleOrNull()?:0.0
                        when(inputVehicleWeight.check){
                            1->{
                                if(weight<4.5){
                                    inputVehicleWeight.check=2
                                    onSelectLinstener?.onItem(inputVehicleType.check==1,inputVehicleTemporary.check==1,inputVehicleWeight.check==1)
                                }
                            }

                            2->{
                                if(weight>4.5){
                                    inputVehicleWeight.check=1
                                    onSelectLinstener?.onItem(inputVehicleType.check==1,inputVehicleTemporary.check==1,inputVehicleWeight.check==1)
                                }
                            }
                        }
                    }
                }
            }
    }
    /**
     * A plate color must be chosen first, because the color text decides the plate length and the
     * dialog layout. The dialog shows province characters (list[0]) first and then letters
     * (list[1]), and each pick is appended to carNumStr.
     */
    fun selectPlateNumber() {
        val plateNumber1 = tvSelectPlateColor.text.toString()
        if (TextUtils.isEmpty(plateNumber1)) {
            showToast("请选择车牌颜色！")
            return
        }
        //黄牌=7  绿牌=8
        val plateLength = if (plateNumber1.contains("绿牌")) 8 else 7
        // Both dialog callbacks capture this string, so it is the single running value of the
        // plate being typed; choosing a province restarts it.
        var carNumStr:String =""
        // With no attached activity the dialog is never shown.
        activity?.run {
            val list = ArrayList<PlateNumberDialog.Build<*>>()
            val palteProvinceData =
                PlateNumberDialog.Build.getPalteProvinceData<String>()
            val palteLetterData = PlateNumberDialog.Build.getPalteLetterData<String>()
            list.add(palteProvinceData)
            list.add(palteLetterData)

            PlateNumberDialog(this, plateLength == 8)
                .setData(list).setISelect(object :
                    PlateNumberDialog.ISelect<String> {
                    override fun onItemSelect(
                        dialog: PlateNumberDialog?,
                        build: PlateNumberDialog.Build<String>,
                        v: View,
                        t: String,
                        position: Int
                    ) {
                        // Empty picks are ignored and leave the plate unchanged.
                        if (TextUtils.isEmpty(t)) return
                        // 绿牌的情况
                        if (plateLength == 8) {
                            // Green plate: the province starts the string and switches to the
                            // letter board; the second character still goes to title 1, and later
                            // ones go to title 2 from index 2. Example: province plus "A" shows
                            // title 1 as both characters, and six more letters reach length 8.
                            if (build === list[0]) {
                                carNumStr = t
                                dialog?.changeData(list[1])
                                dialog?.setShowTitleText1(carNumStr)
                            } else {
                                if (carNumStr.length == 1) {
                                    carNumStr += t
                                    dialog?.setShowTitleText1(carNumStr)
                                } else {
                                    carNumStr += t
                                    dialog?.setShowTitleText2(
                                        carNumStr.substring(2)
                                    )
                                    tvSelectPlate.setText(carNumStr)
                                    tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                                    // The existence check and dismissal happen only at exactly the
                                    // plate length, so a partial plate is never checked.
                                    if (carNumStr.length == plateLength) {
                                        //车牌校验
                                        getViewModel()?.vehicleExist(
                                            tvSelectPlate.getText().toString()
                                                .trim()
                                        )
                                        dialog?.dismiss()
                                    }
                                }
                            }
                        } else {
                            // Other plates show the whole string in one title, and the seventh
                            // character triggers the check and closes the dialog.
                            if (build === list[0]) {
                                carNumStr = t
                                dialog?.changeData(list[1])
                            } else {
                                carNumStr += t
                            }
                            val length = carNumStr.length
                            tvSelectPlate.setText(carNumStr)
                            tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                            dialog?.setShowTitleText(carNumStr)
                            if (length == plateLength) {
                                //车牌校验
                                getViewModel()?.vehicleExist(
                                    tvSelectPlate.getText().toString()
                                        .trim()
                                )
                                dialog?.dismiss()
                            }
                        }
                    }

                    // Deletion removes the last character, hides tvRepeat because the plate
                    // changed, and returns to the province board once the string is empty;
                    // deleting from an empty string just shows the province board.
                    override fun onDelte(
                        dialog: PlateNumberDialog,
                        build: PlateNumberDialog.Build<String>?
                    ) {
                        if (TextUtils.isEmpty(carNumStr)) {
                            dialog.changeData(list[0])
                            dialog.showToast("")
                            return
                        }
                        val length = carNumStr.length
                        if (plateLength == 8) {
                            // With more than two characters, the titles are split around the first
                            // two. Example: "ABCDE" shows title 1 "AB" and title 2 "CD", and
                            // carNumStr becomes "ABCD".
                            if (length > 2) {
                                val s1 = carNumStr.substring(0, 2)
                                dialog.setShowTitleText1(s1)
                                val s2 = carNumStr.substring(2,carNumStr.length - 1)
                                dialog.setShowTitleText2(s2)
                                carNumStr = carNumStr.substring(0,carNumStr.length - 1)
                            } else {
                                carNumStr = carNumStr.substring(0,carNumStr.length - 1)
                                dialog.setShowTitleText1(carNumStr)
                            }
                            tvSelectPlate.setText(carNumStr)
                            ViewUtil.setVisible(
                                tvRepeat,
                                false
                            )
                            // After deleting the province character, the letter board is replaced
                            // so the next pick starts a new plate.
                            if (TextUtils.isEmpty(carNumStr)) {
                                dialog.changeData(list[0])
                                dialog.showToast("")
                            }
                        } else {
                            // Single-title layout: trim one character and show the rest, as in the
                            // green case without the split.
                            carNumStr = carNumStr.substring(0,carNumStr.length - 1)
                            tvSelectPlate.setText(carNumStr)
                            ViewUtil.setVisible(
                                tvRepeat,
                                false
                            )
                            dialog.setShowTitleText(carNumStr)
                            if (TextUtils.isEmpty(carNumStr)) {
                                dialog.changeData(list[0])
                                dialog.showToast("")
                            }
                        }
                    }
                }).show()
        }
    }

    /**
     * Called when the plate existence check passes; clears any earlier duplicate message.
     */
    @LiveDataMatch
    fun OnExistSuccess() {
        ViewUtil.setVisible(tvRepeat, false)
    }

    /**
     * The server message stays visible under the plate for every error code.
     */
    @LiveDataMatch
    fun OnExistError(result: BaseRsp<VehicleExistRsp>) {
        tvRepeat.setText(result.msg)
        ViewUtil.setVisible(tvRepeat, true)
        // Only this one response code opens the choice dialog. "返回" clears the plate and message,
        // and "去编辑" asks CarOwnerVehicleModel for the existing vehicle's details, which come back
        // through onVehicleDetail.
        if (TextUtils.equals("MV2111191", result.code)) {
            var builder = DialogBuilder()
            builder.setMessage(result.msg)
            builder.setCancelTextListener("返回") { di, _ ->
                di.dismiss()
                tvSelectPlate.setText("")
                ViewUtil.setVisible(
                    tvRepeat,
                    false
                )
            }
            builder.setOKTextListener("去编辑") { di, _ ->
                di.dismiss()
                val viewModel =
                    getViewModel(CarOwnerVehicleModel::class.java)
                viewModel.queryVehicleDetail(result.data?.data)
            }
            showDialog(builder)

        }
    }

    /**
     * Routes to an edit screen by review state: examineNewType "5" is checked first and opens
     * BossVehicleNoPassActivity. Otherwise examineType "2" opens the same screen, and examineType
     * "5" opens BossVehicleRistActivity.
     */
    @LiveDataMatch
    fun onVehicleDetail(data: BaseRsp<VehicleDetailsBean>) {
        val vehicleId = data.data?.vehicleId
        val examineType = data.data?.examineType
        val examineNewType = data.data?.examineNewType
        if (TextUtils.equals(examineNewType,"5")) {
            if (context != null) {
                BossVehicleNoPassActivity.start(
                    requireActivity(),
                    vehicleId.toString()
                )
            }
        }else  if (TextUtils.equals(examineType, "2")) {
            context?.let {
                BossVehicleNoPassActivity.start(
                    it,
                    vehicleId ?: ""
                )
            }
        } else if (TextUtils.equals(examineType, "5")) {
            context?.let {
                BossVehicleRistActivity.start(
                    it,
                    vehicleId ?: ""
                )
            }
        }
        // This event is posted on every response, even when no screen was opened.
        RxBusEventManager.postEvent("onVehicleExistError")
    }

    /**
     * Turns the dictionary records into plate color choices. A null record value becomes an empty
     * row, and null records give an empty picker.
     */
    @LiveDataMatch(tag = "查询准驾车型")
    fun onQueryDictSuccess(data: RspQueryDictConfigV3) {
        val records: List<RspQueryDictConfigV4>? = data.records
        val data1 = java.util.ArrayList<String>()
        if (records != null) {
            for (lineRecord in records) {
                data1.add(lineRecord.value ?: "")
            }
        }
        val optionsPickerView: OptionsPickerView<String> =
            OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    val record = records?.get(options1)
                    tvSelectPlateColor.setText(record?.value ?: "")
                    // Restores the normal background, which may have been set to the error style
                    // by putParams.
                    tvSelectPlateColor.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                })
                .setTitleText("请选择")
                .setContentTextSize(20) //设置滚轮文字大小
                .setDividerColor(Color.GRAY) //设置分割线的颜色
                .setSelectOptions(0, 1) //设置选择的值
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build()
        optionsPickerView.setPicker(data1)
        optionsPickerView.show()
    }

    /**
     * The third flag reports the weight toggle.
     */
    interface OnSelectLinstener{
        fun onItem(vehicleType:Boolean,temporary:Boolean,overload:Boolean)
    }

    /**
     * Returns false, with a toast and error-styled backgrounds, when the plate color or number is
     * blank; the case where both are blank marks both fields. Otherwise it fills params and
     * returns true.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        val plateNumber = tvSelectPlate.text.toString()
        if (tvSelectPlateColor?.text.toString().trim()?.isEmpty()!! && tvSelectPlate?.text.toString().trim().isEmpty()) {
            tvSelectPlateColor.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            tvSelectPlate.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return false
        } else if (tvSelectPlateColor.text.toString().trim().isEmpty()) {
            tvSelectPlateColor.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请选择车牌颜色!")
            return false
        } else if (tvSelectPlate.getText().toString().trim().isEmpty()) {
            tvSelectPlate.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return false
        }
        // Maps the emission label back to codes "1" to "6"; a blank or unknown label gives null,
        // and null.toString() stores the text "null".
        val s = car_emission.content.trim()
        val emission = if (!TextUtils.isEmpty(s)) {
            when (s) {
                "国Ⅰ(国一)" -> "1"
                "国Ⅱ(国二)" -> "2"
                "国Ⅲ(国三)" -> "3"
                "国Ⅳ(国四)" -> "4"
                "国Ⅴ(国五)" -> "5"
                "国Ⅵ(国六)" -> "6"
                else -> null
            }
        } else null
        params["emissionStandard"] = emission.toString()
        params["plateNumber"] = plateNumber //车牌号
        var plateColor = tvSelectPlateColor.text.toString()
        params["plateNumberColor"] = plateColor

        // newEnergyType uses the same test as selectPlateNumber: any color text containing "绿牌"
        // counts as new energy.
        params["newEnergyType"] = if (plateColor.contains("绿牌")) "1" else "0" //绿牌

        // Only one of backup2 (weight toggle) and backup1 (temporary toggle) is written, depending
        // on the vehicle type, which mirrors which toggle is visible.
        if(inputVehicleType.check==1){
            params["vehicleFlag"] = "1"

            if(inputVehicleWeight.check==1){
                params["backup2"] = "1"
            }else{
                params["backup2"] = "0"
            }

        }else{
            params["vehicleFlag"] = "2"

            if(inputVehicleTemporary.check==1){
                params["backup1"] = "1"
            }else{
                params["backup1"] = "0"
            }
        }
        return true
    }
}
