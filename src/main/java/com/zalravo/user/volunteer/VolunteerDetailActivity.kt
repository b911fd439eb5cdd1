/*
 * Shows and edits a volunteer record: initData asks the view model for the detail, and
 * onVolunteerDetail stores the returned RspVolunteerDetail and fills the form in either add or
 * modify mode. The two radio listeners and the area-picker result write straight into that one
 * stored object, and save or modify pass the same object back to the view model. Until a detail
 * has arrived, rspVolunteerDetail is null, so those writes are dropped by the safe calls and
 * checkData rejects every submit. Save, modify and cancel each end with their callback showing a
 * toast and finishing the screen.
 */
package com.zalravo.user.volunteer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.user.volunteer.model.VolunteerDetailModel
import com.zalravo.user.volunteer.req.RspVolunteerDetail
import com.zalravo.user.volunteer.req.formatCodeList

class VolunteerDetailActivity : BaseActivity<VolunteerDetailModel>() {
    companion object {
        /**
         * Request code used to launch the area picker; onActivityResult only acts on results
         * carrying this code.
         */
        private const val REQ_AREA_LIST_CODE=33
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes the launch a silent no-op.
            if (context == null) {
                return
            }
            val intent = Intent(context, VolunteerDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val btnSave: View by lazy { findViewById(R.id.btn_save) }
    private val btnCancel: View by lazy { findViewById<View>(com.zalravo.libtools.R.id.btn_cancel) }
    private val btnModify: View by lazy { findViewById(R.id.btn_modify) }
    private val viewModify: View by lazy { findViewById(R.id.view_modify) }
    private val inputUserName: InputViewClick by lazy { findViewById(R.id.input_username) }
    private val inputIdCard: InputViewClick by lazy { findViewById(R.id.input_idcard) }
    private val inputMobilePhone: InputViewClick by lazy { findViewById(R.id.input_mobilephone) }
    private val inputPoliticalFace: InputViewCheckV2 by lazy { findViewById(R.id.input_politicalface) }
    private val inputVeteran: InputViewCheckV2 by lazy { findViewById(R.id.input_veteran) }
    private val inputAreaList: InputViewClick by lazy { findViewById(R.id.input_arealist) }
    /**
     * The single working copy of the record, mutated in place by the listeners and the area
     * result; it stays null until onVolunteerDetail runs.
     */
    private var rspVolunteerDetail: RspVolunteerDetail?=null

    override fun initData() {
        // The loaded detail comes back through onVolunteerDetail, not as a return value.
        viewModel?.volunteerDetail();
    }

    override fun getLayout(): Int = R.layout.volunteer_detail_activity
    override fun bindView(bundle: Bundle?) {
        // check: 1 = left option ("0"), 2 = right option ("1")
        inputPoliticalFace.setListener(object: InputViewCheckV2.Listener(){
            override fun onClickCheck(id: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                when (check) {
                    1 -> {
                        rspVolunteerDetail?.politicalFaceType = "0"
                    }
                    2 -> {
                        rspVolunteerDetail?.politicalFaceType = "1"
                    }
                }
                return true
            }
        })
        inputVeteran.setListener(object: InputViewCheckV2.Listener(){
            override fun onClickCheck(id: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                when (check) {
                    1 -> {
                        rspVolunteerDetail?.veteran = "0"
                    }
                    2 -> {
                        rspVolunteerDetail?.veteran = "1"
                    }
                }
                return true
            }
        })
        inputAreaList.setListener(object : InputViewClick.Listener(){
            override fun onClick(id: Int, view: InputViewClick, content: String) {
                // Passes the current selection and the full area list to the picker, so it can
                // start from what is already chosen.
                VolunteerAreaListActivity.start(this@VolunteerDetailActivity,rspVolunteerDetail?.areaCodeList,rspVolunteerDetail?.allDriveAreaList,REQ_AREA_LIST_CODE)
            }
        })
        btnSave.setOnClickListener {
            // Save is sent only after checkData passes, using the object the form has been
            // editing.
            if(checkData()) viewModel?.volunteerSave(rspVolunteerDetail)
        }
        btnCancel.setOnClickListener {
            // Cancelling is confirmed first: the view model's volunteerCancel runs only from the
            // dialog's OK action, after the dialog is dismissed.
            showDialog(DialogBuilder().setTitle("提示").setMessage("是否取消成为应急物流志愿者？").setOKTextListener("确定") { dialog: DialogBuilder.DialogInterface, which: Int ->
                dialog.dismiss(); viewModel?.volunteerCancel()
            })
        }
        btnModify.setOnClickListener {
            if(checkData()) viewModel?.volunteerModify(rspVolunteerDetail)
        }
    }

    /**
     * Checks the political-identity choice before the veteran choice and stops at the first gap,
     * so only one toast is shown. With a null record both fields count as empty, so the first
     * toast appears and the result is false.
     */
    private fun checkData(): Boolean {
        if(rspVolunteerDetail?.politicalFaceType.isNullOrEmpty()) showToast("请选择政治身份!")
        else if(rspVolunteerDetail?.veteran.isNullOrEmpty()) showToast("请选择是否退伍军人!")
        else return true
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, or a non-OK result, leave the stored codes and the
        // displayed text unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode==REQ_AREA_LIST_CODE){
            val selectCodeList = VolunteerAreaListActivity.obtain(data)
            rspVolunteerDetail?.areaCodeList=selectCodeList;
            // Shows the chosen codes formatted against the full area list, not the raw code list.
            inputAreaList.setContent(rspVolunteerDetail?.allDriveAreaList.formatCodeList(rspVolunteerDetail?.areaCodeList))
        }
    }

    private fun initAdd(data: RspVolunteerDetail) {
        refreshViewData(data)
        // Add mode shows the save button and hides the modify group.
        ViewUtil.setVisible(btnSave, true)
        ViewUtil.setVisible(viewModify, false)
    }

    private fun initModify(data: RspVolunteerDetail) {
        refreshViewData(data)
        // Modify mode is the reverse of initAdd: save is hidden and the modify group is shown.
        ViewUtil.setVisible(btnSave, false)
        ViewUtil.setVisible(viewModify, true)
    }

    private fun refreshViewData(data: RspVolunteerDetail) {
        inputUserName.setContent(data.userName)
        inputIdCard.setContent(data.idCard)
        inputMobilePhone.setContent(data.mobilePhone)
        // check: 1 = left, 2 = right, 3 = none selected
        when (data.politicalFaceType) {
            "0" -> inputPoliticalFace.setCheck(1)
            "1" -> inputPoliticalFace.setCheck(2)
            else -> inputPoliticalFace.setCheck(3)
        }
        // Uses the same mapping as the political field: "0" becomes 1, "1" becomes 2, and null or
        // any other value becomes 3.
        when (data.veteran) {
            "0" -> inputVeteran.setCheck(1)
            "1" -> inputVeteran.setCheck(2)
            else -> inputVeteran.setCheck(3)
        }
        inputAreaList.setContent(data.allDriveAreaList.formatCodeList(data.areaCodeList))
    }

    //----------------------LiveDataBusBus---------------------------//
    @LiveDataMatch
    fun onVolunteerDetail(data: RspVolunteerDetail?) {
        // A null response leaves the form and the stored record as they were.
        if(data==null) return
        rspVolunteerDetail=data;
        // Only a volunteer value of exactly "1" selects modify mode; null or any other value
        // selects add mode.
        if ("1"==data.volunteer) initModify(data) else initAdd(data)

    }

    @LiveDataMatch
    fun onVolunteerSave() {
        showToast("欢迎成为应急物流预备队成员!")
        // Finishing right after the toast closes the form once the save has completed.
        finish()
    }

    @LiveDataMatch
    fun onVolunteerModify() {
        showToast("信息修改成功!")
        finish()
    }

    @LiveDataMatch
    fun onVolunteerCancel() {
        showToast("取消成功!")
        finish()
    }

}
