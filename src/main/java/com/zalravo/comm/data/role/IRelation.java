package com.zalravo.comm.data.role;

import android.text.TextUtils;

/**
 * The roles a user type stands for: certified (senior) shipper "1", driver "2", logistics company
 * "3", boss "10", franchisee "13"; not yet certified (primary) shipper "6", driver "7", logistics
 * company "11", boss "12", franchisee "14".
 */
public interface IRelation {

    /**
     * A null or unknown type makes every check here false.
     */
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

    /**
     * Type "2" or "7"; shipper, boss and other types never count as a carrier.
     */
    default boolean isCarrier() {
        return isSeniorCarrier() || isPrimaryCarrier();
    }

    default boolean isBoss() {
        return isSeniorBoss() || isPrimaryBoss();
    }

    default boolean isCys() {
        return isSeniorCYS() || isPrimaryCys();
    }

    /**
     * Any certified type: "1", "2", "3", "10" or "13"; no primary type counts.
     */
    default boolean isSeniorVip() {
        return isSeniorCarrier() || isSeniorBoss() || isSeniorCYS()
                || TextUtils.equals("1", getUserType()) || TextUtils.equals("13", getUserType());
    }

    /**
     * There is no separate senior or primary shipper check; combine this with isSeniorVip for a
     * certified shipper.
     */
    default boolean isShipper() {
        return TextUtils.equals("1", getUserType()) || TextUtils.equals("6", getUserType());
    }

    /**
     * Franchisee types "13" and "14"; only "13" is also a senior VIP.
     */
    default boolean isFran() {
        return TextUtils.equals("13", getUserType()) || TextUtils.equals("14", getUserType());
    }

    /**
     * No user type stands for a salesman.
     */
    default boolean isSaleUser() {
        return false;
    }

    /**
     * No user type stands for a child account.
     */
    default boolean isChildAccount() {
        return false;
    }
}
