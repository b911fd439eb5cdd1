/*
 * Empty class with no members, so an instance carries no data.
 */
package com.zalravo.user.message.model.entity

class EventRefreshMessageList
