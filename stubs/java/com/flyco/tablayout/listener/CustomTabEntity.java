// Stand-in for FlycoTabLayout (com.flyco.tablayout): what a tab shows, its title and its two icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
