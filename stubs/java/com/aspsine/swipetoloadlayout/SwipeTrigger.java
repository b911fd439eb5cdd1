// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): a header view told how far it is pulled and when
// the refresh it stands for starts, completes and is reset.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
