/*
 * One public, mutable boolean, assigned once by the sole constructor.
 */
package com.example.liblease.postdata;

/**
 * 申请租赁，提交资料，申请成功
 */
public class RxBusApplyFileSuccess {
    public boolean flag;

    public RxBusApplyFileSuccess(boolean flag) {
        this.flag = flag;
    }
}
