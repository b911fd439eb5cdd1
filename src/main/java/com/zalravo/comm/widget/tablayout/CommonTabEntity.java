package com.zalravo.comm.widget.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout; the title may be changed before the layout redraws.
 */
public class CommonTabEntity implements CustomTabEntity {

    public String title;

    public CommonTabEntity() {
    }

    public CommonTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // No icon resource is given for either state, so the tab is text-only.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
