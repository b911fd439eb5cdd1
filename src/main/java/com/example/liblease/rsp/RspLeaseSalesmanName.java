package com.example.liblease.rsp;

/**
 * 按手机号查询到的业务员
 */
public class RspLeaseSalesmanName {
}
