/*
 * Combines two String pickers, vehicle type and vehicle length, with a confirm button. The current
 * choice for each is kept in mSelectType and mSelectLength, where "不限" means nothing chosen. Each
 * child listener toggles its field on every tap, mirroring the child's own select and deselect.
 * setData fills the grids and setSelectData pushes preset choices into the children. On confirm,
 * listener receives both values with "不限" turned into an empty string.
 */
package com.zalravo.comm.widget.selectvehicle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.ui.R

class SelectVehicleView : ConstraintLayout, View.OnClickListener {

  /**
   * Lazy lookups must only be read after inflate has run in initView, or findViewById finds no
   * child.
   */
  private val childType : SelectVehicleChildView<String> by lazy { findViewById<SelectVehicleChildView<String>>(R.id.child_type) }
  private val childLength : SelectVehicleChildView<String> by lazy { findViewById<SelectVehicleChildView<String>>(R.id.child_length) }

  var listener: Listener? = null
  private var mSelectType = "不限"
  private var mSelectLength = "不限"

  private var mVehicleTypeData: List<String> = mutableListOf()
  private var mVehicleLengthData: List<String> = mutableListOf()

  constructor(context: Context): super(context){
    initView()
  }

  constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initView()
  }

  private fun initView(){
    inflate(context, R.layout.base_select_vehicle_view, this)
    initContentView()
    initData()
  }

  private fun initContentView(){
    findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
    childType.setTitle("车型选择")
    // typeListener and lengthListener are declared further down but are initialized before the
    // constructor body runs, so they are non-null here.
    childType.listener = typeListener

    childLength.setTitle("车长选择(米)")
    childLength.listener = lengthListener
  }

  private fun initData(){
    // The child highlights a row only if some item's label equals the preset, so "不限" shows as
    // selected only when the grid contains that label.
    childType.setSelectItem(mSelectType)
    childLength.setSelectItem(mSelectLength)
  }

  fun setSelectData(selectType: String?, selectLength: String?){
    // A null or empty value becomes "不限".
    mSelectType = if(selectType!= null && selectType.isNotEmpty()) selectType else "不限"
    mSelectLength = if(selectLength!= null && selectLength.isNotEmpty()) selectLength else "不限"
    initData()
  }


  fun setData(vehicleTypeData: List<String>?, vehicleLengthData: List<String>?) {
    // A null list leaves that grid and its stored list unchanged; only a non-null list replaces
    // them.
    vehicleTypeData?.apply {
      this@SelectVehicleView.mVehicleTypeData = this
      childType.setNewData(mVehicleTypeData)
    }

    vehicleLengthData?.apply {
      this@SelectVehicleView.mVehicleLengthData = this
      childLength.setNewData(mVehicleLengthData)
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      // For example, with type "不限" and length "X", the listener receives ("", "X").
      R.id.btn_sure -> listener?.onSelectData(if(mSelectType == "不限") "" else mSelectType, if(mSelectLength == "不限") "" else mSelectLength)
    }
  }

  private val typeListener =  object : SelectVehicleChildView.Listener<String> {
    override fun onSelectItem(item: String) {
      // Tapping the current type again resets it to "不限", matching the child's deselect.
      mSelectType = if(mSelectType == item) "不限" else item
    }
  }
  private val lengthListener =  object : SelectVehicleChildView.Listener<String> {
    override fun onSelectItem(item: String) {
      mSelectLength = if(mSelectLength == item) "不限" else item
    }
  }

  interface Listener{
    fun onSelectData(selectType: String, selectLength: String)
  }
}
