/*
 * Two skin modes, OLD and NEW, each with a code and a label; the manager passes the current mode
 * to every listener.
 */
package com.zalravo.libstyle;

/**
 * 模式
 */
public enum ZczySkinModel {

    OLD("1", "旧模式"), NEW("2", "新模式"), ;
    String type;
    String txt;

    ZczySkinModel(String type, String txt) {
        this.type = type;
        this.txt = txt;
    }

    @Override
    public String toString() {
        return "ZczySkinModel{" +
                "type='" + type + '\'' +
                ", txt='" + txt + '\'' +
                '}';
    }
}
