package com.zalravo.lib_zshare.listener;

/**
 * itemClick receives "0" or "1"; "OTHER" goes to OnOtherItemClickListener instead.
 */
public interface OnItemClickListener {

    void itemClick(String shareSence);

    void cancleClick();
}
