package com.drasazo.zhwl_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher's start work: the H5 domain and the splash advert are asked of the server. */
public class MainModelTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    @Test
    public void initAsksDomainAndAdvert() throws Exception {
        MainModel model = new MainModel();
        model.init(RuntimeEnvironment.getApplication());
        Object[] polled = new Object[1];
        // The event is captured inside the wait condition; the one-element array carries it out of
        // the lambda.
        idleUntil(() -> (polled[0] = model.pollUIEvent()) != null);
        Object event = polled[0];
        // init asks each endpoint exactly once.
        assertEquals(1, awaitReceived("/app-plugin/app/plugin/findDomain").size());
        assertEquals(1, received("/mms-app/mms/appStart/queryAppStartHome").size());
        // the domain is kept once its answer is handled on the main looper
        idleUntil(() -> !AppCacheManager.getCache("android_web_domain", String.class, "").isEmpty());
        assertEquals("https://api.service.example/", AppCacheManager.getCache("android_web_domain", String.class, ""));
        // the stand-in's advert has no picture: the launcher is told to go on without one
        assertTrue(event instanceof BaseViewModel.LiveDataMatchValue);
        assertEquals("onAdvertSuccess", ((BaseViewModel.LiveDataMatchValue) event).getAction());
    }
}
