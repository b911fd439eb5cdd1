package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;

/** Interface for CA service calls to be executed asynchronously */

public interface CaCall {
    /**
     * Only these two checked exceptions are declared, but AsyncCaTask also catches and reports
     * unchecked ones.
     */
    Object call() throws CaServiceException, IOException;
}
