package com.drasazo.zhwl_android.Model;

public class InsureModel {
    /**
     * A plain text key and value pair.
     */
    private String keystr;
    private String valuestr;

    public String getKeystr() {
        return keystr;
    }

    public void setKeystr(String keystr) {
        this.keystr = keystr;
    }

    public String getValuestr() {
        return valuestr;
    }

    public void setValuestr(String valuestr) {
        this.valuestr = valuestr;
    }
}
