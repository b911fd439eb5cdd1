package com.zalravo.plugin.wisdom.rsp.budget;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 收支明细的车辆筛选项
 */
public class RspBudgetVehilcle extends ResultData {

    String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * The setter lets an option be built locally without a server response.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
