/*
 * Receives the segment whose LinkSpan was clicked.
 */
package com.tencent.cloud.apisign.core.ui;

public interface OnLinkClickListener {
    void onLinkClick(TextSegment textSegment);
}
