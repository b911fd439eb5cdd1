// Stand-in for the Baidu speech SDK (com.baidu.speech): the listener of an EventManager's events.
package com.baidu.speech;

public interface EventListener {

    void onEvent(String name, String params, byte[] data, int offset, int length);
}
