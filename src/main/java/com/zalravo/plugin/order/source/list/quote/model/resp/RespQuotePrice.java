package com.zalravo.plugin.order.source.list.quote.model.resp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 报价
 */
public class RespQuotePrice extends ResultData {
}
