/*
 * Maps each verification-state value from 1 to 11 to its name with one switch.
 */
package com.tencent.cloud.apisign.core.ui;

/**
 * Maps a verification-state value (1..11) to its name.
 */
public abstract class StateNames {

    /**
     * State value → name; any other value throws
     * {@link NullPointerException}.
     */
    public static String nameOf(int ordinal) {
        // These numbers match the ones ProtocolStartFragment passes to IdentityOrchestrator; for
        // example, 4 is SHOWING_PROTOCOL and 5 is REQUESTING_FACE_TOKEN.
        switch (ordinal) {
            case  1: return "IDLE";
            case  2: return "CHECKING_PERMISSION";
            case  3: return "LOADING_AGREEMENTS";
            case  4: return "SHOWING_PROTOCOL";
            case  5: return "REQUESTING_FACE_TOKEN";
            case  6: return "RUNNING_VERIFY";
            case  7: return "SUBMITTING_RESULT";
            case  8: return "RETRYING_SUBMIT";
            case  9: return "SHOW_RESULT_SUCCESS";
            case 10: return "SHOW_RESULT_FAIL";
            case 11: return "TERMINATED";
            // Throwing null makes the JVM raise a NullPointerException whose message does not name
            // the bad value.
            default: throw null;
        }
    }
}
