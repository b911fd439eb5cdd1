// Stand-in for the Baidu speech SDK (com.baidu.speech): commands go in by send(), events come out to the listeners.
package com.baidu.speech;

public interface EventManager {

    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
