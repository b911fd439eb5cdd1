/*
 * Declares a class with no members, constructor parameters or state.
 */
package com.zalravo.tender.event

class EventTenderApplySuccess
