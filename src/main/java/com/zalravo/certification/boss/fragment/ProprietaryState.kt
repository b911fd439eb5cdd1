/*
 * Holds mutable Boolean flags plus a string ownership-relation code, each with a default, so
 * ProprietaryState() gives a usable starting value.
 */
package com.zalravo.certification.boss.fragment

/**
 * As a data class, copy() and equality cover all eleven properties, and ownRelation defaults to
 * the string "1", not a number.
 */
data class ProprietaryState(
        //车主
        var proprietary: Boolean = true,
        //车辆归属关系
        var ownRelation: String = "1",
        var edit: Boolean = true,
        var editProprietar: Boolean = true,

        var editAffiliation: Boolean = true,

        var hideLease: Boolean = true,
        var proprietarRisk: Boolean = true,
        var affiliationRisk: Boolean = true,
        //默认超吨
        var overLoad: Boolean = true,

        //选中人
        var checkSelfRealtion: Boolean = false,
        //是否能选中人
        var editSelfRealtion: Boolean = true



)
