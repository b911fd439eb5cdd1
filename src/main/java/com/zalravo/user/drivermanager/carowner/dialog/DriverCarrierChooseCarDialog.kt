/*
 * Shows a bottom-anchored dialog that lists the supplied items in a grid and reports the one the
 * user taps. `instance` stores the list, and the chained setters store the title, the label
 * mapping, a preselected item and the callback. `bindView` reads all of these once to fill the
 * grid, so they must be set before the dialog is shown. Tapping the backdrop or the close button
 * dismisses it.
 */
package com.zalravo.user.drivermanager.carowner.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.comm.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.gird.ChooseCarGirdView

class DriverCarrierChooseCarDialog<T> : BaseDialog() {

    /**
     * Stays null when nothing is preselected, and only `bindView` reads it.
     */
    private var selectItem: T? = null
    private var data:List<T> = arrayListOf()
    /**
     * The default does nothing, and selection never dismisses the dialog by itself, so without a
     * listener a tap has no visible effect.
     */
    private var chooseListener:(T,BaseDialog)->Unit = {_,_->}
    private var title = "选择车辆"
    /**
     * Maps each item to its grid label and falls back to `toString`.
     */
    private var flatMap:(T)->String = {it.toString()}

    companion object {
        @JvmStatic
        fun <T> instance(data:List<T>): DriverCarrierChooseCarDialog<T> {
            return DriverCarrierChooseCarDialog<T>().apply {
                this.data = data
            }
        }
    }
    fun setTitle(title:String):DriverCarrierChooseCarDialog<T>{
        this.title = title
        return this
    }

    fun setFlatMap(flatMap:(T)->String):DriverCarrierChooseCarDialog<T>{
        this.flatMap = flatMap
        return this
    }

    /**
     * A null argument keeps any earlier choice, so a selection cannot be cleared through this
     * setter.
     */
    fun setSelectItem(content:T?):DriverCarrierChooseCarDialog<T>{
        if(content != null){
            selectItem = content
        }
        return this
    }

    fun setChooseListener(func:(T,BaseDialog)->Unit):DriverCarrierChooseCarDialog<T>{
        chooseListener = func
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.driver_carrier_choose_car_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, bundle: Bundle?) {
        // A tap anywhere on the root view closes the dialog, as the close button does.
        view.findViewById<View>(R.id.view_root).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        val chooseCarGridView = view.findViewById<ChooseCarGirdView<T>>(R.id.choose_car_gird_view)
        chooseCarGridView.flatMap = flatMap
        chooseCarGridView.listener = object :ChooseCarGirdView.RegisterChooseCarViewListener<T>{
            override fun onSelectCar(num: T) {
                // Passes the dialog along so the callback can decide to dismiss it.
                chooseListener.invoke(num,this@DriverCarrierChooseCarDialog)
            }

            override fun onClickMore() {

            }
        }
        chooseCarGridView.setNewData(data)
        // The preselection is applied only after the grid has received its data.
        selectItem?.let {
            chooseCarGridView.addSelectCar(it)
        }
    }

    override fun getDialogTag(): String {
        return "DriverCarrierChooseCarDialog"
    }
}
