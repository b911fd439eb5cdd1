/*
 * Collects a vehicle's plate colour, plate number, emission standard and three yes/no toggles,
 * then validates them and writes them into a request map in putParams. mStates supplies the
 * initial values and edit permissions, and initData reads it only once, so it must be filled in
 * before initData runs. Any toggle change goes to onSelectLinstener as three booleans. The plate
 * number is built in a two-stage dialog, first from the province list and then from the letter
 * list. A complete plate is passed to viewModel.vehicleExist, and the OnExist handlers show or
 * hide tvRepeat.
 */
package com.zalravo.certification.cys.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.enterprise.model.EnterPriseVehicleDetailsModelV1
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV4
import com.zalravo.certification.cys.CysVerifyNoPassActivity
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

class CysBaseVehicleInfoFragment : CysBaseVehicleFragment<CysVehicleModel>() {
    /**
     * Read only in initData, so changing it afterwards does not update the views already set up.
     */
    var mStates = VehicleInfoState()
    /**
     * Every view below is looked up lazily from mRoot, so none of them may be touched before the
     * layout is inflated.
     */
    private val inputVehicleChillType by lazy { mRoot.findViewById<InputViewClick>(R.id.inputVehicleChillType) }
    private val inputVehicleType by lazy { mRoot.findViewById<InputViewCheckV2>(R.id.inputVehicleType) }
    private val inputVehicleTemporary by lazy { mRoot.findViewById<InputViewCheckV2>(R.id.inputVehicleTemporary) }
    private val inputVehicleWeight by lazy { mRoot.findViewById<InputViewCheckV2>(R.id.inputVehicleWeight) }
    private val tvSelectPlateColor by lazy { mRoot.findViewById<TextView>(R.id.tvSelectPlateColor) }
    internal val tvSelectPlate by lazy { mRoot.findViewById<TextView>(R.id.tvSelectPlate) }
    internal val tvRepeat by lazy { mRoot.findViewById<TextView>(R.id.tvRepeat) }
    private val car_emission by lazy { mRoot.findViewById<InputViewClick>(R.id.car_emission) }

    private var optionPickView2: OptionsPickerView<String>? = null

    override fun getLayout(): Int = R.layout.cys_vehicle_new_fragment_top

    override fun initData(view: View) {
        // This only shows a yes/no label; nothing in the fragment ever writes it back into the
        // params.
        inputVehicleChillType.setContent(if (mStates.vehicleChill) "是" else "否")
        inputVehicleType.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                // Check 1 shows the weight toggle and hides the temporary one. Any other value
                // does the reverse, but a refrigerated truck keeps the temporary toggle hidden.
                // This matches the visibility rules applied at the end of initData.
                if (check == 1) {
                    inputVehicleWeight.visibility = View.VISIBLE
                    inputVehicleTemporary.visibility = View.GONE
                } else {
                    inputVehicleWeight.visibility = View.GONE
                    inputVehicleTemporary.visibility = if (mStates.isRefrigeratedTruck) View.GONE else View.VISIBLE
                }
                // Sends the tapped control's new value from the callback, together with the
                // current values of the other two controls.
                onSelectLinstener?.onItem(
                    check == 1,
                    inputVehicleTemporary.check == 1,
                    inputVehicleWeight.check == 1
                )
                return true
            }
        })
        inputVehicleTemporary.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                onSelectLinstener?.onItem(
                    inputVehicleType.check == 1,
                    check == 1,
                    inputVehicleWeight.check == 1
                )
                return true
            }
        })

        // The picker is not opened here; the dictionary result arrives later in
        // onQueryDictSuccess, which builds and shows it.
        tvSelectPlateColor.setOnClickListener {
            getViewModel(CysVehicleModel::class.java)
                .queryDict(ReqQueryDictConfigV3("PLATE_COLOR"))
        }
        tvSelectPlate.setOnClickListener { selectPlateNumber() }

        UtilRxView.clicks(car_emission, 500L) {
            // The labels here must match the when block in putParams exactly, which maps them in
            // order to "6" down to "1".
            val list =  ArrayList<String>().apply {
		add("国Ⅵ(国六)")
            add("国Ⅴ(国五)")
            add("国Ⅳ(国四)")   
            add("国Ⅲ(国三)")
            add("国Ⅱ(国二)")
            add("国Ⅰ(国一)")
		}
            // A new picker is built on every click.
            optionPickView2 = initOptionView1(list)
            optionPickView2?.let { it.show() }
        }

        inputVehicleWeight.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                onSelectLinstener?.onItem(
                    inputVehicleType.check == 1,
                    inputVehicleTemporary.check == 1,
                    check == 1
                )
                return true
            }
        })
        if (mStates.emissionShow)
            car_emission.visibility = View.VISIBLE
        else
            car_emission.visibility = View.GONE
        // The mapping is inverted here: vehicleFlag true gives check 2, while temporary and
        // weightThan true give check 1. Each control is editable only when both edit and its own
        // flag are true.
        inputVehicleType.check = if (mStates.vehicleFlag) 2 else 1
        inputVehicleType.setCanClick(mStates.edit && mStates.editVehicleFlag)
        inputVehicleTemporary.check = if (mStates.temporary) 1 else 2
        inputVehicleTemporary.setCanClick(mStates.edit && mStates.editTemporary)
        inputVehicleWeight.check = if (mStates.weightThan) 1 else 2
        inputVehicleWeight.setCanClick(mStates.edit && mStates.editWeightThan)
        // Initial visibility follows the same rule as the type listener: check 2 (vehicleFlag
        // true) shows the temporary toggle.
        if (mStates.vehicleFlag) {
            inputVehicleWeight.visibility = View.GONE
            inputVehicleTemporary.visibility = View.VISIBLE
        } else {
            inputVehicleWeight.visibility = View.VISIBLE
            inputVehicleTemporary.visibility = View.GONE
        }
        // Applied after the branch above so that a refrigerated truck hides the temporary toggle
        // in both cases.
        if (mStates.isRefrigeratedTruck) {
            inputVehicleTemporary.visibility = View.GONE
        }
        tvSelectPlateColor.text = mStates.plateColor
        tvSelectPlateColor.isEnabled = mStates.edit && mStates.editCarColor
        tvSelectPlate.text = mStates.plateNumber
        tvSelectPlate.isEnabled = mStates.edit && mStates.editPlateNumber
        // Reports the initial state once; a listener assigned after initData will miss this call.
        onSelectLinstener?.onItem(
            inputVehicleType.check == 1,
            inputVehicleTemporary.check == 1,
            inputVehicleWeight.check == 1
        )
    }

    /**
     * Builds a single-column picker that writes the chosen label into car_emission; options1
     * indexes straight into data.
     */
    private fun initOptionView1( data :List<String>): OptionsPickerView<String> {
    	var build = OptionsPickerBuilder(context) { options1, _, _, _ ->
			var contentName = data[options1];
			car_emission.setContent( contentName ?: "");
    	}
		.setTitleText("请选择")
		.setContentTextSize(20)
		.setDividerColor(Color.GRAY)
		.setSelectOptions(0, 1)
		.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
		.build<String>()
		build.setPicker(data);

        return build;
    }

    interface OnSelectLinstener {
        fun onItem(vehicleType: Boolean, temporary: Boolean, overload: Boolean)
    }

    var onSelectLinstener: OnSelectLinstener? = null

    /**
     * A plate colour must be chosen first because it sets the plate length. A colour containing
     * the green-plate label allows 8 characters, any other colour allows 7. The same contains test
     * sets newEnergyType in putParams.
     */
    fun selectPlateNumber() {
        val plateColor = tvSelectPlateColor.text.toString()
        if (TextUtils.isEmpty(plateColor)) {
            showToast("请选择车牌颜色！")
            return
        }
        val plateLength = if (plateColor.contains("绿牌")) 8 else 7
        activity?.let {
            var carNumStr = ""
            val list = mutableListOf<PlateNumberDialog.Build<*>>()
            val build1 = PlateNumberDialog.Build.getPalteProvinceData<String>()
            val build2 = PlateNumberDialog.Build.getPalteLetterData<String>()
            list.add(build1)
            list.add(build2)
            PlateNumberDialog(it, plateLength == 8).setData(list).setISelect(object : PlateNumberDialog.ISelect<String> {
                override fun onItemSelect(dialog: PlateNumberDialog?, build: PlateNumberDialog.Build<String>, v: View, t: String, position: Int) {
                    // Blank keys are ignored.
                    if (TextUtils.isEmpty(t)) return
                    if (plateLength == 8) {
                        // Identity with list[0] tells the province keyboard apart from the letter
                        // keyboard. Picking a province always restarts carNumStr and switches to
                        // the letter keys.
                        if (build === list[0]) {
                            carNumStr = t
                            dialog?.changeData(list[1])
                            dialog?.setShowTitleText1(carNumStr)
                        } else if (carNumStr.length == 1) {
                            carNumStr += t
                            dialog?.setShowTitleText1(carNumStr)
                        } else {
                            carNumStr += t
                            dialog?.setShowTitleText2(carNumStr.substring(2))
                            tvSelectPlate.text = carNumStr
                            tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                            if (carNumStr.length == plateLength) {
                                viewModel?.vehicleExist(tvSelectPlate.text.toString().trim())
                                dialog?.dismiss()
                            }
                        }
                    } else {
                        if (build === list[0]) {
                            carNumStr = t
                            dialog?.changeData(list[1])
                        } else {
                            carNumStr += t
                        }
                        // For 7-character plates each pick updates both the field and the single
                        // title, and the seventh character triggers vehicleExist. If viewModel is
                        // null the dialog still closes but no check is made.
                        val strLength= carNumStr.length
                        tvSelectPlate.text = carNumStr
                        tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                        dialog?.setShowTitleText(carNumStr)
                        if (strLength == plateLength) {
                            viewModel?.vehicleExist(tvSelectPlate.text.toString().trim())
                            dialog?.dismiss()
                        }
                    }
                }

                // Deleting never calls vehicleExist; only reaching full length through
                // onItemSelect does.
                override fun onDelte(dialog: PlateNumberDialog, build: PlateNumberDialog.Build<String>?) {
                    if (TextUtils.isEmpty(carNumStr)) {
                        dialog.changeData(list[0])
                        dialog.showToast("")
                        return
                    }
                    val length = carNumStr.length
                    if (plateLength == 8) {
                        // The titles are set from the string before it is shortened. For example,
                        // with 5 characters title 1 keeps characters 0–1, title 2 gets characters
                        // 2–3, and carNumStr drops to 4 characters.
                        if (length > 2) {
                            dialog.setShowTitleText1(carNumStr.substring(0, 2))
                            dialog.setShowTitleText2(carNumStr.substring(2, carNumStr.length - 1))
                            carNumStr = carNumStr.substring(0, carNumStr.length - 1)
                        } else {
                            carNumStr = carNumStr.substring(0, carNumStr.length - 1)
                            dialog.setShowTitleText1(carNumStr)
                        }
                        tvSelectPlate.text = carNumStr
                        // The plate has changed, so any earlier existence message is hidden.
                        ViewUtil.setVisible(tvRepeat, false)
                        // Once the plate is empty the dialog goes back to the province keyboard so
                        // that entry starts over.
                        if (TextUtils.isEmpty(carNumStr)) {
                            dialog.changeData(list[0])
                            dialog.showToast("")
                        }
                    } else {
                        carNumStr = carNumStr.substring(0, carNumStr.length - 1)
                        tvSelectPlate.text = carNumStr
                        ViewUtil.setVisible(tvRepeat, false)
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


    fun ocrSuccess(data: CheckVehicleOcr?, licenseType: String) {
        if (data != null) {
            // Only licenseType "1" is handled. The plate colour is left as it was and no existence
            // check is made.
            if (licenseType == "1") {
                tvSelectPlate.text = data.plateNumber
                tvSelectPlate.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                // The weight toggle is set from OCR only when the type check is 1, the case where
                // that toggle is visible.
                if (inputVehicleType.check == 1) {
                    val totalWeight = data.totalWeight
                    if (TextUtils.isEmpty(totalWeight)) {
                        inputVehicleWeight.check = 2
                        onSelectLinstener?.onItem(
                            inputVehicleType.check == 1,
                            inputVehicleTemporary.check == 1,
                            inputVehicleWeight.check == 1
                        )
                    } else {
                        if (totalWeight!!.toDoubleOrNull()?.let { it > 4.5 } == true) {
                            inputVehicleWeight.check = 1
                            onSelectLinstener?.onItem(
                                inputVehicleType.check == 1,
                                inputVehicleTemporary.check == 1,
                                inputVehicleWeight.check == 1
                            )
                        } else {
                            inputVehicleWeight.check = 2
                            onSelectLinstener?.onItem(
                                inputVehicleType.check == 1,
                                inputVehicleTemporary.check == 1,
                                inputVehicleWeight.check == 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 查询字典配置成功
     */
    @LiveDataMatch(tag = "查询准驾车型")
    fun onQueryDictSuccess(data: RspQueryDictConfigV3) {
        // If records is null the picker opens with no entries. A record with a null value shows as
        // an empty string.
        val findPageData = data.records
		val contentList = ArrayList<String>();
		findPageData?.forEach {
			val head:String = it.value ?: ""
			contentList.add(head)
		}
        // contentList was filled from records in the same order, so options1 picks the matching
        // record.
        var build = OptionsPickerBuilder(context) { options1, _, _, _ ->
			var selected: RspQueryDictConfigV4? = null
			if (findPageData != null) selected = findPageData[options1]

                tvSelectPlateColor.text = selected?.value ?: ""
                tvSelectPlateColor.setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
    	}
		.setTitleText("请选择")
		.setContentTextSize(20)
		.setDividerColor(Color.GRAY)
		.setSelectOptions(0, 1)
		.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
		.build<String>()
		build.setPicker(contentList);
		build.show();
    }

    override fun putParams(params: MutableMap<String, Any>): Boolean {
        // Despite its name, this holds the plate text. It is sent untrimmed even though the checks
        // below trim it.
        val emission = tvSelectPlate.text.toString()
        // When both fields are empty both are marked with the error background. Otherwise only the
        // first empty field, colour before plate, is marked. Returning false leaves params
        // unchanged.
        if (tvSelectPlateColor.text.toString().trim().isEmpty()
            && tvSelectPlate.text.toString().trim().isEmpty()) {
            tvSelectPlateColor.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            tvSelectPlate.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return false
        }
        if (tvSelectPlateColor.text.toString().trim().isEmpty()) {
            tvSelectPlateColor.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请选择车牌颜色!")
            return false
        }
        if (tvSelectPlate.text.toString().trim().isEmpty()) {
            tvSelectPlate.setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return false
        }
		
         // An empty or unrecognised label leaves emissionStandard null, so the key is left out of
         // params.
         val standType = car_emission.content.toString().trim();
         var emissionStandard:String? = null;
         if (!TextUtils.isEmpty(standType)) {
            emissionStandard = when (standType) {
		  "国Ⅵ(国六)" -> "6"
		  "国Ⅴ(国五)" -> "5"
		   "国Ⅳ(国四)" -> "4"
		   "国Ⅲ(国三)" -> "3"
		   "国Ⅱ(国二)" -> "2"
            "国Ⅰ(国一)" -> "1"
            else -> null
        }
         }
            emissionStandard?.let { params["emissionStandard"] = it }
        params["plateNumber"] = emission
        params["plateNumberColor"] = tvSelectPlateColor.text.toString()
        if (tvSelectPlateColor.text.toString().contains("绿牌")) {
            params["newEnergyType"] = "1"
        } else {
            params["newEnergyType"] = "0"
        }
        // Check 1 sends vehicleFlag "1" plus backup2 from the weight toggle. Otherwise it sends
        // vehicleFlag "2" plus backup1 from the temporary toggle, so only one backup key is
        // written. For example, check 2 with temporary check 1 gives vehicleFlag "2" and backup1
        // "1".
        if (inputVehicleType.check == 1) {
            params["vehicleFlag"] = "1"
            if (inputVehicleWeight.check == 1) {
                params["backup2"] = "1"
            } else {
                params["backup2"] = "0"
            }
        } else {
            params["vehicleFlag"] = "2"
            if (inputVehicleTemporary.check == 1) {
                params["backup1"] = "1"
            } else {
                params["backup1"] = "0"
            }
        }
        return true
    }

    /**
     * 车辆信息校验通过
     */
    @LiveDataMatch
    fun OnExistSuccess() {
        // Hides the tvRepeat message that OnExistError shows.
        ViewUtil.setVisible(tvRepeat, false)
    }

    /**
     * 车辆信息校验失败
     */
    @LiveDataMatch
    fun OnExistError(result: BaseRsp<VehicleExistRsp>) {
        // The server message is always shown under the plate field. Only code MV2111191 also opens
        // a dialog.
        ViewUtil.setVisible(tvRepeat, true)
        tvRepeat.text = result.msg
        if (TextUtils.equals("MV2111191", result.code)) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage(result.msg)
            // "返回" clears the plate and hides the message, so the user has to enter the plate
            // again.
            dialogBuilder.setCancelTextListener("返回") { di: DialogBuilder.DialogInterface, position: Int ->
                di.dismiss()
                tvSelectPlate.text = ""
                ViewUtil.setVisible(tvRepeat, false)
            }
            dialogBuilder.setOKTextListener("去编辑") { di: DialogBuilder.DialogInterface, position: Int ->
                di.dismiss()
                // "去编辑" asks for the vehicle's details using the id in the response, and
                // onVehicleDetail then acts on the result.
                getViewModel(EnterPriseVehicleDetailsModelV1::class.java).queryVehicleDetail(result.data!!.data)
            }
            showDialog(dialogBuilder)
        }
    }

    @LiveDataMatch
    fun onVehicleDetail(data: BaseRsp<VehicleDetailsBean>) {
        // Only examineType "2" opens CysVerifyNoPassActivity, using an empty id when vehicleId is
        // null, and posts the "onVehicleExistError" bus event. Any other type does nothing.
        if (data.data?.examineType == "2") {
            CysVerifyNoPassActivity.start(context, data.data?.vehicleId ?: "")
            RxBusEventManager.postEvent("onVehicleExistError")
        }
    }

}
