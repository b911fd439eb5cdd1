/*
 * Adds no fields; an instance carries only what ResultData defines.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

public class PlantNumRecords extends ResultData {
}
