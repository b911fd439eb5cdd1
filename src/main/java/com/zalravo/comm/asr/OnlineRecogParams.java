/*
 * Registers the parameter keys for online recognition in the inherited stringParams, intParams and
 * boolParams collections. Each key is filed under the collection for its value type, and this
 * happens once per constructed instance.
 */
package com.zalravo.comm.asr;

import java.util.Arrays;

public class OnlineRecogParams extends CommonRecogParams {

    private static final String TAG = "OnlineRecogParams";

    public OnlineRecogParams() {
        stringParams.addAll(Arrays.asList(
                "_language",
                "_model"
                ));
        intParams.addAll(Arrays.asList(
                "prop"
        ));
        boolParams.addAll(Arrays.asList(
                "disable-punctuation"
        ));
    }

}
