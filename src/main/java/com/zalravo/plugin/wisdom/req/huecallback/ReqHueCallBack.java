/*
 * Request to pps-app/account/checkPassword whose only field, hue_token, is set through
 * setHue_token; the response is typed as BaseRsp of RspHueCallBack.
 */
package com.zalravo.plugin.wisdom.req.huecallback;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.huecallback.RspHueCallBack;

public class ReqHueCallBack extends BaseWisdomRequest<BaseRsp<RspHueCallBack>> {
    private String hue_token;

    public ReqHueCallBack() {
        super("pps-app/account/checkPassword");
    }

    public void setHue_token(String hue_token) {
        this.hue_token = hue_token;
    }
}
