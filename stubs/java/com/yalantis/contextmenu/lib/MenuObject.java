// Stand-in for Yalantis Context-Menu (com.yalantis.contextmenu): one menu item, a title and an icon resource.
package com.yalantis.contextmenu.lib;

import java.io.Serializable;

public class MenuObject implements Serializable {

    private final String title;
    private int resource;

    public MenuObject(String title) {
        this.title = title;
    }

    public MenuObject() {
        this("");
    }

    public String getTitle() {
        return title;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public int getResource() {
        return resource;
    }
}
