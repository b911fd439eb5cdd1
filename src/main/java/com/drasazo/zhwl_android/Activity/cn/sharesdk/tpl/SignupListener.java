/*
 * Implemented to register a user through a ShareSDK Platform and report whether registration has
 * happened.
 */
package com.drasazo.zhwl_android.Activity.cn.sharesdk.tpl;

import cn.sharesdk.framework.Platform;

public interface SignupListener {
	/** 执行注册 */
	public boolean doSignup(Platform platform);
	
	/** 是否已经注册 */
	public boolean isSignup();
}
