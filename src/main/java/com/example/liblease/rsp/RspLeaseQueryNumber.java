package com.example.liblease.rsp;

/**
 * 可租数量
 */
public class RspLeaseQueryNumber {
}
