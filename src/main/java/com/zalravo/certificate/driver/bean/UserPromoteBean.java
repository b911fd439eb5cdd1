/*
 * Response payload of ReqPerfectInof, carrying in a single String which certificates or photos the
 * driver still has to upload, stored unparsed.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

public class UserPromoteBean extends ResultData {

    /**
     * 司机所需要补传的证件或图片
     * 1-身份证，2-行驶证，3-驾驶证，4-营运证，5-拖车照，6-人车合照
     */
    private String completeThreeImages;

    public String getCompleteThreeImages() {
        return completeThreeImages;
    }

    public void setCompleteThreeImages(String completeThreeImages) {
        this.completeThreeImages = completeThreeImages;
    }
}
