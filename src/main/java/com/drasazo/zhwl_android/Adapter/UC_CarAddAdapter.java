package com.drasazo.zhwl_android.Adapter;


/**
 * Declares no fields or methods, so it carries no state or behaviour.
 */
public class UC_CarAddAdapter  {
}
