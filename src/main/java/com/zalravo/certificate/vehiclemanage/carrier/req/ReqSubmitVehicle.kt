/*
 * Describes a vehicle submission for the carrier submit path, with the response typed as BaseRsp
 * of ResultData. Every field is a mutable property with a default, so a caller can create an empty
 * request and then set only the values the form collected. The path string and response type are
 * passed to BaseNewRequest.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * The class body is empty, so the path and generic response type passed to BaseNewRequest are all
 * it adds. Its defaults fall into three groups. Most nullable fields start as an empty string.
 * backup1, backup2, the overload plate URLs, qualificateUrl and both personCarUrl fields start as
 * null. The isElectronic, own, domesticRelationFlag and proof-picture URL fields at the end are
 * non-null, so they can never be assigned null.
 */
class ReqSubmitVehicle(
        var vehicleId: String? = "",
        var userId: String? = "",
        var carriageType: String? = "",
        var plateNumber: String? = "",
        var roadTransportPermitUrl: String? = "",
        var transportPermissionLicenseUrl: String? = "",
        var transportBusinessNo: String? = "",
        var vehicleOwner: String? = "",
        var vehicleFlag: String? = "",
        var vehicleType: String? = "",
        var triverPermitUrl: String? = "",
        var trailerPermitUrl: String? = "",
        var trailerNewUrl: String? = "",
        var roadTransportDate: String? = "",
        var vehicleLength: String? = "",
        var vehicleWidth: String? = "",
        var vehicleLoad: String? = "",
        var plantainUrl: String? = "",
        var remark: String? = "",
        var vehicleHeight: String? = "",
        var proofPictureUrl1: String? = "",
        var proofPictureUrl2: String? = "",
        var orderVerify: String? = "",
        var selectOil: String? = "",
        var businessPermit: String? = "",
        var newEnergyType: String? = "",
        var plateNumberColor: String? = "",
        var backup1: String? = null,
        var backup2: String? = null,
        var overloadPlateFrontUrl: String? = null,
        var overloadPlateBackUrl: String? = null,
        var annualVehicleLicenseUrl: String? = "",
        var tractorVehicleLicenseUrl: String? = "",
        var trailerVehicleLicenseUrl: String? = "",
        var qualificateUrl: String? = null,
        var personCarUrl1: String? = null,
        var personCarUrl2: String? = null,
        var isElectronicQualification: String = "",
        var isElectronicAnnualVehicleLicense: String = "",
        var isElectronicTransportLicense: String = "",
        var isElectronicTrailerVehicleLicense: String = "",
        var isElectronicTrailerTransportLicense: String = "",
        var ownFlag: String = "",
        var ownRelation: String = "",
        var domesticRelationFlag: String = "",
        var leaseProofPictureUrl: String = "",
        var carPurchaseProofPictureUrl: String = "",
        var paymentProofPictureUrl: String = "",
        var domesticRelationUrl: String = "",
        var commitmentProofPictureUrl: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/vehicle/carrier/submit") {

}
