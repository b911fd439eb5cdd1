/*
 * Holds no members, and its private constructor blocks instantiation.
 */
package com.allevel.kunlunjyk.lbs.amap;

public class LBSConst {
    private LBSConst() {
    }
}
