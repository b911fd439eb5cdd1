package com.zalravo.plugin.order;

/**
 * Order plugin settings.
 */
public class OrderConstant {

	/** AES key of the delist-consult replies: the system property order.hz_aes_key, empty when unset. */
	public static final String HZ_AES_MOBILE_DECRYPT = System.getProperty("order.hz_aes_key", "");
}
