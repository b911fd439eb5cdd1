// Stand-in for Alipay face verification (com.alipay.face.api): told the verification result.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
