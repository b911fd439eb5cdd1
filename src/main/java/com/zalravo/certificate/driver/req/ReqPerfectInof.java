/*
 * Submits a driver's supplementary vehicle and certificate information to the userPromote path;
 * the UserPromoteBean response names what still has to be uploaded. The constructor sets only the
 * path, so every field starts null and the caller fills whatever applies through the setters
 * before sending. The values are plain Strings (plate data, type and flag codes, image URLs and a
 * remark), and none is checked or defaulted here.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.UserPromoteBean;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqPerfectInof extends BaseNewRequest<BaseRsp<UserPromoteBean>> {

    private String plateNumberColor;
    /**
     * The type and flag codes are free strings, and their accepted values are not defined in this
     * class.
     */
    private String promoteType;
    /**
     * vehicleId and plateNumber are separate fields, and nothing here looks one up from the other.
     */
    private String vehicleId;
    private String plateNumber;
    private String vehicleFlag;
    /**
     * The five image fields are independent, so leaving any of them null leaves only that one
     * unset.
     */
    private String driverLicUrl;
    private String roadTransportPermitUrl;
    private String triverPermitUrl;
    private String trailerNewUrl;
    private String personCarUrl;
    private String remark;

    /**
     * There is no argument constructor, so a request built without calling any setter carries only
     * the path.
     */
    public ReqPerfectInof() {
        super("mms-app/platform/authentication/userPromote");
    }

    public String getPlateNumberColor() {
        return plateNumberColor;
    }

    public void setPlateNumberColor(String plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
    }

    public String getPersonCarUrl() {
        return personCarUrl;
    }

    public void setPersonCarUrl(String personCarUrl) {
        this.personCarUrl = personCarUrl;
    }

    public String getDriverLicUrl() {
        return driverLicUrl;
    }

    public void setDriverLicUrl(String driverLicUrl) {
        this.driverLicUrl = driverLicUrl;
    }

    public String getVehicleFlag() {
        return vehicleFlag;
    }

    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    public String getRoadTransportPermitUrl() {
        return roadTransportPermitUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    public String getTriverPermitUrl() {
        return triverPermitUrl;
    }

    public void setTriverPermitUrl(String triverPermitUrl) {
        this.triverPermitUrl = triverPermitUrl;
    }

    public String getTrailerNewUrl() {
        return trailerNewUrl;
    }

    public void setTrailerNewUrl(String trailerNewUrl) {
        this.trailerNewUrl = trailerNewUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
