// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): told the OAID, or why there is none.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
