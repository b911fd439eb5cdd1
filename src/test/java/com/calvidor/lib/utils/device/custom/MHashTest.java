package com.calvidor.lib.utils.device.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MHashTest {
    @Test
    public void hashIsStableAndTellsInputsApart() {
        assertEquals(0, MHash.hash64(""));
        // Equal inputs must hash alike and inputs one character apart must not.
        assertEquals(MHash.hash64("device-1"), MHash.hash64("device-1"));
        assertNotEquals(MHash.hash64("device-1"), MHash.hash64("device-2"));
    }
}
