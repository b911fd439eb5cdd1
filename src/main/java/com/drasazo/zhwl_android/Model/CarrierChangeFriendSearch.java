/*
 * Serializable class holding only a private name constant and no data.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class CarrierChangeFriendSearch implements Serializable {
    
    private static final String TAG = "CarrierChangeFriendSearch";

}
