/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.zalravo.user.message.model.entity;

public class RxBusUserInfo {

}
