package com.zalravo.plugin.wisdom.home.model;

/**
 * 收银台支付渠道：1 微信 2 支付宝 …
 */
public class PayChannelDto {

    /**
     * The channel code is kept as a string, so compare it with "1", not 1.
     */
    String payChannel;
    String payChannelName;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }
}
