/*
 * Data returned by the contract-detail calls: a contract url and the names and ID card numbers of
 * the boss and the carrier. contractPageUrl builds a web page address from the four name and ID
 * fields only; the stored url field is not part of it. AddCarOwnerModel delivers this object
 * unwrapped under the key OnContractDetailSuccess.
 */
package com.zalravo.user.carownerregister.bean;

import android.net.Uri;

import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.ResultData;

public class ContractBean extends ResultData {
    private String url;
    private String bossName;
    private String bossIdCardNo;
    private String carrierName;
    private String carrierIdCardNo;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getBossIdCardNo() {
        return bossIdCardNo;
    }

    public void setBossIdCardNo(String bossIdCardNo) {
        this.bossIdCardNo = bossIdCardNo;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierIdCardNo() {
        return carrierIdCardNo;
    }

    public void setCarrierIdCardNo(String carrierIdCardNo) {
        this.carrierIdCardNo = carrierIdCardNo;
    }

    /** The contract page for the carrier and the boss, each value URL-encoded. */
    public String contractPageUrl() {
        // The query keys differ from the field names. The boss's values go out as cbIdCardNo and
        // cbName, and the web base from HttpURLConfig comes first, with no separator added here.
        return HttpURLConfig.getWebUrl() + "mms-app/contract/cteContract?carrierName=" + Uri.encode(carrierName)
                + "&carrierIdCardNo=" + Uri.encode(carrierIdCardNo) + "&cbIdCardNo=" + Uri.encode(bossIdCardNo) + "&cbName=" + Uri.encode(bossName);
    }
}
