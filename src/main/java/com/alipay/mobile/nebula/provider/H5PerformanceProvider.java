/*
 * Declares one hook for logging a performance entry by type, subType and appId with log data.
 */
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.nebula.log.H5LogData;

/**
 * 用于做一些特殊的性能打点
 */
public interface H5PerformanceProvider {

	void logPerformance(String type, String subType, String appId, H5LogData logData);

}
