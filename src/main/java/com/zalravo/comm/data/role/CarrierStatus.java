package com.zalravo.comm.data.role;

/**
 * A carrier's certification step, worked out by AutoHelper.checkCarrierAutoStatus.
 */
public enum CarrierStatus {
    /**
     * RISK is first, so PERSON_n has ordinal n + 1; for example, PERSON_0 is 1.
     */
    RISK,
    PERSON_0,
    PERSON_1,
    PERSON_2,
    PERSON_3,
    PERSON_4,
    PERSON_5,
    PERSON_6,
    PERSON_7,
    PERSON_8,
    PERSON_9,
    PERSON_10
}
