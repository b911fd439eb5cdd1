/*
 * Empty type with only a public no-arg constructor and no fields.
 */
package com.example.liblease.rsp;

/**
 * Des:车辆租赁 数据返回
 *
 *
 */
public class RLeaseRefund {
public RLeaseRefund() {
}
}
