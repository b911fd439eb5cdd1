// Stand-in for Tencent Cloud Huiyan OCR SDK (com.tencent.cloud.huiyansdkocr): what an ID card scan read.
package com.tencent.cloud.huiyansdkocr.net;

import java.io.Serializable;

public class EXIDCardResult implements Serializable {
    public String name;
    public String cardNum;
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
}
