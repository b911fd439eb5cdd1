/*
 * Callback interface with two methods, one receiving a selected EDriverUser and the other a
 * selected EVehicle.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import com.zalravo.plugin.order.source.pick.entity.EDriverUser;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;

public interface OnUserAndVehicleStates {

    void onSelectPerson(EDriverUser data);


    void onSelectCar(EVehicle data);


}
