/*
 * Copies the friendId of an RspFriendData onto this Req3ChangeOne; no other field is set.
 */
@file:JvmName("Req3ChangeOneKt")

package com.zalravo.plugin.order.changecarrier.req

fun Req3ChangeOne.setPeople(data: RspFriendData) {
    friendId = data.friendId
}
