/*
 * Response payload that adds a risk-submit value and an employment contract state, both strings
 * with getters only; nothing here assigns them.
 */
package com.zalravo.user.carownerlist.bean;

import com.zalravo.comm.http.entity.ResultData;

public class EmploymentContractInfoBean extends ResultData {
    private String riskSubmit;
    private String employmentContractState;


    public String getRiskSubmit() {
        return riskSubmit;
    }

    public String getEmploymentContractState() {
        return employmentContractState;
    }
}
