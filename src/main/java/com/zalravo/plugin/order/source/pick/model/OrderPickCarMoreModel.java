/*
 * Adds init, which reads the login's relation inside an Observable and hands it to the view under
 * onShowSearchUI. The lambda parameter named eVehicleBaseRsp holds that relation.
 */
package com.zalravo.plugin.order.source.pick.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.role.IRelation;

import io.reactivex.Observable;

public class OrderPickCarMoreModel extends OrderPickCarModel {

    public void init() {
        execute(true, Observable.create(emitter -> {
            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
            emitter.onNext(relation);
            emitter.onComplete();
        }), eVehicleBaseRsp -> setValue("onShowSearchUI", eVehicleBaseRsp));
    }

}
