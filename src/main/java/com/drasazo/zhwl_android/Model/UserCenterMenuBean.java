/*
 * Pairs a menu label with the name of the screen it opens, both kept as plain strings; unlike the
 * other model classes it is not Serializable.
 */
package com.drasazo.zhwl_android.Model;

public class UserCenterMenuBean {
    private String menuName;
    private String menuTargetActivity;

    /**
     * Leaves both fields null until the setters run.
     */
    public UserCenterMenuBean() {
    }

    public UserCenterMenuBean(String menuName, String menuTargetActivity) {
        this.menuName = menuName;
        this.menuTargetActivity = menuTargetActivity;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuTargetActivity() {
        return menuTargetActivity;
    }

    public void setMenuTargetActivity(String menuTargetActivity) {
        this.menuTargetActivity = menuTargetActivity;
    }
}
