/*
 * Wraps a message string, an int code and several slots that all share one type parameter T, each
 * with a plain get/set pair. Because every slot is typed T, one instance can hold values of only
 * that single type across root, form, data, list and the others. A caller needing different types
 * in different slots must use a common supertype for T.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class CommonHttpParam<T> implements Serializable {

    private String msg;

    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;

    /**
     * T is erased at runtime, so serializing an instance works only if the objects actually stored
     * in these slots are themselves serializable.
     */
    private T root;

    private T form;

    private T data;

    private T orderInfoForm;

    private T vehicleTypes;

    private T cargoTypes;

    private T vsBean;

    private T expectForm;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleTypes(T vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public T getVsBean() {
        return vsBean;
    }

    public void setVsBean(T vsBean) {
        this.vsBean = vsBean;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getRoot() {
        return root;
    }

    public void setRoot(T root) {
        this.root = root;
    }

    public T getForm() {
        return form;
    }

    public void setForm(T form) {
        this.form = form;
    }

    public T getOrderInfoForm() {
        return orderInfoForm;
    }

    public void setOrderInfoForm(T orderInfoForm) {
        this.orderInfoForm = orderInfoForm;
    }

    public T getCargoTypes() {
        return cargoTypes;
    }

    public void setCargoTypes(T cargoTypes) {
        this.cargoTypes = cargoTypes;
    }

    public T getExpectForm() {
        return expectForm;
    }

    public void setExpectForm(T expectForm) {
        this.expectForm = expectForm;
    }
}
