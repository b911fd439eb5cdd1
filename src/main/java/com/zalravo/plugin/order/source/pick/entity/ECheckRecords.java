/*
 * A paged list of check record items, plus one checkType string that applies to the whole page.
 * Each Item is a read-only holder of id, checkItems, checkConent and heavyItemsFla strings.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.PageList;

public class ECheckRecords extends PageList<ECheckRecords.Item> {
    String checkType;

    /**
     * True only for a checkType of "1" or "4"; a null or any other value gives false, because
     * TextUtils.equals accepts null.
     */
    public boolean checkTypeOK() {
        return TextUtils.equals("1", checkType) || TextUtils.equals("4", checkType);
    }

    public String getCheckType() {
        return checkType;
    }

    public static class Item {
        String id;
        String checkItems;
        String checkConent;
        String heavyItemsFla;

        public String getId() {
            return id;
        }

        public String getCheckItems() {
            return checkItems;
        }

        public String getCheckConent() {
            return checkConent;
        }

        public String getHeavyItemsFla() {
            return heavyItemsFla;
        }
    }
}
