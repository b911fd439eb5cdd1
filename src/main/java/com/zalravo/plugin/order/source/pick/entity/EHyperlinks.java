/*
 * A title and link pair. It is Serializable, so instances can be placed in Intent extras or a
 * Bundle.
 */
package com.zalravo.plugin.order.source.pick.entity;

import java.io.Serializable;

public class EHyperlinks implements Serializable{
    String title;
    String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
