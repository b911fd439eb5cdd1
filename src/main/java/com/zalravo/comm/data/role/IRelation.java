package com.zalravo.comm.data.role;

import android.text.TextUtils;

/**
 * The roles a user type stands for. Senior types: carrier "2", boss "10", logistics company "3";
 * primary types: carrier "7", boss "12", logistics company "11"; shipper "1", franchisee "4",
 * salesman "5".
 */
public interface IRelation {

    String getUserType();

    default boolean isSeniorCarrier() {
        return TextUtils.equals("2", getUserType());
    }

    default boolean isPrimaryCarrier() {
        return TextUtils.equals("7", getUserType());
    }

    default boolean isSeniorBoss() {
        return TextUtils.equals("10", getUserType());
    }

    default boolean isPrimaryBoss() {
        return TextUtils.equals("12", getUserType());
    }

    default boolean isSeniorCYS() {
        return TextUtils.equals("3", getUserType());
    }

    default boolean isPrimaryCys() {
        return TextUtils.equals("11", getUserType());
    }

    default boolean isCarrier() {
        return isSeniorCarrier() || isPrimaryCarrier();
    }

    default boolean isBoss() {
        return isSeniorBoss() || isPrimaryBoss();
    }

    default boolean isCys() {
        return isSeniorCYS() || isPrimaryCys();
    }

    default boolean isSeniorVip() {
        return isSeniorCarrier() || isSeniorBoss() || isSeniorCYS();
    }

    default boolean isShipper() {
        return TextUtils.equals("1", getUserType());
    }

    default boolean isFran() {
        return TextUtils.equals("4", getUserType());
    }

    default boolean isSaleUser() {
        return TextUtils.equals("5", getUserType());
    }
}
