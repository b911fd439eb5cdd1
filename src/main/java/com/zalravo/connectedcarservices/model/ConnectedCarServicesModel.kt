/*
 * Runs the connected car requests and publishes each successful payload under a string key through
 * setValue, where observers pick it up. A response whose success() check fails shows its msg as a
 * dialog toast instead. Key names must match what the observing screen listens for. The vehicle
 * info query and the vehicle plus device status query share one key, so an observer of that key
 * gets results from both and cannot tell them apart by key.
 */
package com.zalravo.connectedcarservices.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.connectedcarservices.model.req.ReqVnetVehicleList
import com.zalravo.connectedcarservices.model.req.RspVnetVehicleList
import com.zalravo.connectedcarservices.model.req.TrailPathReq
import com.zalravo.connectedcarservices.model.req.VehicleInfoReq
import com.zalravo.connectedcarservices.model.req.VehicleStatusAndDeviceStatusReq

class ConnectedCarServicesModel : BaseViewModel() {

    fun queryVnetVehicleList(req: ReqVnetVehicleList) {
        execute(req, object : IResult<BaseRsp<RspVnetVehicleList>> {
            override fun onSuccess(rspBase: BaseRsp<RspVnetVehicleList>) {
                if (rspBase.success()) {
                    setValue("queryVnetVehicleList", rspBase.data)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            // Failures raised as HandleException arrive here, separate from unsuccessful
            // responses, which come through onSuccess.
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 根据车牌号查询车辆列表
     */
    fun queryTruckListWithPlateNum(plateNumber: String) {
        // Builds a VehicleInfoReq with only the plate set, and posts the matches under
        // onSearchTrunk rather than the key queryVehicleInfoData uses.
        val req = VehicleInfoReq()
        req.plateNumber = plateNumber
        execute(req, {
            if (it.success()) {
                setValue("onSearchTrunk", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    fun queryVehicleInfoData(req: VehicleInfoReq) {
        execute(false, req, {
            if (it.success()) {
                setValue("queryVehicleInfoDataSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    fun queryVehicleStatusAndDeviceStatusByPlateNumber(req: VehicleStatusAndDeviceStatusReq) {
        execute(false, req, {
            if (it.success()) {
                setValue("queryVehicleInfoDataSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    fun queryTrailPathData(req: TrailPathReq) {
        execute(false, req, {
            if (it.success()) {
                setValue("queryTrailPathDataSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }
}
