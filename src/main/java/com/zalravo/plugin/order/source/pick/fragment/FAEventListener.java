/*
 * Abstract class whose callback methods all have empty bodies, so a subclass overrides only the
 * ones it needs and the rest do nothing when called.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import com.zalravo.comm.data.entity.EBoss;

public abstract class FAEventListener {
    public void changeCysAndBoss(EBoss data) {

    }

    public void checkHasPersonalProtection(boolean hasPersonalProtection) {

    }
    public void onScrollPersonalProtection(){
        
    }

    public void checkOilListene(boolean isAccept) {
    }


    public void checkHasCarPoolDetailListene(String proId, String proName) {

    }
    public void checkInsuranceListene(boolean isAccept){

    }
}
