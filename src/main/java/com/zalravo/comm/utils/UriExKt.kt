/*
 * Reads the first row of a query on this Uri and returns its display name and phone number, or
 * null when context is null or the query yields no row.
 */
@file:JvmName("UriExKt")

package com.zalravo.comm.utils

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

fun Uri.getPhoneContacts(context: Context?): Array<String>? {

    if (context == null) {
        return null
    }
    // Index 0 holds the name and index 1 the phone number.
    val contacts = Array(2) { "" }

    //得到ContentResolver对象
    val cr = context.contentResolver

    //取得电话本中开始一项的光标
    val cursor = cr.query(this, null, null, null, null)
    if (cursor != null && cursor!!.moveToFirst()) {

        //取得联系人姓名
        val nameFieldColumnIndex = cursor!!.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
        contacts[0] = cursor.getString(nameFieldColumnIndex)

        //取得电话号码
        contacts[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        cursor.close()
        return contacts
    } else {
        return null
    }
}
