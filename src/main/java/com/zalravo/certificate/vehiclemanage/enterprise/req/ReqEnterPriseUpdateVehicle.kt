/*
 * Builds the request for updating a logistics vehicle record and names the server path it goes to.
 * The class gives BaseNewRequest that path and the expected response type, a BaseRsp wrapping
 * ResultData. Everything else is mutable fields, which a caller fills in after creating the object
 * with no arguments. Nothing here checks or derives a value, so the caller must keep any rules on
 * codes, dates or URLs.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a nullable String that starts as an empty string, so a field the caller never
 * sets holds "" rather than null. Measures such as length and load, and 0/1 flags such as
 * vehicleFlag, are all carried as text, for example "1" for a vehicle with a trailer.
 */
class ReqEnterPriseUpdateVehicle : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/logistics/update"){

    /**
     * 车辆ID
     */
    var vehicleId: String? =""

    /**
     * 司机ID
     */
    var userId: String? =""


    /**
     * 车辆类型：1:平板（详见字典项）
     */
    var carriageType: String? = ""

    /**
     * 车牌号
     */
    var plateNumber: String? = ""

    /**
     * 道路运输证/经营许可证图片URL
     */
    var roadTransportPermitUrl: String? = ""

    /**
     * 车主名称 2办证时输入
     */
    var vehicleOwner: String? = ""

    /**
     * 挂车标识（0代表单车无挂车 1.挂车）
     */
    var vehicleFlag: String? = ""

    /**
     * 自有车辆标识（0：外协车辆；1：自有车辆） 是否自有车 ，1是自有车
     */
    var vehicleType: String? = ""

    /**
     * 行驶证图片URL
     */
    var triverPermitUrl: String? = ""

    /**
     * 挂车道路运输/经营许可证号
     */
    var trailerPermitUrl: String? = ""

    /**
     * 挂车行驶证图片URL
     */
    var trailerNewUrl: String? = ""

    /**
     * 道路运输证截止日期(格式yyyy-MM-dd) 2  办证是选择，其他情况直接取值
     */
    var roadTransportDate: String? = ""

    /**
     * 道路运输证号
     */
    var roadCertificateNum: String? = ""

    /**
     * 车长
     */
    var vehicleLength: String? = ""

    /**
     * 车宽
     */
    var vehicleWidth: String? = ""

    /**
     * 载重
     */
    var vehicleLoad: String? = ""

    /**
     * 挂靠协议图片URL 2办证是上传，其他情况无字段 （对应附加图1）
     */
    var plantainUrl: String? = ""

    /**
     * 备注
     */
    var remark: String? = ""

    /**
     * 车高
     */
    var vehicleHeight: String? = ""

    /**
     * 2 特殊车型办证时上传,其他情况无此字段 (对应附加图2)
     */
    var proofPictureUrl1: String? = ""

    /**
     * 2 特殊车型办证时上传,其他情况无此字段 (对应附加图3)
     */
    var proofPictureUrl2: String? = ""

    /**
     * 是否需要电子卖车人的电子章及照片((0：不需要，1：需要） 办证要选择，其他情况不需不管
     */
    var orderVerify: String? = ""

    /**
     * 是否使用油补（0：不使用，1：使用） 办证要选择，其他情况不需不管
     */
    var selectOil: String? = ""

    /**
     * 是否使用车贷（0：不使用，1：使用） 办证要选择，其他情况不需不管
     */
    var businessPermit: String? = ""

    /**
     * 新能源型号
     */
    var newEnergyType: String? = ""

    /**
     * 号牌颜色: 1:蓝色号牌 2:黄色号牌
     */
    var plateNumberColor: String? = ""
}
