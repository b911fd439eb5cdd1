package com.zalravo.user.widget;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalravo.libstyle.LanguageTxt;

/**
 * "我的"页的一个菜单项：图标、名称、说明、角标数字和类型（点击时按类型分发）
 */
public class MenuItem implements MultiItemEntity {

    /**
     * 承运人的菜单样式
     */
    public static final int CYR = 0;
    /**
     * 车老板、承运商的菜单样式
     */
    public static final int CLBANDCRS = 1;

    public int icon;
    public String title;
    public CharSequence des;
    public String msgSize;
    public int type;
    /**
     * 多语言时的名称，切换语言时取它的文字
     */
    public LanguageTxt txt;
    private String vehicleNum;
    /**
     * Only the constructor taking itemType changes this from CYR.
     */
    private int itemType = CYR;

    public MenuItem(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public MenuItem(int icon, String title, int type, int itemType) {
        this(icon, title, type);
        this.itemType = itemType;
    }

    public MenuItem(int icon, String title, String des, int type) {
        this(icon, title, type);
        this.des = des;
    }

    public MenuItem(String msgSize, int icon, String title, int type) {
        this(icon, title, type);
        this.msgSize = msgSize;
    }

    /**
     * Constructors without an icon leave it 0.
     */
    public MenuItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public MenuItem(String title, String des, int type) {
        this(title, type);
        this.des = des;
    }

    /**
     * The order here is msgSize, des, title, unlike the other String constructors. All are
     * Strings, so a swap still compiles.
     */
    public MenuItem(String msgSize, String des, String title, int type) {
        this(title, des, type);
        this.msgSize = msgSize;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getDes() {
        return des;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public MenuItem setDes(CharSequence des) {
        this.des = des;
        return this;
    }

    public String getMsgSize() {
        return msgSize;
    }

    public MenuItem setMsgSize(String msgSize) {
        this.msgSize = msgSize;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    /**
     * BaseQuickAdapter uses this value to choose the row layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
