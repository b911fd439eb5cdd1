package com.example.liblease.rsp;

/**
 * 可租产品
 */
public class RspLeaseQueryProduct {
}
