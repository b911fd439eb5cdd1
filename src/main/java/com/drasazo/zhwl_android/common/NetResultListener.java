/*
 * Result callback with one success hook, one failure hook and a five-value State enum.
 */
package com.drasazo.zhwl_android.common;

public interface NetResultListener {
	public enum State {
		INIT, SUCC, FAIL, ERROR, NONET;
	}

	void onResultSuccess();

	void onResultFialed();
}
