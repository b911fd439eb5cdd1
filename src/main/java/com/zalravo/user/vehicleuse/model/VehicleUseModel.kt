/*
 * Sends the list and examine requests for the vehicle-use screen and posts each reply under a key
 * to the activity.
 */
package com.zalravo.user.vehicleuse.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.vehicleuse.bean.VehicleUseBean
import com.zalravo.user.vehicleuse.req.ReqCarBossExamine
import com.zalravo.user.vehicleuse.req.ReqVehicleUserList

class VehicleUseModel : BaseViewModel() {

    /** 查询车辆使用列表  */
    fun queryVehicleUserList(req: ReqVehicleUserList) {
        execute(req, object : IResult<BaseRsp<PageList<VehicleUseBean>>> {
            override fun onSuccess(t: BaseRsp<PageList<VehicleUseBean>>) {
                // The key equals the activity method name OnQueryVehicleUserList, capital O
                // included.
                setValue("OnQueryVehicleUserList", t.data)
            }

            override fun onFail(e: HandleException?) {
                setValue("OnQueryVehicleUserList")
            }
        })
    }

    //车老板同意/拒绝领用车辆
    fun queryCarBossExamine(req:ReqCarBossExamine){
        execute(req, object :IResult<BaseRsp<ResultData?>>{
            override fun onSuccess(t: BaseRsp<ResultData?>) {
                // Only a success reply reaches the activity and reloads the list; a refused one
                // only shows its message in a dialog.
                if (t.success()){
                    setValue("onQueryCarBossExamine",t)

                }else{
                    showDialogToast(t.msg)
                }
            }

            // A request that fails outright also leaves the list as it was and just shows the
            // error message.
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })

    }

}
