/*
 * Converts an account book item into an EOilCrad by copying book number, name, deposit money as
 * balance, and card type. The remaining EOilCrad fields, including qrcodes, stay null.
 */
package com.zalravo.plugin.driver.oil.entity;

import com.zalravo.plugin.driver.oil.model.request.OilBookItem;

public class OilEnergyAccountHelper {

    public static EOilCrad convertToEOilCrad(OilBookItem item) {
        EOilCrad model = new EOilCrad();
        model.bookNo = item.getBookNo();
        model.oilcardName = item.getBookName();
        model.oilcardMoney = item.getDepositMoney();
        model.oilcardType = item.getOilcardType();
        return model;
    }
}
