/*
 * Sends the automatic coupon request for a usedNode, with start and end cities set through
 * setters. sendRequest reads the current login to fill userId and userType, then delegates to the
 * base class. With no login it returns a fresh empty BaseRsp and makes no call.
 */
package com.zalravo.home.main.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * desc   : 自动获取优惠券
 */
public class ReqAddCouponAutomatic extends BaseNewRequest<BaseRsp<ResultData>> {


    String userId;
    String userType;
    String usedNode;
    String endCity;
    String startCity;

    public ReqAddCouponAutomatic(String usedNode) {
        super("ims-app/coupon/addCouponAutomatic");
        this.usedNode = usedNode;
    }

    @Override
    public BaseRsp<ResultData> sendRequest() throws Exception {
        // Login is read at send time rather than in the constructor, so a request built earlier
        // carries whoever is logged in when it runs.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login == null) {
            return new BaseRsp<>();
        }
        userId = login.getUserId();
        userType = login.getUserType();
        return super.sendRequest();
    }
    public void setUsedNode(String usedNode){
        this.usedNode = usedNode;
    }
    public void setEndCity(String endCity){
        this.endCity = endCity;
    }
    public void setStartCity(String startCity){
        this.startCity = startCity;
    }

}
