package com.zalravo.plugin.order.source;

import android.app.Activity;
import android.content.Intent;

import com.drasazo.zhwl_android.ServerTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** What the goods-source tests share: the screens a test opens, closed after it. */
public abstract class SourceTest extends ServerTest {

    /**
     * Closed in the order opened, after each test. Screens built some other way are not in this
     * list.
     */
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> screen : opened) {
            // Each screen is taken through pause, stop and destroy, so it no longer reacts in the
            // next test.
            screen.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume, as a shown screen has.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }
}
