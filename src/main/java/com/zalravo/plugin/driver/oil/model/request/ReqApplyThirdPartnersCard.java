/*
 * Request body for applying for a third-party partner card. It carries merchant, plate number,
 * vehicle and company code to the fixed trd path. Callers fill the fields through setters after
 * construction, and getters exist only for merchant and plate number.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.InvitationStatusBean;

public class ReqApplyThirdPartnersCard extends BaseDriverRequest<BaseRsp<InvitationStatusBean>> {

    String merchantId;
    String plateNumber;
    String vehicleId;
    String companyCode;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Only the path is set here, so every field stays null until its setter is called.
     */
    public ReqApplyThirdPartnersCard() {
        super("oilcard-app/oilcard/trd/applyThirdPartnersCard");
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
