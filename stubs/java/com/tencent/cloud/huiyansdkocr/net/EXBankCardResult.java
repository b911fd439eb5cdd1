// Stand-in for Tencent Cloud Huiyan OCR SDK (com.tencent.cloud.huiyansdkocr): what a bank card scan read.
package com.tencent.cloud.huiyansdkocr.net;

import java.io.Serializable;

public class EXBankCardResult implements Serializable {
}
