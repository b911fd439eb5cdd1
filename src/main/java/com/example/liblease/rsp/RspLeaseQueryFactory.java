package com.example.liblease.rsp;

/**
 * 按产品类型查询到的厂家
 */
public class RspLeaseQueryFactory {
}
