/*
 * Lists the user's account or vehicle freeze items and sends each "deal" tap to a screen or dialog
 * that fits the item's current review state. jumpPage starts the screen with a labelType, which
 * picks the toolbar title and is sent with every list query. initData loads the list, and
 * queryUserFreezeListSuccess fills the adapter. Tapping a row's deal button does one of two
 * things: VEHICLE_FREEZE_2011 and USER_FREEZE_1008 open a screen at once, and every other code
 * asks the view model for license state. queryMemberLicenseStateSuccess then reads one status
 * field chosen by labelCode and shows a waiting dialog, a nothing-to-do dialog that reloads the
 * list, or a screen to fix the item.
 */
package com.zalravo.home.penging

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.carowner.risk.CarOwnerRiskCertificationActivity
import com.zalravo.certificate.driver.DriverCertificationThroughActivity
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity
import com.zalravo.certificate.perfect.VehiclePerfectActivity
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleGroupPhotoActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certification.boss.BossVehicleNoPassActivity
import com.zalravo.certification.boss.BossVehicleRistActivity
import com.zalravo.certification.carrier.activity.CertificationAuthenticationFinalJudgmentNoPassActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.home.penging.model.PendingMattersModel
import com.zalravo.home.penging.model.req.FreezeListDto
import com.zalravo.home.penging.model.req.ReQueryMemberLicenseState
import com.zalravo.home.penging.model.req.ReQueryUserFreezeList
import com.zalravo.home.penging.model.req.RspQueryMemberLicenseStat
import com.zalravo.home.penging.model.req.RspQueryUserFreezeList
import com.zalravo.user.carownerlist.CarOwnerListActivity

class CountFreezeDealActivity: BaseActivity<PendingMattersModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, labelType: String) {
            // Without a context nothing is started; the labelType stored under LABEL_TYPE is read
            // back lazily by the labelType property.
            if (context == null) return
            val intent = Intent(context, CountFreezeDealActivity::class.java)
            intent.putExtra(LABEL_TYPE, labelType)
            context?.startActivity(intent)
        }

        private const val LABEL_TYPE = "labelType";


        /**账户异常冻结*/
        private const val USER_FREEZE_1003 = "USER_FREEZE_1003"
        private const val USER_FREEZE_1004 = "USER_FREEZE_1004"
        private const val USER_FREEZE_1005 = "USER_FREEZE_1005"
        private const val USER_FREEZE_1006 = "USER_FREEZE_1006"
        /**
         * USER_FREEZE_1008 is handled by role in bindView, so it never reaches the branches of
         * queryMemberLicenseStateSuccess.
         */
        private const val USER_FREEZE_1008 = "USER_FREEZE_1008"

        /**车辆异常*/
        private const val VEHICLE_FREEZE_2001 = "VEHICLE_FREEZE_2001"
        private const val VEHICLE_FREEZE_2003 = "VEHICLE_FREEZE_2003"
        private const val VEHICLE_FREEZE_2004 = "VEHICLE_FREEZE_2004"
        private const val VEHICLE_FREEZE_2005 = "VEHICLE_FREEZE_2005"
        private const val VEHICLE_FREEZE_2006 = "VEHICLE_FREEZE_2006"
        private const val VEHICLE_FREEZE_2009 = "VEHICLE_FREEZE_2009"
        /**
         * VEHICLE_FREEZE_2011 is also handled in bindView and has no branch in
         * queryMemberLicenseStateSuccess.
         */
        private const val VEHICLE_FREEZE_2011 = "VEHICLE_FREEZE_2011"

    }

    /**
     * Null when the extra is absent; the null is then passed on to ReQueryUserFreezeList.
     */
    private val labelType by lazy { intent.getStringExtra(LABEL_TYPE) }
    private val mAdapter = CountFreezeDealAdapter()

    override fun getLayout(): Int {
        return R.layout.count_freeze_deal_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Only the exact value "1" gives the account title; any other value, null included, gives
        // the vehicle title.
        if (labelType == "1") {
            findViewById<AppToolber>(R.id.appToolbar).setTitle("账号冻结处理")
        } else {
            findViewById<AppToolber>(R.id.appToolbar).setTitle("车辆冻结处理")
        }

        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))

        // position both indexes adapter.data and keys the adapter's close/open state, so both
        // refer to the same data index.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dto = adapter.data[position] as FreezeListDto
            when(view.id){
                // expot_freeze makes the row show its v1 view pair, and expot_freeze_v1 switches
                // it back to the default pair.
                R.id.expot_freeze->{
                    mAdapter.close(position)
                }
                R.id.expot_freeze_v1->{
                    mAdapter.open(position)
                }
                com.example.liblease.R.id.to_deal->{
                    // The string template turns a null labelCode into the text "null", so it
                    // matches no constant and falls through to the license-state query.
                    if("${dto.labelCode}" == VEHICLE_FREEZE_2011){//挂靠关系
                        CarOwnerListActivity.start(this, "1")
                    }else if ("${dto.labelCode}" ==  USER_FREEZE_1008) {
                        // With no login, or a login that is neither carrier nor boss, the tap does
                        // nothing.
                        val login = CommServer.getUserServer().login
                        if (login != null) {
                            if(login.relation.isCarrier){
                                CarrierVehicleManagementActivity.start(this)
                            }else if(login.relation.isBoss){
                                CarOwnerVehicleManagementActivity.start(this)
                            }
                        }
                    } else {
                        // labelCode and targetId go both inside the request and as separate
                        // arguments, matching the labelCode and targetId parameters of
                        // queryMemberLicenseStateSuccess.
                        viewModel?.queryMemberLicenseState(
                            ReQueryMemberLicenseState(
                                "${dto.labelCode}",
                                "${dto.targetId}"
                            ), "${dto.labelCode}", "${dto.targetId}"
                        )
                    }
                }
            }
        }

        // The same RecyclerView is looked up again to give it a layout manager and the empty view
        // shown when there are no rows.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val emptyView = CommEmptyView.creator(
            this, com.zalravo.libtools.R.drawable.base_list_empty_ic_def,
            "没有更多数据"
        )
        mAdapter.setEmptyView(emptyView)
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // First load; passShenHe repeats this same query after its dialog is confirmed.
        viewModel?.queryUserFreezeList(ReQueryUserFreezeList(labelType))
    }

    @LiveDataMatch
    fun queryUserFreezeListSuccess(data: RspQueryUserFreezeList?) {
        // A null response leaves the current rows in place rather than clearing them.
        if (data != null) {
            mAdapter.setNewData(data.freezeList)
        }
    }

    /**
     * labelCode picks which field of data is read, and that field's value leads to waitShenHe
     * (still under review), passShenHe (nothing to handle) or a screen to fix the item, usually
     * opened with targetId. Codes with no branch here, and values missing from a branch that has
     * no else, do nothing.
     */
    @LiveDataMatch
    fun queryMemberLicenseStateSuccess(
        data: RspQueryMemberLicenseStat,
        labelCode: String,
        targetId: String
    ) {
        when (labelCode) {
            USER_FREEZE_1003 -> {//实名认证
                // Example: userRisk "2" with a boss login opens CarOwnerRiskCertificationActivity,
                // and with any other login DriverCertificationThroughActivity. A null or
                // unexpected value falls to else and shows the pass dialog.
                when (data.userRisk) {
                    "3" -> {
                        waitShenHe()
                    }
                    "1","2" -> {
                        val login = CommServer.getUserServer().login
                        if (login != null) {
                            if(login.relation.isBoss){
                                CarOwnerRiskCertificationActivity.start(this)
                            }else{
                                DriverCertificationThroughActivity.start(this)
                            }
                        }
                    }
                    else->{
                        passShenHe()
                    }
                }
            }

            USER_FREEZE_1004 -> {//资质认证
                // Both "0" and the in-review codes show the waiting dialog; null or unknown values
                // show the pass dialog.
                when (data.qualificateState) {
                    "3", "5", "7", "8" -> {//审核中
                        waitShenHe()
                    }

                    "0" -> {
                        waitShenHe()
                    }
                    "-1", "2", "4", "6" -> {
                        // Opens a page by name through the plugin server; unlike the other
                        // branches, no targetId is passed.
                        AMainServer.getPluginServer().openReactNativeActivity(this,"DriverEmploymentRiskPage")
                    }
                    else -> {
                        passShenHe()
                    }
                }
            }

            USER_FREEZE_1005 -> {//实名最终判定
                // Any value other than "1", "2" and "4", null included, counts as passed.
                when (data.examineNewType) {
                    "1" -> {
                        waitShenHe()
                    }

                    "2","4" -> {
                        CertificationAuthenticationFinalJudgmentNoPassActivity.jumpPage(this)
                    }
                    else -> {
                        passShenHe()
                    }
                }
            }
            USER_FREEZE_1006 -> {//司机完善资料
                // This branch has no else, so a null or unlisted perfectNum shows nothing.
                when (data.perfectNum) {
                    "0" -> {
                        waitShenHe()
                    }

                    "1" -> {
                        passShenHe()
                    }

                    "-1", "2" -> {
                        // Opens the driver completion screen for the row's target with the driver
                        // picture type.
                        DriverPerfectActivity.start(this, targetId, "PIC_TYPE_DRIVER")
                    }
                }
            }
            VEHICLE_FREEZE_2001->{//车辆信息认证
                when (data.vehicleExamineNewType) {
                    "3" -> {
                        waitShenHe()
                    }
                    "4" -> {
                        passShenHe()
                    }
                    "1","2","5"-> {
                        BossVehicleNoPassActivity.start(this,targetId)
                    }
                }
            }


            VEHICLE_FREEZE_2003 -> {//车辆风控认证
                when (data.vehicleRisk) {
                    "3" -> {
                        waitShenHe()
                    }

                    "4" -> {
                        passShenHe()
                    }

                    "1","2" -> {
                        // Same role split as USER_FREEZE_1003, but each screen receives targetId;
                        // with no login nothing opens.
                        val login = CommServer.getUserServer().login
                        if (login != null) {
                            if(login.relation.isBoss){
                                BossVehicleRistActivity.start(this,targetId)
                            }else{
                                CarrierCarRiskActivityV1.jumpPage(this,targetId)
                            }
                        }
                    }
                }
            }
            VEHICLE_FREEZE_2004-> {//车辆完善资料
                when (data.vehiclePerfect) {
                    "0" -> {
                        waitShenHe()
                    }

                    "1" -> {
                        passShenHe()
                    }

                    "2" -> {
                        VehiclePerfectActivity.startContentUI(
                            this,
                            targetId
                        )
                    }
                }
            }
            VEHICLE_FREEZE_2005 -> {//证件资源和车辆挂靠本人证件
                when (data.driverLicenseState) {

                    "1" -> {
                        waitShenHe()
                    }
                    "2" -> {
                        passShenHe()
                    }
                    "0", "3" -> {
                        // Reuses the driver completion screen from USER_FREEZE_1006 with the same
                        // picture type.
                        DriverPerfectActivity.start(this, targetId, "PIC_TYPE_DRIVER")
                    }
                }
            }
            VEHICLE_FREEZE_2006 -> {//车辆资源和证件挂靠本人本车
                when (data.personCar) {

                    "1" -> {
                        waitShenHe()
                    }
                    "2" -> {
                        passShenHe()
                    }
                    "0", "3" -> {
                        CarrierVehicleGroupPhotoActivity.jumpPage(this, targetId)
                    }
                }
            }

            VEHICLE_FREEZE_2009 -> {//车辆亲属关系
                    when (data.relationProof) {
                        "0","3" -> {//待提交
                            // The vehicle id is wrapped as JSON under "data" and the page name set
                            // under "page" before both are handed to the router.
                            val valueMap: MutableMap<String, Any> = HashMap()
                            valueMap["vehicleId"] = targetId
                            val navParams: MutableMap<String, Any> = HashMap()
                            navParams["data"] = JsonUtil.toJson(valueMap)
                            navParams["page"] = "KinShipCertPage"
                            RouterUtils.skipRouter("zczy://driver/react/page", navParams)
                        }
                        "1" -> {//审核中
                            waitShenHe()
                        }
                        "2" -> {//审核通过
                            passShenHe()
                        }

                    }
            }
        }
    }

    /**
     * Only dismisses the dialog; the list is not reloaded because the item is still pending.
     */
    private fun waitShenHe() {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage("您的信息已提交，工作人员正在为您审核，请耐心等待！")
        builder.setHideCancel(true)
        builder.setOKText("我知道了")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * On OK the list is queried again with the same labelType, so the rows reflect the server's
     * current state.
     */
    private fun passShenHe() {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage("当前待办无需处理")
        builder.setHideCancel(true)
        builder.setOKText("我知道了")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            viewModel?.queryUserFreezeList(ReQueryUserFreezeList(labelType))
        }
        showDialog(builder)
    }
}
